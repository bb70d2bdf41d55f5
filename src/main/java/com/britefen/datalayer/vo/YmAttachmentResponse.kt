/*
 * Parcelable attachment reply whose url and fileSize are both nullable, defaulting to null.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmAttachmentResponse(
    val url: String? = null, val fileSize: Long? = null
) : Parcelable
