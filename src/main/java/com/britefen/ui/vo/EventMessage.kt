/*
 * Parcelable pairing of a code string with an optional Data payload.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventMessage constructor(
    val code: String? = null,
    val data: Data? = null
) : Parcelable
