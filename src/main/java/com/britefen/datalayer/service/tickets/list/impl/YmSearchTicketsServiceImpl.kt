/*
 * Turns a ticket search for one bot into observable Resource values. searchTickets asks the
 * injected ApiService for a LiveData of raw responses and observes it. It maps each response to a
 * success, error or loading Resource on a new MutableLiveData, which callers observe instead.
 */
package com.britefen.datalayer.service.tickets.list.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.tickets.list.YmSearchTicketsService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.filter.FilterModel
import com.britefen.datalayer.vo.filter.SearchTicketFilterModel

import javax.inject.Inject

class YmSearchTicketsServiceImpl: YmSearchTicketsService {
    @Inject lateinit var apiService: ApiService
    
    /**
     * Each instance builds its own component and injects apiService here, so the lateinit field is
     * set before searchTickets can run.
     */
    init {
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun searchTickets(
        botId: String,
        filter: FilterModel<SearchTicketFilterModel>
    ): LiveData<Resource<List<Ticket>>> {
        val result = MutableLiveData<Resource<List<Ticket>>>()

        val response = apiService.searchTickets(botId,filter)
        // observeForever must be called on the main thread and has no lifecycle owner, so every
        // later emission of response is mapped into result.
        response.observeForever{
            when(it) {
                is ApiSuccessResponse -> {
                    // postValue hands the value to the main thread; if several are posted before
                    // it runs, observers see only the last.
                    result.postValue(it.handleSuccessResponse(it))
                }
                is ApiErrorResponse -> {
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
