/*
 * Holds one support ticket as a data class that Gson can fill from JSON and that Android can pass
 * through a Parcel, for example in an Intent or saved state. Every property is nullable and
 * defaults to null, so callers may build a ticket with only the fields they have. The `var`
 * properties, such as last message, its type, the times, priority and isNewMessage, can be changed
 * on an existing instance after creation.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize generates the Parcel code. Values marked RawValue in reassignmentLog and customFields
 * are written as generic values, so they must be types a Parcel can write at runtime.
 */
@Parcelize
data class Ticket(
    var lastUserMessageTime: String? = null,
    val manualAssignment: Boolean? = null,
    val agentCsatScore: Int? = null,
    val voiceCall: Boolean? = null,
    var source: String? = null,
    val xmpp: String? = null,
    val assignedTo: String? = null,
    val userActiveStatus: String? = null,
    var uid: String? = null,
    val ticketCsatScore: Int? = null,
    val assignedByAdmin: Boolean? = null,
    val lastBotMessageTime: Long? = null,
    val reassignmentLog: List<@RawValue Any>? = null,
    var contact: Contact? = null,
    @SerializedName("__v")
    val v: Int? = null,
    val collaborators: List<Collaborator?>? = null,
    var botId: String? = null,
    val logs: List<String>? = null,
    val responded: Boolean? = null,
    val timestamp: String? = null,
    val assignedTime: String? = null,
    val comments: List<String>? = null,
    val queuedTime: String? = null,
    val issue: String? = null,
    var lastMessage: String? = null,
    val ticketType: String? = null,
    val sessionId: String? = null,
    var priority: String? = null,
    val tags: List<String>? = null,
    val replyCount: Int? = null,
    var lastAgentMessageTime: String? = null,
    val sipCall: Boolean? = null,
    val id: String? = null,
    val agentActiveStatus: String? = null,
    var updated: String? = null,
    var ticketId: String? = null,
    val agentCurrentHandlingTicketsCount: Int? = null,
    val autoStartCall: Boolean? = null,
    val status: String? = null,
    var lastMessageType: String? = null,
    val agentProfile: CollaboratorProfile? = null,
    val note: String? = null,
    val dyteParams: DyteParams? = null,
    val customFields: Map<String, @RawValue Any>? = null,
    val resolvedTime: String? = null,
    val category: String? = null,
    var isNewMessage: Boolean? = null
) : Parcelable
