/*
 * Fetches a Credential for a bot and role through ApiService and republishes each API response as
 * a Resource on a fresh LiveData per call. The apiService field is filled from a component built
 * in init. getCredential applies the same three-way mapping of success, error and other responses
 * as the sibling agent services.
 */
package com.britefen.datalayer.service.agent.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.agent.YmAgentCredentialService
import com.britefen.datalayer.vo.Credential
import com.britefen.datalayer.vo.Resource
import javax.inject.Inject

class YmAgentCredentialServiceImpl : YmAgentCredentialService {

    @Inject
    lateinit var apiService: ApiService

    init {
        val ymAppComponent = DaggerYmAppComponent.builder().build()
        ymAppComponent.inject(this)
    }

    override fun getCredential(
        botId: String, role: Int
    ): LiveData<Resource<Credential>> {
        val liveData =
            MutableLiveData<Resource<Credential>>()
        val source =
            apiService.getCredential(botId, role)
        // postValue hands each value to the main thread, so the returned LiveData is still empty
        // when the method returns, and two quick posts may deliver only the later one.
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
