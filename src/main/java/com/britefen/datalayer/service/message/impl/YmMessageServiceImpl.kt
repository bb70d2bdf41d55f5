/*
 * Loads a conversation's messages through the injected ApiService and turns its ApiResponse stream
 * into a Resource stream. Construction injects the service. getConversation then observes the API
 * LiveData and maps each value to a success, error or loading Resource, which it posts to a
 * MutableLiveData. That MutableLiveData is returned at once, before any result exists.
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
import com.britefen.datalayer.service.message.YmMessageService
import com.britefen.datalayer.vo.ConversationDataModel
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmConversationRequestModel
import javax.inject.Inject

class YmMessageServiceImpl: YmMessageService {
    @Inject
    lateinit var apiService: ApiService

    /**
     * Runs during construction, so apiService is set before getConversation can use it; each
     * instance builds its own component.
     */
    init {
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun getConversation(model: YmConversationRequestModel): LiveData<Resource<List<ConversationDataModel>>> {
        val result: MutableLiveData<Resource<List<ConversationDataModel>>> = MutableLiveData()
        // The five request fields are passed by position, so their order must match the parameter
        // order of ApiService.getMessages.
        val apiResponse = apiService.getMessages(model.botId, model.ticketUid, model.offset, model.limit, model.ticketId);
        // observeForever needs no lifecycle owner, so updates are mapped even when nothing in the
        // UI is observing.
        apiResponse.observeForever(object: Observer<ApiResponse<GenericResponseModel<List<ConversationDataModel>>>>{
            override fun onChanged(conversationDataModelResponse: ApiResponse<GenericResponseModel<List<ConversationDataModel>>>?) {
                when(conversationDataModelResponse) {
                    is ApiSuccessResponse -> {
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
