/*
 * Declares how to send one message to a bot, with the sent message reported back through LiveData
 * as a Resource.
 */
package com.britefen.datalayer.service.message

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.ConversationDataModel
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.SendMessageRequestModel

interface YmSendMessageService {
    fun sendMessage(botId: String, model: SendMessageRequestModel): LiveData<Resource<ConversationDataModel>>
}
