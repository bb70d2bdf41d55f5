/*
 * Reassigns a ticket by forwarding the bot id and reassignment request to
 * ApiService.reassignTicket and mapping its observed ApiResponse into a Resource of Ticket. The
 * constructor injects apiService from a newly built component, a step that has to finish before
 * reassignTicket can use it. A new result LiveData is created per call and returned at once. An
 * anonymous observer then posts the success, error or loading state each time the API response
 * emits.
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
import com.britefen.datalayer.service.tickets.action.YmReassignTicketService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmReassignTicketRequestModel
import javax.inject.Inject

class YmReassignTicketServiceImpl : YmReassignTicketService {


    @Inject
    lateinit var apiService: ApiService

    init {
        // Every instance builds its own component. Skipping injection leaves the lateinit
        // apiService unset, and the call below would throw.
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun reassignTicket(
        botId: String,
        model: YmReassignTicketRequestModel
    ): LiveData<Resource<Ticket>> {
        val result = MutableLiveData<Resource<Ticket>>()
        val apiResponse = apiService.reassignTicket(botId, model)
        apiResponse.observeForever(object : Observer<ApiResponse<GenericResponseModel<Ticket>>> {
            override fun onChanged(response: ApiResponse<GenericResponseModel<Ticket>>?) {
                // The success branch defers to the response's handleSuccessResponse. The error
                // branch forwards errorMessage with null data. Null or an unmatched response type
                // falls through to loading.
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
        // Returned before the request completes, with no initial value. Updates come through
        // postValue on the main thread, and the latest may replace unseen earlier ones.
        return result
    }
}
