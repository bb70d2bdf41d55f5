/*
 * Lists all collaborator profiles of a bot, wrapping the ApiService call in a LiveData of
 * Resource. An instance injects apiService from its own component at construction. getAllAgents
 * observes the API result without a lifecycle owner and converts each response into one Resource
 * posted to the LiveData it returns.
 */
package com.britefen.datalayer.service.agent.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.agent.YmGetAllAgentsService
import com.britefen.datalayer.vo.CollaboratorProfile
import com.britefen.datalayer.vo.Resource
import javax.inject.Inject

class YmGetAllAgentsServiceImpl : YmGetAllAgentsService {

    @Inject
    lateinit var apiService: ApiService

    init {
        val ymAppComponent = DaggerYmAppComponent.builder().build()
        ymAppComponent.inject(this)
    }

    override fun getAllAgents(botId: String): LiveData<Resource<List<CollaboratorProfile>>> {
        val liveData = MutableLiveData<Resource<List<CollaboratorProfile>>>()
        val source = apiService.getAllAgents(botId)
        source.observeForever(Observer { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    // The success value comes from the response's own handleSuccessResponse,
                    // called with the response itself, and is posted unchanged.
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
        // Values arrive later through postValue, so callers must observe the returned LiveData
        // rather than read it immediately.
        return liveData
    }

}
