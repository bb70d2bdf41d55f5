/*
 * Fetches a bot's open tickets through ApiService and returns them as
 * LiveData<Resource<List<Ticket>>>. Unlike the active and archive fetches, it sends a bare
 * TicketFilterModel. init injects apiService from a new component before getOpenTickets can read
 * it. Each reply is mapped in onChanged. A success is unwrapped by handleSuccessResponse, an error
 * yields Resource.error with its message and a null list, and any other value, including null,
 * yields loading.
 */
package com.britefen.datalayer.service.tickets.list.impl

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
import com.britefen.datalayer.service.tickets.list.YmOpenTicketService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.filter.TicketFilterModel

import javax.inject.Inject

class YmOpenTicketServiceImpl :
    YmOpenTicketService {
    @Inject
    lateinit var apiService: ApiService

    init {
        // A component is built per instance, so each service gets its own injected apiService.
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun getOpenTickets(
        botId: String,
        filters:TicketFilterModel
    ): LiveData<Resource<List<Ticket>>> {
        val result = MutableLiveData<Resource<List<Ticket>>>()
        val apiResponse = apiService.getOpenTickets(botId,filters)
        apiResponse.observeForever(object : Observer<ApiResponse<GenericResponseModel<List<Ticket>>>> {
            override fun onChanged(response: ApiResponse<GenericResponseModel<List<Ticket>>>?) {
                when (response) {
                    is ApiSuccessResponse -> {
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
