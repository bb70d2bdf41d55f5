/*
 * Nullable Double sum with nullable Int count; neither has a default value.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize

data class TicketTime(
    val sum : Double?,
    val count: Int?
):Parcelable
