/*
 * Bundles a bot id with its analytics filter as one Parcelable value.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import com.britefen.datalayer.vo.YmAnalyticsRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsModel(
    val botId: String,
    val filter: YmAnalyticsRequestModel,
) : Parcelable
