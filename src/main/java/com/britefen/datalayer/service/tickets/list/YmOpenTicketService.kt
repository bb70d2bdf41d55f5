/*
 * Declares the lookup of a bot's open tickets. Unlike the active and archive lookups, it takes a
 * bare TicketFilterModel rather than a FilterModel.
 */
package com.britefen.datalayer.service.tickets.list

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.filter.TicketFilterModel

interface YmOpenTicketService {
    fun getOpenTickets(
        botId: String,
        filters: TicketFilterModel
    ): LiveData<Resource<List<Ticket>>>
}
