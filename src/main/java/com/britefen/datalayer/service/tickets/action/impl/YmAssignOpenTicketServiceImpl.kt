/*
 * Assigns an open ticket by forwarding the bot id and request model to
 * ApiService.assignOpenTicketToAgent and mapping each emitted ApiResponse onto a Resource of
 * Ticket. The init block injects apiService from a freshly built component, which must happen
 * before assignOpenTicket runs. The method returns its result LiveData immediately. The anonymous
 * observer then posts success, error or loading states into it as the API response changes. Each
 * call has its own result holder and observer.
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
import com.britefen.datalayer.service.tickets.action.YmAssignOpenTicketService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmAssignOpenTicketReqModel
import javax.inject.Inject

class YmAssignOpenTicketServiceImpl : YmAssignOpenTicketService {

    @Inject
    lateinit var apiService: ApiService

    init {
        // Without this injection the lateinit apiService would be unset, and assignOpenTicket
        // would throw on its first line that touches it.
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }


    override fun assignOpenTicket(
        botId: String,
        model: YmAssignOpenTicketReqModel
    ): LiveData<Resource<Ticket>> {
        val result = MutableLiveData<Resource<Ticket>>()
        val apiResponse = apiService.assignOpenTicketToAgent(botId, model)
        apiResponse.observeForever(object : Observer<ApiResponse<GenericResponseModel<Ticket>>> {
            override fun onChanged(response: ApiResponse<GenericResponseModel<Ticket>>?) {
                // A success is converted by handleSuccessResponse on the response itself. An error
                // yields Resource.error with the message and null data. Null or any other response
                // kind posts loading.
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
        // Observers of this holder see nothing until the first post. Values arrive on the main
        // thread via postValue, and rapid posts may collapse into the latest.
        return result
    }
}
