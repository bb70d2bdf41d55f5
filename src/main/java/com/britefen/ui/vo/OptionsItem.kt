/*
 * Parcelable pair of key and value strings, both nullable and defaulting to null.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionsItem(
    val value: String? = null,
    val key: String? = null
) : Parcelable
