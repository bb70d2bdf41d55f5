/*
 * Declares a ticket search for a bot. The search is driven by a FilterModel wrapping
 * SearchTicketFilterModel, and the answer is LiveData holding a Resource with the matching
 * tickets.
 */
package com.britefen.datalayer.service.tickets.list

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.filter.FilterModel
import com.britefen.datalayer.vo.filter.SearchTicketFilterModel

interface YmSearchTicketsService {
    fun searchTickets(
        botId: String,
        filter: FilterModel<SearchTicketFilterModel>
    ): LiveData<Resource<List<Ticket>>>
}
