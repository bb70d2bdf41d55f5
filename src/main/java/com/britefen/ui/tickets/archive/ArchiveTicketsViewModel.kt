/*
 * Holds one LiveData request model that setModel and search overwrite. Both switchMap results
 * re-fetch from a new domain instance whenever it changes and they are observed: response gets
 * archive tickets and searchResponse gets text search results. sortTickets orders any given list
 * the same way getArchiveTickets orders the tickets field.
 */
package com.britefen.ui.tickets.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.britefen.datalayer.sdk.tickets.list.YmMyTicketDomain
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.filter.TicketFilterModel
import com.britefen.ui.util.YmAbsentLiveData
import com.britefen.ui.util.getDateAndTimeInMilSeconds
import com.britefen.ui.vo.TicketModel

class ArchiveTicketsViewModel : ViewModel() {
    private val model = MutableLiveData<TicketModel>()

    var tickets: MutableList<Ticket> = mutableListOf()

    /**
     * Archive fetches filter on these four statuses, paged by limit and offset.
     */
    fun setModel(botId: String, limit: Int, offset: Int) {
        model.value = TicketModel(
            botId = botId,
            filter = TicketFilterModel(
                statuses = listOf("assigned", "resolved", "queued", "open"),
                limit = limit,
                offset = offset
            )
        )
    }


    /**
     * Search requests set only the text, leaving status and paging unset here.
     */
    fun search(botId: String, searchText: String) {
        model.value = TicketModel(
            botId = botId,
            filter = TicketFilterModel(
                searchText = searchText
            )
        )
    }

    /**
     * switchMap drops the previous source on each new model, so results from a superseded request
     * never reach observers.
     */
    val response: LiveData<Resource<List<Ticket>>> = Transformations.switchMap(model) {
        if (null == it) YmAbsentLiveData.create()
        else YmMyTicketDomain.newInstance().getArchiveTickets(it.botId, it.filter)
    }

    val searchResponse: LiveData<Resource<List<Ticket>>> = Transformations.switchMap(model) {
        if (null == it) YmAbsentLiveData.create()
        else YmMyTicketDomain.newInstance().searchTickets(it.botId, it.filter.searchText!!)
    }


    // Newest first, by the first known of last user message, last agent message, update and creation time
    fun getArchiveTickets():List<Ticket>{
        // Sorts the shared field in place and returns that same list. A ticket with none of the
        // four times parsed gets a null key, which places it last in descending order.
        tickets.sortByDescending { getDateAndTimeInMilSeconds(it.lastUserMessageTime) ?: getDateAndTimeInMilSeconds(it.lastAgentMessageTime) ?:
        getDateAndTimeInMilSeconds(it.updated) ?: getDateAndTimeInMilSeconds(it.timestamp)}
        return tickets
    }

    fun sortTickets(ticketList:MutableList<Ticket>):List<Ticket>{
        ticketList.sortByDescending { getDateAndTimeInMilSeconds(it.lastUserMessageTime) ?: getDateAndTimeInMilSeconds(it.lastAgentMessageTime) ?:
        getDateAndTimeInMilSeconds(it.updated) ?: getDateAndTimeInMilSeconds(it.timestamp)}
        return ticketList
    }
}
