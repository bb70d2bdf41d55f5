/*
 * Carries the fields for creating a ticket as a Parcelable value; all of them are optional and
 * default to null.
 */
package com.britefen.ui.xmpp.model

import android.os.Parcelable
import com.britefen.datalayer.vo.Contact
import kotlinx.parcelize.Parcelize

/**
 * For Parcelize to generate code here, Contact must be a type it can write to a Parcel.
 */
@Parcelize
data class YmTicketCreateModel(
    val uid: String? = null,
    val data: String? = null,
    val source: String? = null,
    val type: String? = null,
    val ticketId: String? = null,
    val contact: Contact? = null,
    val assignedTo: String? = null,
    val priority: String? = null
): Parcelable
