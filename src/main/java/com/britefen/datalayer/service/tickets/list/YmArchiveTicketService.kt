/*
 * Declares the lookup of a bot's archived tickets. It takes the same FilterModel of
 * TicketFilterModel as the active list and returns an observable Resource of tickets.
 */
package com.britefen.datalayer.service.tickets.list

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.filter.FilterModel
import com.britefen.datalayer.vo.filter.TicketFilterModel

interface YmArchiveTicketService {
    fun getArchiveTickets(
        botId: String,
        filter: FilterModel<TicketFilterModel>
    ): LiveData<Resource<List<Ticket>>>
}
