/*
 * Contract for assigning an open ticket within a bot, using a request model and answering with the
 * resulting Ticket as LiveData.
 */
package com.britefen.datalayer.service.tickets.action

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmAssignOpenTicketReqModel

interface YmAssignOpenTicketService {
    fun assignOpenTicket(
        botId: String,
        model: YmAssignOpenTicketReqModel
    ): LiveData<Resource<Ticket>>
}
