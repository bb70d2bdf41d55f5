/*
 * Implements the single-ticket operations by forwarding each call to one of five injected services
 * and returning that service's LiveData unchanged. A Dagger component built in init fills in the
 * services before any method can run. The read calls pass their arguments straight through. The
 * pause and unpause calls first pack uid and source into a Ticket, because those services take a
 * Ticket rather than the raw strings.
 */
package com.britefen.datalayer.sdk.tickets.ticketInfo

import androidx.lifecycle.LiveData
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketGetTagsService
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketPauseBotService
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketService
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUnPauseBotService
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUserProfileService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.TicketUserProfile
import javax.inject.Inject

class YmTicketInfoDomainImpl : YmTicketInfoDomain{

    @Inject
    lateinit var ticketService: YmTicketService

    @Inject
    lateinit var ticketUserProfileService: YmTicketUserProfileService

    @Inject
    lateinit var ticketGetTagsService: YmTicketGetTagsService

    @Inject
    lateinit var pauseBotService: YmTicketPauseBotService

    @Inject
    lateinit var unPauseBotService: YmTicketUnPauseBotService

    /**
     * Runs in the constructor, so every lateinit service above is set before a caller holds the
     * object. Without this inject, the first method call would throw
     * UninitializedPropertyAccessException.
     */
    init {
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun getTicket(botId: String, ticketId: String): LiveData<Resource<Ticket>> {
        return ticketService.getTicket(botId = botId,ticketId = ticketId)
    }

    override fun getTicketUserProfile(botId: String,uid: String,source: String): LiveData<Resource<TicketUserProfile>> {
        return ticketUserProfileService.getTicketUserProfile(botId = botId,uid = uid,source = source)
    }

    /**
     * Tags are requested by botId alone, with no ticket or user argument.
     */
    override fun getTicketTags(botId: String): LiveData<Resource<List<String>>> {
        return ticketGetTagsService.getTags(botId)
    }

    override fun pauseBot(botId: String,uid: String,source: String): LiveData<Resource<Void>> {
        // Only uid and source are set, and every other Ticket field keeps its default. The
        // service uses this Ticket to identify the user, not a stored ticket.
        val ticket = Ticket(
            uid = uid,
            source = source
        )
        return pauseBotService.pauseBot(ticket = ticket, botId = botId)
    }

    override fun unPauseBot(botId: String,uid: String,source: String): LiveData<Resource<Void>> {
        // Builds the same two-field Ticket as pauseBot, so pause and unpause target the same uid
        // and source.
        val ticket = Ticket(
            uid = uid,
            source = source
        )
        // The arguments are named, so passing them in a different order than pauseBot does not
        // change which value goes where.
        return unPauseBotService.unPauseBot(botId = botId, ticket = ticket)
    }
}
