package com.britefen.datalayer.service.agent.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.GenericResponseModel
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.agent.YmAgentCredentialService
import com.britefen.datalayer.vo.Credential
import com.britefen.datalayer.vo.Resource
import javax.inject.Inject

class YmAgentCredentialServiceImpl : YmAgentCredentialService {

    @Inject
    lateinit var apiService: ApiService

    /**
     * A new component is built per instance, so apiService is set here and nowhere else. Any
     * earlier access throws.
     */
    init {
        val ymAppComponent = DaggerYmAppComponent.builder().build()
        ymAppComponent.inject(this)
    }

    override fun getCredential(
        botId: String, role: Int
    ): LiveData<Resource<Credential>> {
        val liveData =
            MutableLiveData<Resource<Credential>>()
        val source: LiveData<com.britefen.datalayer.api.ApiResponse<GenericResponseModel<Credential>>> =
            apiService.getCredential(botId, role)
        // The observer's source is the ApiResponse, not the outer LiveData whose name it shadows.
        source.observeForever(Observer { source ->
            when (source) {
                is com.britefen.datalayer.api.ApiSuccessResponse -> {
                    liveData.postValue(source.handleSuccessResponse(source))
                }
                is com.britefen.datalayer.api.ApiErrorResponse -> {
                    liveData.postValue(Resource.Companion.error(source.errorMessage, null))
                }
                else -> {
                    // Responses that are neither success nor error become loading with no data.
                    liveData.postValue(Resource.Companion.loading(null))
                }
            }
        })
        // Returned empty. Callers see a value only after the first post reaches the main thread.
        return liveData
    }

}
