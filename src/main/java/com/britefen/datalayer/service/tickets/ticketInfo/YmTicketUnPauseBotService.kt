/*
 * Declares resuming the bot on a ticket; the Resource carries status only, no payload.
 */
package com.britefen.datalayer.service.tickets.ticketInfo

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket

interface YmTicketUnPauseBotService {
    fun unPauseBot(botId: String, ticket: Ticket): LiveData<Resource<Void>>
}
