/*
 * Routes each ticket action to its own injected service, one service per action, and returns that
 * service's LiveData as it is. Only closeTicket reshapes its input, copying ticketId and comments
 * into a Ticket; the other four pass their request models through unchanged. All five service
 * fields are lateinit and are filled by component.inject in init, so they are ready before any
 * override runs.
 */
package com.britefen.datalayer.sdk.tickets.action

import androidx.lifecycle.LiveData
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.tickets.action.YmAssignOpenTicketService
import com.britefen.datalayer.service.tickets.action.YmCloseTicketService
import com.britefen.datalayer.service.tickets.action.YmReassignTicketService
import com.britefen.datalayer.service.tickets.action.YmReassignTicketToGroupService
import com.britefen.datalayer.service.tickets.action.YmReopenTicketService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmAssignOpenTicketReqModel
import com.britefen.datalayer.vo.YmCloseTicketRequestModel
import com.britefen.datalayer.vo.YmReassignTicketRequestModel
import com.britefen.datalayer.vo.YmReassignTicketToGroupModel
import com.britefen.datalayer.vo.YmTicketReopenRequestModel
import javax.inject.Inject

internal class YmTicketActionDomainImpl: YmTicketActionDomain {

    @Inject
    lateinit var closeTicketService: YmCloseTicketService

    @Inject
    lateinit var reassignTicketService: YmReassignTicketService

    @Inject
    lateinit var reassignTicketToGroupService: YmReassignTicketToGroupService

    @Inject
    lateinit var reopenTicketService: YmReopenTicketService

    @Inject
    lateinit var assignOpenTicketService: YmAssignOpenTicketService

    /**
     * Each instance builds its own component here; calling inject later, or not at all, would make
     * the first service access throw UninitializedPropertyAccessException.
     */
    init {
        val component = DaggerYmAppComponent.builder().build()
        component.inject(this)
    }

    override fun closeTicket(botId: String, model: YmCloseTicketRequestModel): LiveData<Resource<Ticket>> {

        // Only ticketId and comments are carried across, and any other Ticket fields keep their
        // constructor defaults, so closeTicketService receives a Ticket rather than the request
        // model.
        val ticketModel = Ticket(
            ticketId = model.ticketId,
            comments = model.comments
        )

        return closeTicketService.closeTicket(botId = botId, model = ticketModel)
    }

    override fun reassignTicket(
        botId: String,
        model: YmReassignTicketRequestModel
    ): LiveData<Resource<Ticket>> {
        // botId travels beside the model rather than inside it, as it does in every action here.
        return reassignTicketService.reassignTicket(botId = botId, model = model)
    }

    override fun reassignTicketToGroup(
        botId: String,
        model: YmReassignTicketToGroupModel
    ): LiveData<Resource<Ticket>> {
        return reassignTicketToGroupService.reassignTicketToGroup(botId = botId, model =  model)
    }

    override fun reopenTicket(
        botId: String,
        model: YmTicketReopenRequestModel
    ): LiveData<Resource<Ticket>> {
        return reopenTicketService.reopenTicket(
            botId = botId,
            model =  model)
    }

    override fun assignOpenTicket(
        botId: String,
        model: YmAssignOpenTicketReqModel,
    ): LiveData<Resource<Ticket>> {
        return assignOpenTicketService.assignOpenTicket(
            botId = botId,
            model =  model)
    }
}
