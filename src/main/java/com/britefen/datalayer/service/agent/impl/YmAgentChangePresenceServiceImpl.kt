/*
 * Turns the ApiService presence-change call into a LiveData of Resource<Void> for callers. Each
 * instance builds its own Dagger component in init to fill apiService. changePresence then
 * observes the API LiveData and maps each response into the returned MutableLiveData: a success
 * goes through handleSuccessResponse, an error becomes Resource.error with its message, and
 * anything else becomes Resource.loading.
 */
package com.britefen.datalayer.service.agent.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.agent.YmAgentChangePresenceService
import com.britefen.datalayer.vo.AgentPresenceModel
import com.britefen.datalayer.vo.Resource
import javax.inject.Inject

class YmAgentChangePresenceServiceImpl : YmAgentChangePresenceService {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Runs at construction, so the lateinit apiService is set before any method can read it; a new
     * component is built for every instance rather than shared.
     */
    init {
        val ymAppComponent = DaggerYmAppComponent.builder().build()
        ymAppComponent.inject(this)
    }

    override fun changePresence(botId: String, model: AgentPresenceModel): LiveData<Resource<Void>> {
        val liveData = MutableLiveData<Resource<Void>>()
        val source = apiService.changePresence(botId, model)
        // No LifecycleOwner is involved, so every emission is handled.
        source.observeForever(Observer { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    liveData.postValue(response.handleSuccessResponse(response))
                }
                is ApiErrorResponse -> {
                    liveData.postValue(Resource.error(response.errorMessage, null))
                }
                else -> {
                    liveData.postValue(Resource.loading(null))
                }
            }
        })
        return liveData
    }

}
