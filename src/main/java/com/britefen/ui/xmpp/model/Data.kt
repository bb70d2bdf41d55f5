/*
 * Holds one chat payload as a Parcelable, so it can travel in a Bundle or Intent; every field
 * defaults to null.
 */
package com.britefen.ui.xmpp.model

import android.os.Parcelable
import com.britefen.ui.vo.EventMessage
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so the nested EventMessage must itself be parcelable.
 */
@Parcelize
data class Data(
    val _id: String? = null,
    val message: String? = null,
    val typing: Boolean? = null,
    val image: String?=null,
    val medium: String?=null,
    val event: EventMessage? = null
): Parcelable
