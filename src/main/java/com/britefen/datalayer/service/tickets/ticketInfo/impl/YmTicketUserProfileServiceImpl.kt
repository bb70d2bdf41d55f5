/*
 * Fetches a bot user's profile and relays the API reply as a Resource stream. Construction injects
 * ApiService from a freshly built component. Each getTicketUserProfile call then maps every
 * emission of the API LiveData to success, error or loading on a new LiveData.
 */
package com.britefen.datalayer.service.tickets.ticketInfo.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.application.YmAppComponent
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUserProfileService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.TicketUserProfile

import javax.inject.Inject

class YmTicketUserProfileServiceImpl : YmTicketUserProfileService {
    @Inject
    lateinit var apiService: ApiService

    /**
     * Injection runs at construction so apiService is set before any call. Reading the lateinit
     * field earlier would throw.
     */
    init {
        // Base component
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder()
                .build()

        // Inject all members
        appComponent.inject(this)
    }

    override fun getTicketUserProfile(botId: String, uid: String, source: String): LiveData<Resource<TicketUserProfile>> {

        val liveData = MutableLiveData<Resource<TicketUserProfile>>()

        val botUserProfileApiResponse = apiService.getBotUserProfile(botId, uid, source)
        // observeForever needs no lifecycle owner, so the mapping runs for each API emission
        // whatever the caller does with the returned LiveData.
        botUserProfileApiResponse.observeForever{
            when (it) {
                is ApiSuccessResponse -> {
                    liveData.postValue(it.handleSuccessResponse(it))
                }

                is ApiErrorResponse -> {
                    liveData.postValue(Resource.error(it.errorMessage, null))
                }

                else -> {
                    // Any reply that is neither success nor error becomes loading with no data.
                    liveData.postValue(Resource.loading(null))
                }
            }
        }
        return liveData
    }
}
