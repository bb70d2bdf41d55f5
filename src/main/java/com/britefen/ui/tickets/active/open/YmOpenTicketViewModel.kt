/*
 * Loads and holds one bot's open tickets. setModel posts a filter that has only a 200-ticket limit
 * from offset 0, with no agent or status set. response re-queries the domain layer's open-ticket
 * call each time a filter is posted. Callers fill the tickets list; getOpenTickets sorts it in
 * place by latest activity, and filterTickets searches it.
 */
package com.britefen.ui.tickets.active.open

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

internal class YmOpenTicketViewModel : ViewModel() {

    /**
     * A null value makes response emit an absent source rather than issue a request.
     */
    private val model = MutableLiveData<TicketModel>()

    var tickets = mutableListOf<Ticket>()

    fun setModel(botId: String) {
        model.value = TicketModel(
            botId = botId, filter = TicketFilterModel(
                limit = 200, offset = 0
            )
        )
    }

    /**
     * Only the newest setModel call's results reach observers, because switchMap drops the earlier
     * source.
     */
    val response: LiveData<Resource<List<Ticket>>> = Transformations.switchMap(model) {
        return@switchMap if (it == null) {
            YmAbsentLiveData.create()
        } else {
            YmMyTicketDomain.newInstance().getOpenTickets(
                it.botId,
                it.filter
            )
        }
    }

    fun getOpenTickets(): MutableList<Ticket> {

        // Lists of zero or one ticket skip sorting.
        if (tickets.size > 1) {
            tickets.sortByDescending {
                // Falls back through four timestamps in order; a ticket with no parsable one ends
                // up last.
                getDateAndTimeInMilSeconds(it.lastUserMessageTime)
                    ?: getDateAndTimeInMilSeconds(it.lastAgentMessageTime)
                    ?: getDateAndTimeInMilSeconds(it.updated)
                    ?: getDateAndTimeInMilSeconds(it.timestamp)
            }
        }
        // The sort mutates and returns the tickets field itself.
        return tickets
    }

    fun filterTickets(query: String): List<Ticket> {

        // ID and uid need an exact match; the contact name matches case-insensitively as a
        // substring.
        return tickets.filter {
            (it.ticketId == query
                    || it.uid == query
                    || ((it.contact?.name != null) && it.contact?.name!!.contains(query, true)))
        }
    }
}
