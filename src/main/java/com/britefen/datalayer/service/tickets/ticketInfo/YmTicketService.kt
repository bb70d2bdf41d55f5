/*
 * Declares fetching one ticket by bot id and ticket id as an observable Resource.
 */
package com.britefen.datalayer.service.tickets.ticketInfo

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket

interface YmTicketService {
    fun getTicket(botId: String, ticketId: String): LiveData<Resource<Ticket>>
}
