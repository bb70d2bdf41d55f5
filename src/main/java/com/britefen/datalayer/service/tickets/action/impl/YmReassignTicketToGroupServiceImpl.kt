/*
 * Asks the backend to move a ticket to another group and returns the result as LiveData.
 * Construction builds a new app component that fills apiService, so reassignTicketToGroup can only
 * work after init has finished. The ApiResponse LiveData from the call is watched, and each value
 * it emits becomes a Resource. A success goes through handleSuccessResponse, an error carries the
 * server message with no data, and any other value reports loading.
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
import com.britefen.datalayer.service.tickets.action.YmReassignTicketToGroupService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmReassignTicketToGroupModel

import javax.inject.Inject

class YmReassignTicketToGroupServiceImpl :
    YmReassignTicketToGroupService {
    @Inject
    lateinit var apiService: ApiService

    /**
     * Each instance builds its own component. apiService stays unset until inject returns, and
     * reading a lateinit property before then throws.
     */
    init {
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun reassignTicketToGroup(
        botId: String,
        model: YmReassignTicketToGroupModel
    ): LiveData<Resource<Ticket>> {
        val result = MutableLiveData<Resource<Ticket>>()
        val apiResponse = apiService.reassignTicketToGroup(botId, model)
        // observeForever needs no lifecycle owner, so this mapping runs for every emission even
        // when nothing is observing result.
        apiResponse.observeForever(object : Observer<ApiResponse<GenericResponseModel<Ticket>>> {
            override fun onChanged(response: ApiResponse<GenericResponseModel<Ticket>>?) {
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
