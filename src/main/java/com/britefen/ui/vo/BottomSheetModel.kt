/*
 * Carries a title and an Int image resource id as one Parcelable value.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetModel(
    val title: String,
    val imageResource: Int,
) : Parcelable
