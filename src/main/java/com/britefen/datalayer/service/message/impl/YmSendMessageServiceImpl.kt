/*
 * Sends a message to a bot through the injected ApiService and turns the ApiResponse stream into a
 * Resource stream for callers. Construction injects the service. sendMessage then observes the API
 * LiveData without a lifecycle owner and posts a success, error or loading Resource for each
 * value. It returns the result LiveData immediately, before the request completes.
 */
package com.britefen.datalayer.service.message.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.api.GenericResponseModel
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.message.YmSendMessageService
import com.britefen.datalayer.vo.ConversationDataModel
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.SendMessageRequestModel
import javax.inject.Inject

class YmSendMessageServiceImpl: YmSendMessageService {
    @Inject
    lateinit var apiService: ApiService

    /**
     * Injection happens at construction, so apiService is ready before sendMessage runs; each
     * instance gets a separate component.
     */
    init {
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun sendMessage(botId: String, model: SendMessageRequestModel): LiveData<Resource<ConversationDataModel>> {
        val result: MutableLiveData<Resource<ConversationDataModel>> = MutableLiveData()
        val apiResponse = apiService.sendMessage(botId, model);
        apiResponse.observeForever(object: Observer<ApiResponse<GenericResponseModel<ConversationDataModel>>>{
            override fun onChanged(conversationDataModelResponse: ApiResponse<GenericResponseModel<ConversationDataModel>>?) {
                when(conversationDataModelResponse) {
                    is ApiSuccessResponse -> {
                        // postValue hands the value to the main thread, so if several values
                        // arrive before it runs, only the last is delivered.
                        result.postValue(conversationDataModelResponse.handleSuccessResponse(conversationDataModelResponse))
                    }
                    is ApiErrorResponse -> {
                        result.postValue(Resource.error(conversationDataModelResponse.errorMessage, null))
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
