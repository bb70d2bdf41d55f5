package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Options of a file message: the name shown instead of the file's URL.
 */
@Parcelize
data class FileOption(
    val fileName: String? = null
) : Parcelable
