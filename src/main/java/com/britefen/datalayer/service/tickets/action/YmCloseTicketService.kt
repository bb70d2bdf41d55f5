/*
 * Contract for closing a given Ticket under a bot id, with a Ticket resource delivered through
 * LiveData.
 */
package com.britefen.datalayer.service.tickets.action

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket

interface YmCloseTicketService {
    fun closeTicket(botId: String, model: Ticket): LiveData<Resource<Ticket>>
}
