/*
 * Parcelable holder for an optional team identifier, null by default.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize

data class SlackData(
    val teamId: String? = null
):Parcelable
