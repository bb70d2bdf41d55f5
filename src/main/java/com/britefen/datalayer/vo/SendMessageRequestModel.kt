/*
 * Parcelable set of required string fields for one message to send, including agent and ticket
 * identifiers.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendMessageRequestModel(
    val uid: String,
    val agentId: String,
    val messageType: String,
    val created: String,
    val source: String,
    val message: String,
    val type: String,
    val ticketId: String,
) : Parcelable
