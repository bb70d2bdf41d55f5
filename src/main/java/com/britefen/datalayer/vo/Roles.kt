package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One role of the user; owner is the bot id the role applies to.
 */
@Parcelize
data class Roles(
    val owner: String? = null,
    val role: String? = null
) : Parcelable
