/*
 * Parcelable wrapper around a single optional filename that defaults to null.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Options(
    val filename: String? = null,
) : Parcelable
