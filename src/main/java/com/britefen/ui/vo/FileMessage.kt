/*
 * Module-internal Parcelable holding a file string, its Options and an id, all nullable.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FileMessage constructor(
    val file: String? = null,
    val options: Options? = null,
    val id: String? = null
) : Parcelable
