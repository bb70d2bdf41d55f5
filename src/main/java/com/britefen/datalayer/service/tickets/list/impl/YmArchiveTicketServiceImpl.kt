/*
 * Fetches a bot's archived tickets through ApiService and exposes them as
 * LiveData<Resource<List<Ticket>>>. apiService is injected in init from a freshly built component
 * and must be set before getArchiveTickets runs. The filter is passed to the API as given. Every
 * reply the API LiveData emits is mapped in onChanged. Success goes through handleSuccessResponse,
 * an error posts Resource.error with the message and a null list, and any other value, null
 * included, posts loading.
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
import com.britefen.datalayer.service.tickets.list.YmArchiveTicketService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.filter.FilterModel
import com.britefen.datalayer.vo.filter.TicketFilterModel

import javax.inject.Inject

class YmArchiveTicketServiceImpl : YmArchiveTicketService {
    @Inject
    lateinit var apiService: ApiService

    init {
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun getArchiveTickets(
        botId: String,
        filter: FilterModel<TicketFilterModel>
    ): LiveData<Resource<List<Ticket>>> {
        val result = MutableLiveData<Resource<List<Ticket>>>()
        val apiResponse = apiService.getArchiveTickets(botId, filter)
        apiResponse.observeForever(object : Observer<ApiResponse<GenericResponseModel<List<Ticket>>>> {
            override fun onChanged(response: ApiResponse<GenericResponseModel<List<Ticket>>>?) {
                when (response) {
                    is ApiSuccessResponse -> {
                        result.postValue(response.handleSuccessResponse(response))
                    }
                    is ApiErrorResponse -> {
                        // On error the Resource carries only the message and the list is null, so
                        // an observer must keep any tickets it showed before.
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
