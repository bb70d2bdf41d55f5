/*
 * Holds an immutable, Parcelable set of ticket fields: issue, botId, priority and ticketId are
 * required, and every other field defaults to null.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class YmTicketReopenRequestModel(
    val issue: String,
    val contact: Contact? = null,
    val botId: String,
    val source: String? = null,
    val priority: String,
    val ticketId: String,
    val tags: List<String>? = null,
    val customFields: Map<String, @RawValue Any>? = null,
    val assignedTo: String? = null,
    val category: String? = null
): Parcelable
