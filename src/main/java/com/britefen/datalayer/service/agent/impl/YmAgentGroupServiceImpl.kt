/*
 * Loads the agent groups of one bot as a LiveData<Resource<List<AgentGroup>>>. Construction
 * injects apiService from a newly built component. getAgentGroups then subscribes to the API
 * LiveData without a lifecycle owner and translates every emission into a Resource posted on its
 * own LiveData.
 */
package com.britefen.datalayer.service.agent.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.agent.YmAgentGroupService
import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.Resource
import javax.inject.Inject

class YmAgentGroupServiceImpl : YmAgentGroupService {

    @Inject
    lateinit var apiService: ApiService

    init {
        val ymAppComponent = DaggerYmAppComponent.builder().build()
        ymAppComponent.inject(this)
    }

    override fun getAgentGroups(botId: String): LiveData<Resource<List<AgentGroup>>> {
        val liveData = MutableLiveData<Resource<List<AgentGroup>>>()
        val source =
            apiService.getAgentGroups(botId)
        source.observeForever(Observer { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    liveData.postValue(response.handleSuccessResponse(response))
                }
                is ApiErrorResponse -> {
                    // A failed call yields Resource.error carrying only the response's
                    // errorMessage; the data slot is null, so observers get no list on failure.
                    liveData.postValue(Resource.error(response.errorMessage, null))
                }
                else -> {
                    // Any response that is neither a success nor an error is reported as loading
                    // with null data.
                    liveData.postValue(Resource.loading(null))
                }
            }
        })
        return liveData
    }

}
