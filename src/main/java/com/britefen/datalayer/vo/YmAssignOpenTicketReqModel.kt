/*
 * Parcelable request carrying two required strings: an agent id and a ticket id.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmAssignOpenTicketReqModel(
    val agentId: String, val ticketId: String
) : Parcelable
