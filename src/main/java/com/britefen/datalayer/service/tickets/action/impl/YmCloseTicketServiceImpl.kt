/*
 * Closes a ticket by sending the bot id and the Ticket itself to ApiService.closeTicket and
 * turning the observed ApiResponse into a Resource of Ticket on a new LiveData. apiService is
 * injected in init from a component this instance builds for itself, so it is ready before
 * closeTicket is called. The caller gets the result holder immediately. The observer fills it
 * later with a success, an error message or a loading state.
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
import com.britefen.datalayer.service.tickets.action.YmCloseTicketService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import javax.inject.Inject

class YmCloseTicketServiceImpl : YmCloseTicketService {

    @Inject
    lateinit var apiService: ApiService

    init {
        // Injection must run here, because apiService is lateinit and reading it unset throws.
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun closeTicket(botId: String, model: Ticket): LiveData<Resource<Ticket>> {
        val result = MutableLiveData<Resource<Ticket>>()
        val apiResponse = apiService.closeTicket(botId, model)
        apiResponse.observeForever(object : Observer<ApiResponse<GenericResponseModel<Ticket>>> {
            override fun onChanged(response: ApiResponse<GenericResponseModel<Ticket>>?) {
                // Success is passed to handleSuccessResponse on the response. Errors keep only
                // errorMessage, with null data. Anything else, including null, posts loading.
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
        // The holder starts without a value. postValue hands updates to the main thread, where
        // closely spaced posts may be merged so only the last is delivered.
        return result
    }
}
