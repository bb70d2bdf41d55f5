/*
 * Saves a ticket's note for a bot and wraps the API reply in a Resource of the returned Ticket.
 * Each instance injects its own ApiService at construction. updateNote then sends the whole Ticket
 * and relays every API emission onto the LiveData it returns.
 */
package com.britefen.datalayer.service.tickets.update.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.application.YmAppComponent
import com.britefen.datalayer.service.tickets.update.YmUpdateNoteService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket

import javax.inject.Inject

class YmUpdateNoteServiceImpl : YmUpdateNoteService {
    @Inject
    lateinit var apiService: ApiService

    init {
        // Base component
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder()
                .build()

        // Inject all members
        appComponent.inject(this)
    }

    override fun updateNote(
        botId: String,
        ticket: Ticket
    ): LiveData<Resource<Ticket>> {

        val liveData = MutableLiveData<Resource<Ticket>>()

        val apiResponse = apiService.updateNote(botId, ticket)
        // The observer is attached without a lifecycle owner, so it is called for each emission
        // regardless of who watches the returned LiveData.
        apiResponse.observeForever{
            when (it) {
                is ApiSuccessResponse -> {
                    liveData.postValue(it.handleSuccessResponse(it))
                }

                is ApiErrorResponse -> {
                    liveData.postValue(Resource.error(it.errorMessage, null))
                }

                else -> {
                    // A reply that is neither success nor error is reported as loading with no
                    // Ticket.
                    liveData.postValue(Resource.loading(null))
                }
            }
        }
        return liveData
    }
}
