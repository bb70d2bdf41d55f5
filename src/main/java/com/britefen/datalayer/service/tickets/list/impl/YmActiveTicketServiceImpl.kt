/*
 * Fetches a bot's active tickets through ApiService and republishes the reply as
 * LiveData<Resource<List<Ticket>>>. The init block builds a component and injects apiService,
 * which getActiveTickets then reads, so injection must finish first. The filter is handed to the
 * API unchanged. Each emitted reply is sorted in onChanged. A success is unwrapped by
 * handleSuccessResponse, an error becomes Resource.error with its message and a null list, and
 * anything else, including null, posts loading.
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
import com.britefen.datalayer.service.tickets.list.YmActiveTicketService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.filter.FilterModel
import com.britefen.datalayer.vo.filter.TicketFilterModel

import javax.inject.Inject

class YmActiveTicketServiceImpl : YmActiveTicketService {
    @Inject
    lateinit var apiService: ApiService

    init {
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun getActiveTickets(
        botId: String,
        filter: FilterModel<TicketFilterModel>
    ): LiveData<Resource<List<Ticket>>> {
        val result = MutableLiveData<Resource<List<Ticket>>>()
        val apiResponse = apiService.getActiveTickets(botId, filter)
        apiResponse.observeForever(object : Observer<ApiResponse<GenericResponseModel<List<Ticket>>>> {
            override fun onChanged(response: ApiResponse<GenericResponseModel<List<Ticket>>>?) {
                // Each emission posts a new Resource, so observers of result see the latest state,
                // not a history of states.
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
