/*
 * Parcelable date range held as strings; both bounds are optional and default to null.
 */
package com.britefen.datalayer.vo.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataFilterModel(
    val startDate: String? = null,
    val endDate: String? = null
) : Parcelable
