/*
 * Implements the ticket-list queries by handing each call to one injected service and returning
 * that service's LiveData unchanged. The services are filled in by a Dagger component built in the
 * init block, so they are set before any method can run. The active, archive and search calls wrap
 * their input in a FilterModel first. The open-ticket call passes the TicketFilterModel through as
 * it is.
 */
package com.britefen.datalayer.sdk.tickets.list

import androidx.lifecycle.LiveData
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.tickets.list.YmActiveTicketService
import com.britefen.datalayer.service.tickets.list.YmArchiveTicketService
import com.britefen.datalayer.service.tickets.list.YmOpenTicketService
import com.britefen.datalayer.service.tickets.list.YmSearchTicketsService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.filter.FilterModel
import com.britefen.datalayer.vo.filter.SearchTicketFilterModel
import com.britefen.datalayer.vo.filter.TicketFilterModel
import javax.inject.Inject

class YmMyTicketDomainImpl : YmMyTicketDomain{

    @Inject
    lateinit var searchTicketsService: YmSearchTicketsService

    @Inject
    lateinit var activeTicketService: YmActiveTicketService

    @Inject
    lateinit var archiveTicketService: YmArchiveTicketService

    @Inject
    lateinit var openTicketService: YmOpenTicketService

    /**
     * Runs during construction, so every lateinit service below is set before a caller gets the
     * object. Reading one without this inject would throw UninitializedPropertyAccessException.
     * Each instance builds its own component.
     */
    init {
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun getActiveTickets(botId: String, filters: TicketFilterModel): LiveData<Resource<List<Ticket>>> {
        val filter = FilterModel(filters)
        return activeTicketService.getActiveTickets(botId = botId, filter = filter)
    }

    override fun getOpenTickets(botId: String, filters: TicketFilterModel): LiveData<Resource<List<Ticket>>> {
        // Unlike the other list calls, the filters reach the service without a FilterModel
        // wrapper, so changes made inside FilterModel do not affect this path.
        return openTicketService.getOpenTickets(botId, filters)
    }

    override fun getArchiveTickets(botId: String, filters: TicketFilterModel): LiveData<Resource<List<Ticket>>> {
        val filter = FilterModel(filters)
        return archiveTicketService.getArchiveTickets(botId = botId, filter = filter)
    }

    override fun searchTickets(botId: String, searchText: String): LiveData<Resource<List<Ticket>>> {
        // The search text is the only filter. It is wrapped first in SearchTicketFilterModel and
        // then in FilterModel, the same outer type the active and archive calls send.
        val filter = FilterModel(SearchTicketFilterModel(searchText))
        return searchTicketsService.searchTickets(botId = botId, filter = filter)
    }
}
