/*
 * Parcelable pair of title and value, where value defaults to the string "0" when omitted.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OverviewItemModel(
    val title: String,
    val value: String = "0"
) : Parcelable
