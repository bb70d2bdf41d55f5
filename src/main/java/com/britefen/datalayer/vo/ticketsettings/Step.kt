/*
 * Parcelable step record whose description, id, mandatory flag and slug all default to null.
 */
package com.britefen.datalayer.vo.ticketsettings

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class Step(
    val description: String? = null,
    val id: String? = null,
    val mandatory: Boolean? = null,
    val slug: String? = null
) : Parcelable
