/*
 * Declares the ticket-list queries: active, open and archived tickets under a TicketFilterModel,
 * plus a free-text search. Each is keyed by botId and returns LiveData of a Resource-wrapped
 * Ticket list.
 */
package com.britefen.datalayer.sdk.tickets.list

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.filter.TicketFilterModel

interface YmMyTicketDomain {
    fun getActiveTickets(botId: String, filters: TicketFilterModel): LiveData<Resource<List<Ticket>>>
    fun getOpenTickets(botId: String, filters: TicketFilterModel): LiveData<Resource<List<Ticket>>>
    fun getArchiveTickets(botId: String, filters: TicketFilterModel): LiveData<Resource<List<Ticket>>>
    fun searchTickets(botId: String, searchText: String): LiveData<Resource<List<Ticket>>>

    companion object {
        // Each call builds a new YmMyTicketDomainImpl, which sets up its own injected services.
        fun newInstance(): YmMyTicketDomain = YmMyTicketDomainImpl()
    }
}
