package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An agent working on a ticket besides its assignee, known by username.
 */
@Parcelize
data class Collaborator(
    val username: String? = null
) : Parcelable
