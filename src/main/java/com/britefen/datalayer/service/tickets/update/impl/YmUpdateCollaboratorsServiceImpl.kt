/*
 * Sends a collaborator update for a bot's ticket and turns the API reply into a Resource holding
 * the resulting Ticket. The constructor injects ApiService from a newly built component.
 * updateCollaborators then issues the request and forwards each API emission, mapped to success,
 * error or loading, onto a LiveData it returns at once.
 */
package com.britefen.datalayer.service.tickets.update.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.application.YmAppComponent
import com.britefen.datalayer.service.tickets.update.YmUpdateCollaboratorsService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmUpdateCollaboratorRequestModel

import javax.inject.Inject

class YmUpdateCollaboratorsServiceImpl : YmUpdateCollaboratorsService {
    /**
     * Filled by appComponent.inject in init and must not be read before that call.
     */
    @Inject
    lateinit var apiService: ApiService

    init {
        // Base component
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder()
                .build()

        // Inject all members
        appComponent.inject(this)
    }

    override fun updateCollaborators(
        botId: String,
        model: YmUpdateCollaboratorRequestModel
    ): LiveData<Resource<Ticket>> {

        val liveData = MutableLiveData<Resource<Ticket>>()

        val apiResponse = apiService.updateCollaborators(botId, model)
        apiResponse.observeForever{
            when (it) {
                is ApiSuccessResponse -> {
                    liveData.postValue(it.handleSuccessResponse(it))
                }

                is ApiErrorResponse -> {
                    // Errors carry only the API message, and the Ticket data is null.
                    liveData.postValue(Resource.error(it.errorMessage, null))
                }

                else -> {
                    // Other reply types map to loading with null data.
                    liveData.postValue(Resource.loading(null))
                }
            }
        }
        return liveData
    }
}
