/*
 * Pushes a ticket's custom fields for a bot and reports only whether the call succeeded, as a
 * Resource of Void. ApiService is injected in the constructor from a fresh component.
 * updateCustomFields forwards each emission of the API LiveData, mapped by type, to the LiveData
 * it returns.
 */
package com.britefen.datalayer.service.tickets.update.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.application.YmAppComponent
import com.britefen.datalayer.service.tickets.update.YmUpdateCustomFieldsService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket

import javax.inject.Inject

class YmUpdateCustomFieldsServiceImpl : YmUpdateCustomFieldsService {
    @Inject
    lateinit var apiService: ApiService

    init {
        // Base component
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder()
                .build()

        // Inject all members
        appComponent.inject(this)
    }

    /**
     * Void can hold only null, so every Resource posted here has no data and the status alone
     * carries the result.
     */
    override fun updateCustomFields(
        botId: String,
        ticket: Ticket
    ): LiveData<Resource<Void>> {
        val liveData = MutableLiveData<Resource<Void>>()
        val apiResponse = apiService.updateCustomFields(botId, ticket)
        apiResponse.observeForever { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    liveData.postValue(response.handleSuccessResponse(response))
                }

                is ApiErrorResponse -> {
                    // The API's error message is kept as the Resource message.
                    liveData.postValue(Resource.error(response.errorMessage, null))
                }

                else -> {
                    liveData.postValue(Resource.loading(null))
                }
            }
        }
        return liveData
    }
}
