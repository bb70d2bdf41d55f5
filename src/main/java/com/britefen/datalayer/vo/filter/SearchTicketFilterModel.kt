/*
 * Parcelable search filter carrying only the required search text, which has no default.
 */
package com.britefen.datalayer.vo.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchTicketFilterModel(
    val searchText: String
) : Parcelable
