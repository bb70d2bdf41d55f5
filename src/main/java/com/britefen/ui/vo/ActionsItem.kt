/*
 * A parcelable action with a title, url and text, all optional.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionsItem(
    val title: String? = null,
    val url: String? = null,
    val text: String? = null
) : Parcelable
