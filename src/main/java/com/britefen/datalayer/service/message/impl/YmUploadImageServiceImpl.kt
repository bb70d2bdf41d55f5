/*
 * Uploads a multipart image for a bot through the injected ApiService and turns the ApiResponse
 * stream into a Resource stream. The constructor injects the service. uploadImage then observes
 * the API LiveData without a lifecycle owner and posts success, error or loading for each value.
 * The result LiveData is returned before the upload finishes.
 */
package com.britefen.datalayer.service.message.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.message.YmUploadImageService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAttachmentResponse
import javax.inject.Inject
import okhttp3.MultipartBody

class YmUploadImageServiceImpl: YmUploadImageService {
    @Inject
    lateinit var apiService: ApiService

    /**
     * Injection at construction sets apiService before uploadImage can run; each instance builds
     * its own component.
     */
    init {
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun uploadImage(botId: String, image: MultipartBody.Part): LiveData<Resource<YmAttachmentResponse>> {
        val result: MutableLiveData<Resource<YmAttachmentResponse>> = MutableLiveData()
        // The boolean argument is fixed to true for every image upload.
        val apiResponse = apiService.uploadImage(botId, true, image);

        apiResponse.observeForever(object: Observer<ApiResponse<YmAttachmentResponse>>{
            override fun onChanged(attachmentResponse: ApiResponse<YmAttachmentResponse>?) {
                when(attachmentResponse) {
                    is ApiSuccessResponse -> {
                        // The response is not wrapped in GenericResponseModel, so its body goes
                        // straight into Resource.success.
                        result.postValue(Resource.success(attachmentResponse.body, ""))
                    }
                    is ApiErrorResponse -> {
                        result.postValue(Resource.error(attachmentResponse.errorMessage, null))
                    }
                    else -> {
                        result.postValue(Resource.loading(null))
                    }
                }
            }
        })
        return result
    }
}
