/*
 * Keeps one ticket in prevTicket and derives two requests from it: the ticket's current data from
 * YmTicketInfoDomain and the user profile from getTicketUserProfile. getTicket and
 * getBotUserProfile only write prevTicket, so calling either one restarts both requests for
 * whoever observes updatedTicketRes and ticketUserProfile.
 */
package com.britefen.ui.ticketInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.britefen.datalayer.getTicketUserProfile
import com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomain
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.TicketUserProfile
import com.britefen.ui.util.YmAbsentLiveData

class TicketsInfoViewModel : ViewModel() {

    val updatedTicketRes: LiveData<Resource<Ticket>>

    var prevTicket = MutableLiveData<Ticket>()

    var ticketUserProfile: LiveData<Resource<TicketUserProfile>>

    init {
        // switchMap runs this lambda again for each new prevTicket value and drops the LiveData of
        // the earlier ticket, so observers only get results for the latest ticket.
        updatedTicketRes = Transformations.switchMap(prevTicket) {
            if (it.isNullOrEmpty() && it.botId.isNullOrEmpty() && it.ticketId.isNullOrEmpty()) {
                YmAbsentLiveData.create()
            } else {
                // A new domain instance is made for each emission, and the !! calls throw if botId
                // or ticketId is null here.
                val ticketRepository = YmTicketInfoDomain.newInstance()
                ticketRepository.getTicket(it.botId!!, it.ticketId!!)
            }
        }
        ticketUserProfile = Transformations.switchMap(prevTicket) { ticketData ->
            if (ticketData.isNullOrEmpty()) {
                YmAbsentLiveData.create()
            } else {
                getTicketUserProfile(
                    ticketData.botId!!,
                    ticketData.uid!!,
                    ticketData.source!!,
                )
            }
        }
    }

    fun getTicket(ticket: Ticket) {
        // Only writes when ticketId and botId are non-empty; otherwise the earlier ticket and both
        // of its results stay in place.
        if (!ticket.ticketId.isNullOrEmpty() && !ticket.botId.isNullOrEmpty()) {
            prevTicket.value = ticket
        }
    }

    fun getBotUserProfile(ticket: Ticket) {
        // This method also requires uid and source, which the profile request unwraps with !!.
        if (!ticket.ticketId.isNullOrEmpty() && !ticket.botId.isNullOrEmpty() &&
            !ticket.uid.isNullOrEmpty() && !ticket.source.isNullOrEmpty()) {
            prevTicket.value = ticket
        }
    }
}
