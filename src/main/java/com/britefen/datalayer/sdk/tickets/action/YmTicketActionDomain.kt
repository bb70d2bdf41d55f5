/*
 * Declares the ticket actions a caller can take for a bot: close, reassign, reassign to a group,
 * reopen, and assign an open ticket. Every action takes a botId plus its own request model and
 * reports the resulting Ticket through a LiveData Resource.
 */
package com.britefen.datalayer.sdk.tickets.action

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmAssignOpenTicketReqModel
import com.britefen.datalayer.vo.YmCloseTicketRequestModel
import com.britefen.datalayer.vo.YmReassignTicketRequestModel
import com.britefen.datalayer.vo.YmReassignTicketToGroupModel
import com.britefen.datalayer.vo.YmTicketReopenRequestModel

interface YmTicketActionDomain {

    fun closeTicket(botId: String, model: YmCloseTicketRequestModel): LiveData<Resource<Ticket>>

    fun reassignTicket(
        botId: String,
        model: YmReassignTicketRequestModel
    ): LiveData<Resource<Ticket>>

    fun reassignTicketToGroup(
        botId: String,
        model: YmReassignTicketToGroupModel
    ): LiveData<Resource<Ticket>>

    fun reopenTicket(
        botId: String,
        model: YmTicketReopenRequestModel
    ): LiveData<Resource<Ticket>>

    fun assignOpenTicket(
        botId: String,
        model: YmAssignOpenTicketReqModel
    ): LiveData<Resource<Ticket>>

    companion object {

        // Returns a new YmTicketActionDomainImpl each time, and each one builds its own injection
        // component.
        fun newInstance(): YmTicketActionDomain {
            return YmTicketActionDomainImpl()
        }
    }
}
