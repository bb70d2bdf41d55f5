/*
 * Parcelable pair of a table name and its access value, both nullable and null by default.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tables(
    val access : String? = null,
    val tableName : String? = null
):Parcelable
