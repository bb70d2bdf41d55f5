/*
 * Loads and holds one bot's tickets that are assigned to a given agent. setModel posts a filter
 * for that agent with statuses "assigned" and "wrap-up", capped at 200 from offset 0. response
 * re-queries the domain layer each time a filter is posted. Callers fill the tickets list
 * themselves; getMyTickets sorts it in place by latest activity, and filterTickets searches it.
 */
package com.britefen.ui.tickets.active.assigned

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

internal class YmAssignedTicketViewModel : ViewModel() {

    /**
     * Each new value replaces the query behind response; a null value yields an absent source
     * instead of a request.
     */
    private val model = MutableLiveData<TicketModel>()

    var tickets = mutableListOf<Ticket>()

    fun setModel(botId: String, userName: String) {
        model.value = TicketModel(
            botId = botId, filter = TicketFilterModel(
                agents = listOf(userName),
                statuses = listOf("assigned","wrap-up"),
                limit = 200, offset = 0
            )
        )
    }

    /**
     * switchMap drops the previous source when model changes, so only results for the latest
     * setModel call are delivered, and only while response is observed.
     */
    val response: LiveData<Resource<List<Ticket>>> = Transformations.switchMap(model) {
        return@switchMap if (it == null) {
            YmAbsentLiveData.create()
        } else {
            YmMyTicketDomain.newInstance().getActiveTickets(
                it.botId,
                it.filter
            )
        }
    }

    fun getMyTickets(): MutableList<Ticket> {
        // Lists of zero or one ticket are returned unsorted.
        if (tickets.size > 1) {
            tickets.sortByDescending {
                // The key falls back from user message to agent message to updated to timestamp
                // whenever a parse yields null; a ticket with all four null sorts last.
                getDateAndTimeInMilSeconds(it.lastUserMessageTime)
                    ?: getDateAndTimeInMilSeconds(it.lastAgentMessageTime)
                    ?: getDateAndTimeInMilSeconds(it.updated)
                    ?: getDateAndTimeInMilSeconds(it.timestamp)
            }
        }
        // The same list instance is returned, so the sorted order is shared with the tickets
        // field.
        return tickets
    }

    fun filterTickets(query: String): List<Ticket> {
        // ticketId and uid must equal the query exactly, while the contact name matches as a
        // case-insensitive substring.
        return tickets.filter {
            (it.ticketId == query
                    || it.uid == query
                    || ((it.contact?.name != null) && it.contact?.name!!.contains(query, true)))
        }
    }

}
