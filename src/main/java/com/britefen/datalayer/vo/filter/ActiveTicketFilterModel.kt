/*
 * Parcelable active-ticket filter; agents is required and reassignable, while paging defaults to
 * 200 items from offset 0.
 */
package com.britefen.datalayer.vo.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveTicketFilterModel(
    val statuses: List<String> = listOf("assigned","wrap-up"),
    var agents: List<String>,
    val limit: Int = 200,
    val offset: Int = 0
) : Parcelable
