/*
 * Parcelable quick-reply payload: an optional title and a nullable list of nullable options.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickReplyMessage(
    val options: List<Option?>? = null,
    val title: String? = null
) : Parcelable
