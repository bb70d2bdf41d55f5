/*
 * Holds one archived support ticket as read from JSON through Gson, covering its assignment,
 * timing, scoring, call flags, contact, collaborators, agent profile and free-form custom fields.
 * Each property name serves as its JSON key, except v, which Gson binds to "__v".
 */
package com.britefen.datalayer.vo

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a ticket can be built from any subset of
 * fields, and readers must null-check each one. The time fields differ in type: lastBotMessageTime
 * is a Long, while the other times are Strings, so they cannot be compared directly without
 * conversion.
 */
data class ArchiveTicket(
    val lastUserMessageTime: String? = null,
    val manualAssignment: Boolean? = null,
    val agentCsatScore: Int? = null,
    val voiceCall: Boolean? = null,
    val source: String? = null,
    val xmpp: String? = null,
    val assignedTo: String? = null,
    val userActiveStatus: String? = null,
    val uid: String? = null,
    val ticketCsatScore: Int? = null,
    val assignedByAdmin: Boolean? = null,
    val lastBotMessageTime: Long? = null,
    val reassignmentLog: List<String>? = null,
    val contact: Contact? = null,
    @SerializedName("__v")
    val v: Int? = null,
    val collaborators: List<Collaborator>? = null,
    val botId: String? = null,
    val logs: List<String>? = null,
    val responded: Boolean? = null,
    val timestamp: String? = null,
    val assignedTime: String? = null,
    val comments: List<String>? = null,
    val queuedTime: String? = null,
    val issue: String? = null,
    val lastMessage: String? = null,
    val ticketType: String? = null,
    val sessionId: String? = null,
    val priority: String? = null,
    val tags: List<String>? = null,
    val replyCount: Int? = null,
    val lastAgentMessageTime: String? = null,
    val sipCall: Boolean? = null,
    val id: String? = null,
    val agentActiveStatus: String? = null,
    val updated: String? = null,
    val ticketId: String? = null,
    val agentCurrentHandlingTicketsCount: Int? = null,
    val autoStartCall: Boolean? = null,
    val status: String? = null,
    val lastMessageType: String? = null,
    val agentProfile: AgentProfile? = null,
    val note: String? = null,
    val dyteParams: DyteParams? = null,
    val customFields: Map<String, Any>? = null,
    val resolvedTime: String? = null
)
