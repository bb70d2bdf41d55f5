/*
 * Groups an optional id, title, URL and integer height, each nullable and defaulting to null.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewMessage(
    val id: String? = null,
    val title: String? = null,
    val url: String? = null,
    val height: Int? = null
): Parcelable
