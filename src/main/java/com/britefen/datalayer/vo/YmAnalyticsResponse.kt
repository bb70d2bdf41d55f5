/*
 * Parcelable analytics reply whose aggregation defaults to null when absent.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmAnalyticsResponse(
    val aggregation: YmAnalyticsAggregation? = null
) : Parcelable
