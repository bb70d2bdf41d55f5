/*
 * Fetches one ticket by relaying the ApiService response LiveData into a new LiveData of
 * Resource<Ticket>. The constructor injects apiService through a Dagger component built for this
 * instance. getTicket turns each raw response into a success, error or loading state and posts it
 * for callers to observe.
 */
package com.britefen.datalayer.service.tickets.ticketInfo.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket

import javax.inject.Inject

class YmTicketServiceImpl: YmTicketService {
    @Inject lateinit var apiService: ApiService

    init {
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun getTicket(botId: String, ticketId: String): LiveData<Resource<Ticket>>{
        val result = MutableLiveData<Resource<Ticket>>()

        // apiService.getTicket receives ticketId first and botId second, the opposite of this
        // method's parameters.
        val response = apiService.getTicket(ticketId,botId)

        response.observeForever{
            when(it) {
                is ApiSuccessResponse -> {
                    result.postValue(it.handleSuccessResponse(it))
                }
                is ApiErrorResponse -> {
                    // An error response keeps only its message; the data slot is null.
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
