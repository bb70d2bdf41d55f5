/*
 * Creates a session by sending the request model through the injected ApiService and relaying its
 * observed ApiResponse into a Resource of YmCreateSessionResponse. Dependency injection runs in
 * init, so apiService is set by the time createSession can be called. Every call observes its own
 * API LiveData and writes into its own result holder. The caller receives that holder at once and
 * is updated as the API response changes.
 */
package com.britefen.datalayer.service.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.api.GenericResponseModel
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.session.YmCreateSessionRequestModel
import com.britefen.datalayer.vo.session.YmCreateSessionResponse
import javax.inject.Inject

class YmCreateSessionServiceImpl : YmCreateSessionService {

    @Inject
    lateinit var apiService: ApiService

    init {
        // This instance gets a newly built component of its own; if injection were skipped, the
        // first access to apiService would throw UninitializedPropertyAccessException.
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun createSession(model: YmCreateSessionRequestModel): LiveData<Resource<YmCreateSessionResponse>> {
        // It starts empty, so there is no initial loading value until the observer below posts
        // one.
        var result = MutableLiveData<Resource<YmCreateSessionResponse>>()
        val apiResponse = apiService.createSession(model)
        apiResponse.observeForever(object :
            Observer<ApiResponse<GenericResponseModel<YmCreateSessionResponse>>> {
            override fun onChanged(response: ApiResponse<GenericResponseModel<YmCreateSessionResponse>>?) {
                // Success goes through the response's handleSuccessResponse. Failure becomes an
                // error with the API's message and null data. A null response, or any other kind,
                // is reported as loading.
                when (response) {
                    is ApiSuccessResponse -> {
                        result.postValue(response.handleSuccessResponse(response))
                    }

                    is ApiErrorResponse -> {
                        result.postValue(Resource.error(response.errorMessage, null))
                    }

                    else -> {
                        result.postValue(Resource.loading(null))
                    }
                }
            }
        })
        // Returned synchronously, while the network result arrives later through postValue. That
        // posts to the main thread, so only the latest of rapid updates is guaranteed to be seen.
        return result
    }
}
