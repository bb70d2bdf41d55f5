/*
 * Fetches a bot's tag list by relaying an ApiService LiveData into a new LiveData of Resource
 * values. The constructor injects apiService through a freshly built Dagger component. getTags
 * observes the raw response and posts a success, error or loading state as each response arrives.
 */
package com.britefen.datalayer.service.tickets.ticketInfo.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketGetTagsService
import com.britefen.datalayer.vo.Resource

import javax.inject.Inject

class YmTicketGetTagsServiceImpl : YmTicketGetTagsService{
    @Inject lateinit var apiService: ApiService

    /**
     * Injection runs in the constructor, so apiService is set before getTags can use it.
     */
    init {
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun getTags(botId: String): LiveData<Resource<List<String>>> {
        val result = MutableLiveData<Resource<List<String>>>()
        val response = apiService.getTags(botId)

        // observeForever requires the main thread, so getTags must be called there; the observer
        // stays registered for every later emission.
        response.observeForever{
            when(it) {
                is ApiSuccessResponse -> {
                    result.postValue(it.handleSuccessResponse(it))
                }
                is ApiErrorResponse -> {
                    result.postValue(Resource.error(it.errorMessage, null))
                }
                else -> {
                    result.postValue(Resource.loading(null))
                }
            }
        }
        return result
    }
}
