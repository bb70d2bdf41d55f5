/*
 * Submits updated contact details for a bot's ticket and reports the outcome as a Resource of the
 * returned Ticket. Construction builds a component and injects ApiService, so updateContactDetails
 * can call it straight away. The returned LiveData starts empty and receives a mapped value each
 * time the API LiveData emits.
 */
package com.britefen.datalayer.service.tickets.update.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.application.YmAppComponent
import com.britefen.datalayer.service.tickets.update.YmUpdateContactDetailsService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.UpdateContactModel

import javax.inject.Inject

class YmUpdateContactDetailsServiceImpl : YmUpdateContactDetailsService {
    @Inject
    lateinit var apiService: ApiService

    init {
        // Base component
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder()
                .build()

        // Inject all members
        appComponent.inject(this)
    }

    override fun updateContactDetails(
        botId: String,
        model: UpdateContactModel
    ): LiveData<Resource<Ticket>> {

        // Returned before any reply arrives, so callers must observe it to get the result.
        val liveData = MutableLiveData<Resource<Ticket>>()

        val apiResponse = apiService.updateContactDetails(botId, model)
        apiResponse.observeForever{
            when (it) {
                is ApiSuccessResponse -> {
                    // postValue delivers on the main thread, so several quick replies may collapse
                    // into the last one.
                    liveData.postValue(it.handleSuccessResponse(it))
                }

                is ApiErrorResponse -> {
                    liveData.postValue(Resource.error(it.errorMessage, null))
                }

                else -> {
                    liveData.postValue(Resource.loading(null))
                }
            }
        }
        return liveData
    }
}
