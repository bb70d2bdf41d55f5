/*
 * Declares the messaging calls, each returned as LiveData of a Resource: loading a conversation
 * from a request model, sending a message for a bot, and uploading an image or file as an OkHttp
 * multipart part.
 */
package com.britefen.datalayer.sdk.message

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.ConversationDataModel
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.SendMessageRequestModel
import com.britefen.datalayer.vo.YmAttachmentResponse
import com.britefen.datalayer.vo.YmConversationRequestModel
import okhttp3.MultipartBody

interface YmMessageDomain {

    fun getConversation(model: YmConversationRequestModel): LiveData<Resource<List<ConversationDataModel>>>

    fun sendMessage(botId: String, model: SendMessageRequestModel): LiveData<Resource<ConversationDataModel>>

    fun uploadImage(botId: String, image: MultipartBody.Part): LiveData<Resource<YmAttachmentResponse>>

    fun uploadFile(botId: String, file: MultipartBody.Part): LiveData<Resource<YmAttachmentResponse>>

    companion object {
        // Returns a new internal YmMessageDomainImpl on every call, typed as the interface.
        fun newInstance(): YmMessageDomain {
            return YmMessageDomainImpl()
        }
    }
}
