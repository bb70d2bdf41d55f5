/*
 * Contract for reassigning a ticket to a group within a bot, described by a model, with the Ticket
 * delivered through LiveData.
 */
package com.britefen.datalayer.service.tickets.action

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmReassignTicketToGroupModel

interface YmReassignTicketToGroupService {
    fun reassignTicketToGroup(
        botId: String,
        model: YmReassignTicketToGroupModel
    ): LiveData<Resource<Ticket>>
}
