/*
 * Resumes the bot on a ticket by relaying the ApiService response LiveData into a new LiveData of
 * Resource<Void>. apiService is injected in the constructor from a Dagger component built for each
 * instance. unPauseBot maps every raw response to a success, error or loading state.
 */
package com.britefen.datalayer.service.tickets.ticketInfo.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUnPauseBotService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket

import javax.inject.Inject

class YmTicketUnPauseBotServiceImpl : YmTicketUnPauseBotService {
    @Inject lateinit var apiService: ApiService

    init {
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun unPauseBot(botId: String, ticket: Ticket): LiveData<Resource<Void>> {
        val result = MutableLiveData<Resource<Void>>()
        val response = apiService.unPauseBot(botId,ticket)

        // The observer has no lifecycle owner, so it stays attached to response and posts into
        // result for every later emission; it must be registered on the main thread.
        response.observeForever {
            when(it) {
                is ApiSuccessResponse -> {
                    result.postValue(it.handleSuccessResponse(it))
                }
                is ApiErrorResponse -> {
                    result.postValue(Resource.error(it.errorMessage, null))
                }
                else -> {
                    // Any response that is neither success nor error is reported as loading with
                    // null data.
                    result.postValue(Resource.loading(null))
                }
            }
        }

        return result
    }
}
