/*
 * Declares pausing the bot on a ticket; the Resource carries status only, no payload.
 */
package com.britefen.datalayer.service.tickets.ticketInfo

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket

interface YmTicketPauseBotService {
    fun pauseBot(ticket: Ticket, botId: String): LiveData<Resource<Void>>
}
