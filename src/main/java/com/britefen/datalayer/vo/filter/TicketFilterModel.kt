/*
 * Bundles optional ticket filter criteria and paging into one Parcelable value.
 */
package com.britefen.datalayer.vo.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers set only what they need.
 */
@Parcelize
data class TicketFilterModel(
    val agents: List<String>? = null,
    val tags: List<String>? = null,
    val statuses: List<String>? = null,
    val source: List<String>? = null,
    val group: List<String>? = null,
    val searchText: String? = null,
    val dataFilterModel: DataFilterModel? = null,
    val limit: Int? = null,
    val offset: Int? = null
) : Parcelable
