/*
 * Parcelable title and value pair; both are optional and default to null.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TableItem(
    val title: String? = null,
    val value: String? = null
) : Parcelable
