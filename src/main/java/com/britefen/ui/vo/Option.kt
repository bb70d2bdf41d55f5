/*
 * Parcelable option whose untyped text is written as a raw value, so it must be a type that Parcel
 * supports.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Option(
    val triggerJourney: String? = null,
    val text: @RawValue Any? = null,
    val title: String? = null,
    val url: String? = null
) : Parcelable
