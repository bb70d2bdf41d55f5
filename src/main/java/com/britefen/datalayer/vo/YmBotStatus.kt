/*
 * Parcelable holder of a nullable paused flag, which stays null unless set.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmBotStatus(
    val paused: Boolean? = null
) : Parcelable
