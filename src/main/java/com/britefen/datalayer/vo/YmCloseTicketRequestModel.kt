/*
 * Request holding a required ticketId and nullable comments, defaulting to null; unlike the
 * others, it is not Parcelable.
 */
package com.britefen.datalayer.vo

data class YmCloseTicketRequestModel(
    val ticketId: String,
    val comments: List<String>? = null
)
