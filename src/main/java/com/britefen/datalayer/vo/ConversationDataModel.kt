/*
 * Holds one conversation message record whose properties are all nullable, so Gson can decode it
 * from JSON and Parcelize can pass it between Android components.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a missing JSON key leaves it null. The keys "__v" and "_id"
 * fill v and id, and six properties are var so they can be changed after construction.
 */
@Parcelize
data class ConversationDataModel(
    val questionId: String? = null,
    val created: String? = null,
    val conversationId: String? = null,
    val sessionId: String? = null,
    val source: String? = null,
    val medium: String? = null,
    var message: String? = null,
    val feedback: String? = null,
    var uid: String? = null,
    var messageType: String? = null,
    val slackData: SlackData? = null,
    var agentId: String? = null,
    @field:SerializedName("__v")
    val v: Int? = null,
    @field:SerializedName("_id")
    var id: String? = null,
    val botId: String? = null,
    var updated: String? = null,
    val slug: String? = null
) : Parcelable{

}
