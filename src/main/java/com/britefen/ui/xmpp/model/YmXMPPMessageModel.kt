/*
 * Holds a message's identifiers, payload and contact as an immutable value that Android can write
 * to and rebuild from a Parcel.
 */
package com.britefen.ui.xmpp.model

import android.os.Parcelable
import com.britefen.datalayer.vo.Contact
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers may set any subset and readers must null-check each
 * field.
 */
@Parcelize
data class YmXMPPMessageModel(
    val uid: String? = null,
    val agentId: String? = null,
    val data:Data? = null,
    val messageType: String? = null,
    val source: String? = null,
    val type: String? = null,
    val ticketId:String? = null,
    val contact:Contact? = null
):Parcelable
