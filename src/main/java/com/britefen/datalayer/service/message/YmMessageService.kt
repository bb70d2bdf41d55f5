/*
 * Declares how to load a conversation's messages, which arrive asynchronously as a LiveData of a
 * Resource-wrapped list.
 */
package com.britefen.datalayer.service.message

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.ConversationDataModel
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmConversationRequestModel

interface YmMessageService {
    fun getConversation(model: YmConversationRequestModel): LiveData<Resource<List<ConversationDataModel>>>
}
