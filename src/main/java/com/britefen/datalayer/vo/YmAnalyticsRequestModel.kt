/*
 * Parcelable analytics request for a list of data keys over an interval, defaulting to day
 * granularity and line type.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmAnalyticsRequestModel(
    val data: List<String>, val interval: String, val granularity: String = "day",
    val type: String = "line", val group: String? = null
) : Parcelable
