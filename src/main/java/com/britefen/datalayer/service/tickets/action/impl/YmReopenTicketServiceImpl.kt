/*
 * Sends a request to reopen a ticket for a bot and turns the backend reply into a LiveData of
 * Resource<Ticket>. The init block injects apiService from a newly built component before any call
 * can use it. Each reply from the ApiService LiveData is mapped in onChanged. A success is
 * unwrapped by handleSuccessResponse, an error becomes Resource.error with its message and null
 * data, and any other value, null included, posts loading.
 */
package com.britefen.datalayer.service.tickets.action.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.api.GenericResponseModel
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.application.YmAppComponent
import com.britefen.datalayer.service.tickets.action.YmReopenTicketService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmTicketReopenRequestModel

import javax.inject.Inject

class YmReopenTicketServiceImpl : YmReopenTicketService {
    @Inject
    lateinit var apiService: ApiService

    init {
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun reopenTicket(
        botId: String,
        model: YmTicketReopenRequestModel
    ): LiveData<Resource<Ticket>> {
        val result = MutableLiveData<Resource<Ticket>>()
        val apiResponse = apiService.reopenTicket(botId, model)
        apiResponse.observeForever(object : Observer<ApiResponse<GenericResponseModel<Ticket>>> {
            override fun onChanged(response: ApiResponse<GenericResponseModel<Ticket>>?) {
                when (response) {
                    is ApiSuccessResponse -> {
                        // postValue lets the reply be delivered from any thread. If several
                        // replies arrive before the main thread runs, observers see only the last
                        // one.
                        result.postValue(response.handleSuccessResponse(response))
                    }
                    is ApiErrorResponse -> {
                        result.postValue(Resource.error(response.errorMessage, null))
                    }
                    else -> {
                        result.postValue(Resource.loading(null))
                    }
                }
            }
        })
        return result
    }
}
