/*
 * Nullable Long sum with nullable Int count; both must be passed, even as null.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize

data class TicketCount(
    val sum : Long?,
    val count : Int?
):Parcelable
