package com.britefen.datalayer.service.agent.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.GenericResponseModel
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
        // Builds a separate component for each service instance rather than sharing one.
        ymAppComponent.inject(this)
    }

    override fun getAgents(botId: String): LiveData<Resource<List<AgentModel>>> {
        val liveData = MutableLiveData<Resource<List<AgentModel>>>()
        val source: LiveData<com.britefen.datalayer.api.ApiResponse<GenericResponseModel<List<AgentModel>>>> = apiService.getAgents(botId)
        // Within the lambda, source means the ApiResponse. The enclosing LiveData of the same name
        // cannot be reached here.
        source.observeForever(Observer { source ->
            when (source) {
                is com.britefen.datalayer.api.ApiSuccessResponse -> {
                    liveData.postValue(source.handleSuccessResponse(source))
                }
                is com.britefen.datalayer.api.ApiErrorResponse -> {
                    liveData.postValue(Resource.Companion.error(source.errorMessage, null))
                }
                else -> {
                    // Any response that is neither success nor error is reported as loading, with
                    // null data.
                    liveData.postValue(Resource.Companion.loading(null))
                }
            }
        })
        return liveData
    }

}
