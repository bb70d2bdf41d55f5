/*
 * Pairs a required ticketId with a required, non-null list of collaborator strings.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmUpdateCollaboratorRequestModel(
    val ticketId: String,
    val collaborators: List<String>
): Parcelable
