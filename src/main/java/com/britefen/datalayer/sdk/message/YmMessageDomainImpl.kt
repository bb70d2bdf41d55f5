/*
 * Implements the messaging calls by forwarding each one, with its arguments unchanged, to one of
 * four injected services and returning that service's LiveData. Construction runs Dagger injection
 * first, and every method depends on it.
 */
package com.britefen.datalayer.sdk.message

import androidx.lifecycle.LiveData
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.message.YmMessageService
import com.britefen.datalayer.service.message.YmSendMessageService
import com.britefen.datalayer.service.message.YmUploadFileService
import com.britefen.datalayer.service.message.YmUploadImageService
import com.britefen.datalayer.vo.ConversationDataModel
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.SendMessageRequestModel
import com.britefen.datalayer.vo.YmAttachmentResponse
import com.britefen.datalayer.vo.YmConversationRequestModel
import javax.inject.Inject
import okhttp3.MultipartBody

internal class YmMessageDomainImpl : YmMessageDomain {

    @Inject
    lateinit var messageService: YmMessageService

    @Inject
    lateinit var sendMessageService: YmSendMessageService

    @Inject
    lateinit var uploadImageService: YmUploadImageService

    @Inject
    lateinit var uploadFileService: YmUploadFileService

    /**
     * Creates a separate Dagger component for this instance and injects the lateinit services.
     * Reading any of those fields before injection would throw
     * UninitializedPropertyAccessException. Scoped bindings are not shared with other instances.
     */
    init {
        val appComponent =
            DaggerYmAppComponent
                .builder()
                .build()
        appComponent.inject(this)
    }

    override fun getConversation(model: YmConversationRequestModel): LiveData<Resource<List<ConversationDataModel>>> {
        return messageService.getConversation(model)
    }

    override fun sendMessage(botId: String, model: SendMessageRequestModel): LiveData<Resource<ConversationDataModel>> {
        return sendMessageService.sendMessage(botId, model)
    }

    /**
     * Image and file uploads go to separate services even though both yield YmAttachmentResponse.
     * The multipart part is passed on exactly as the caller built it.
     */
    override fun uploadImage(botId: String, image: MultipartBody.Part): LiveData<Resource<YmAttachmentResponse>> {
        return uploadImageService.uploadImage(botId, image)
    }

    override fun uploadFile(botId: String, file: MultipartBody.Part): LiveData<Resource<YmAttachmentResponse>> {
        return uploadFileService.uploadFile(botId, file)
    }
}
