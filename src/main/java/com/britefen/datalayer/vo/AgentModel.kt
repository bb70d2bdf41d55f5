/*
 * Holds one agent record read from JSON by Gson; every field is nullable with a null default, so
 * keys missing from the payload stay null.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties, so nested types such as
 * AgentProfile must be Parcelable too; the JSON keys "__v" and "_id" map onto v and id.
 */
@Parcelize
data class AgentModel(
    val agentProfile: AgentProfile? = null,
    val agentId: String? = null,
    val currentHandlingTicketsCount: Int? = null,
    val sipCallOngoing: Boolean? = null,
    val xmppStatus: String? = null,
    val activitySummary: ActivitySummary? = null,
    val voiceCallOngoing: Boolean? = null,
    val appStatus: String? = null,
    val lastStatusUpdateTime: String? = null,
    val currentVoiceCallStatus: Boolean? = null,
    val createdAt: String? = null,
    val groupName: String? = null,
    val activeConnections: List<ActiveConnection?>? = null,
    val availableOnApp: Boolean? = null,
    @SerializedName("__v")
    val v: Int? = null,
    @SerializedName("_id")
    val id: String? = null,
    val botId: String? = null,
    val lastStatus: String? = null,
    val status: String? = null,
    val updatedAt: String? = null,
    val pushNotification: PushNotification? = null,
    val groupCode: String? = null
) : Parcelable
