package com.britefen.datalayer.vo.ticketsettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Maps a custom field's display name to the id that keys Ticket.customFields.
 */
@Parcelize
data class CustomFieldMapping(
    val name: String? = null,
    val id: String? = null
) : Parcelable
