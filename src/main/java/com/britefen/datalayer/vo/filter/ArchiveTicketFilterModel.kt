/*
 * Parcelable archive-ticket filter; statuses default to four values, but callers must always pass
 * limit and offset.
 */
package com.britefen.datalayer.vo.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArchiveTicketFilterModel(
    val statuses: List<String> = listOf("assigned","resolved","queued","open"),
    val limit: Int,
    val offset: Int
) : Parcelable
