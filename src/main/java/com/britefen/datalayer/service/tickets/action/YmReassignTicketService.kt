/*
 * Contract for reassigning a ticket within a bot using a request model, with the resulting Ticket
 * delivered as LiveData.
 */
package com.britefen.datalayer.service.tickets.action

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmReassignTicketRequestModel

interface YmReassignTicketService {
    fun reassignTicket(
        botId: String,
        model: YmReassignTicketRequestModel
    ): LiveData<Resource<Ticket>>
}
