/*
 * Parcelable video settings: a url plus playback flags. Each one is null when unset, so readers
 * must choose their own defaults.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoMessage(
    val controls: Boolean? = null,
    val loop: Boolean? = null,
    val muted: Boolean? = null,
    val url: String? = null,
    val autoplay: Boolean? = null
) : Parcelable
