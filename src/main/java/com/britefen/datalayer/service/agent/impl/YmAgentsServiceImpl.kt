/*
 * Retrieves the agents of a bot and exposes them as a LiveData holding a Resource of an AgentModel
 * list. apiService comes from a component built in init. Each getAgents call creates a new
 * MutableLiveData, observes the API source for its whole lifetime and posts a success, error or
 * loading Resource for every response.
 */
package com.britefen.datalayer.service.agent.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.agent.YmAgentsService
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.Resource
import javax.inject.Inject

class YmAgentsServiceImpl : YmAgentsService {

    @Inject
    lateinit var apiService: ApiService

    init {
        val ymAppComponent = DaggerYmAppComponent.builder().build()
        ymAppComponent.inject(this)
    }

    override fun getAgents(botId: String): LiveData<Resource<List<AgentModel>>> {
        val liveData = MutableLiveData<Resource<List<AgentModel>>>()
        val source = apiService.getAgents(botId)
        // Because observeForever is used, a source that already holds a value dispatches it right
        // away, and later emissions keep flowing into this call's liveData.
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
