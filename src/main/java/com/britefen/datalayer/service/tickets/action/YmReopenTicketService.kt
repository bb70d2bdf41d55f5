/*
 * Contract for reopening a ticket within a bot from a reopen request model, with the resulting
 * Ticket delivered as LiveData.
 */
package com.britefen.datalayer.service.tickets.action

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmTicketReopenRequestModel

interface YmReopenTicketService {
    fun reopenTicket(botId: String, model: YmTicketReopenRequestModel): LiveData<Resource<Ticket>>
}
