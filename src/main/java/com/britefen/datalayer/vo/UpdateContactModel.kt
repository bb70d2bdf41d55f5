/*
 * Pairs a ticket id with a Contact; both are required and non-null.
 */
package com.britefen.datalayer.vo

data class UpdateContactModel(
    val ticketId: String,
    val contactDetails: Contact
)
