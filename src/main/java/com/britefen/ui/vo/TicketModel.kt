/*
 * Plain, non-parcelable pairing of a required bot id with a ticket filter.
 */
package com.britefen.ui.vo

import com.britefen.datalayer.vo.filter.TicketFilterModel

data class TicketModel(
    val botId: String,
    val filter: TicketFilterModel
)
