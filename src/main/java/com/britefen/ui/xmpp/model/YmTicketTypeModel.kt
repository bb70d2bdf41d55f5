/*
 * Carries a ticket type with its event and message, all optional, as a Parcelable.
 */
package com.britefen.ui.xmpp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmTicketTypeModel(
    val type: String? = null,
    val event: String? = null,
    val message: String? = null
): Parcelable
