/*
 * Parcelable request that carries a list of collaborator strings with the bot and ticket ids, all
 * required.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateCollaboratorsRequestModel(
    val collaborators: List<String>,
    val botId: String,
    val ticketId: String,
) : Parcelable
