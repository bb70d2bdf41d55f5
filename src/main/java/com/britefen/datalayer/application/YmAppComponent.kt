/*
 * Dagger component for the data layer, scoped as a singleton and assembled from NetworkModule and
 * YmAppModule. It exposes no provision methods; instead, each domain and service implementation
 * calls its own inject overload to receive its @Inject members from those modules. Because the
 * scoped providers live in this one component instance, every class injected through the same
 * instance shares one Retrofit client and one ApiService. A new domain or service that uses field
 * injection needs its own overload here, since Dagger generates injection code only for the
 * concrete types listed.
 */
package com.britefen.datalayer.application

import com.britefen.datalayer.di.NetworkModule
import com.britefen.datalayer.di.YmAppModule
import com.britefen.datalayer.sdk.agent.YmAgentDomainImpl
import com.britefen.datalayer.sdk.bot.YmBotDomainImpl
import com.britefen.datalayer.sdk.globaldata.YmGlobalDataDomainImpl
import com.britefen.datalayer.sdk.message.YmMessageDomainImpl
import com.britefen.datalayer.sdk.notification.YmNotificationDomainImpl
import com.britefen.datalayer.sdk.session.YmSessionDomainImpl
import com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomainImpl
import com.britefen.datalayer.sdk.tickets.list.YmMyTicketDomainImpl
import com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomainImpl
import com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomainImpl
import com.britefen.datalayer.service.agent.impl.YmAgentChangePresenceServiceImpl
import com.britefen.datalayer.service.agent.impl.YmAgentCredentialServiceImpl
import com.britefen.datalayer.service.agent.impl.YmAgentGroupServiceImpl
import com.britefen.datalayer.service.agent.impl.YmAgentsServiceImpl
import com.britefen.datalayer.service.agent.impl.YmGetAllAgentsServiceImpl
import com.britefen.datalayer.service.bot.impl.YmBotServiceImpl
import com.britefen.datalayer.service.bot.impl.YmBotStatusServiceImpl
import com.britefen.datalayer.service.bot.impl.YmBotSwitchSubscriptionServiceImpl
import com.britefen.datalayer.service.globaldata.impl.YmOnlineVisitorCountServiceImpl
import com.britefen.datalayer.service.globaldata.impl.YmTicketCountServiceImpl
import com.britefen.datalayer.service.globaldata.impl.YmTicketSettingsServiceImpl
import com.britefen.datalayer.service.globaldata.impl.YmTicketTemplateServiceImpl
import com.britefen.datalayer.service.message.impl.YmMessageServiceImpl
import com.britefen.datalayer.service.message.impl.YmSendMessageServiceImpl
import com.britefen.datalayer.service.message.impl.YmUploadFileServiceImpl
import com.britefen.datalayer.service.message.impl.YmUploadImageServiceImpl
import com.britefen.datalayer.service.notification.YmNotificationServiceImpl
import com.britefen.datalayer.service.session.YmCreateSessionServiceImpl
import com.britefen.datalayer.service.tickets.action.impl.YmAssignOpenTicketServiceImpl
import com.britefen.datalayer.service.tickets.action.impl.YmCloseTicketServiceImpl
import com.britefen.datalayer.service.tickets.action.impl.YmReassignTicketServiceImpl
import com.britefen.datalayer.service.tickets.action.impl.YmReassignTicketToGroupServiceImpl
import com.britefen.datalayer.service.tickets.action.impl.YmReopenTicketServiceImpl
import com.britefen.datalayer.service.tickets.list.impl.YmActiveTicketServiceImpl
import com.britefen.datalayer.service.tickets.list.impl.YmArchiveTicketServiceImpl
import com.britefen.datalayer.service.tickets.list.impl.YmOpenTicketServiceImpl
import com.britefen.datalayer.service.tickets.list.impl.YmSearchTicketsServiceImpl
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketGetTagsServiceImpl
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketPauseBotServiceImpl
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketServiceImpl
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketUnPauseBotServiceImpl
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketUserProfileServiceImpl
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateCollaboratorsServiceImpl
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateContactDetailsServiceImpl
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateCustomFieldsServiceImpl
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateNoteServiceImpl
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateTagsServiceImpl

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        YmAppModule::class
    ]
)
/**
 * Internal, so only code in this module can build or use the component; Dagger generates its
 * implementation at compile time.
 */
internal interface YmAppComponent {

    /**
     * Overloads are chosen by the static type of the argument, and members injection covers the
     * declared class and its supertypes, not subclasses, so callers must pass the concrete Impl
     * type listed here.
     */
    fun inject(sessionDomain: YmSessionDomainImpl)
    fun inject(sessionService: YmCreateSessionServiceImpl)
    /**
     * Declaration order carries no meaning to Dagger; the entries are loosely grouped by feature,
     * such as the bot domain with its three bot services below.
     */
    fun inject(botDomain: YmBotDomainImpl)
    fun inject(botService: YmBotServiceImpl)
    fun inject(botStatusService: YmBotStatusServiceImpl)
    fun inject(botSwitchSubscriptionService: YmBotSwitchSubscriptionServiceImpl)
    /**
     * Each parameter type may appear only once, since two overloads with the same parameter type
     * are conflicting declarations in Kotlin; YmGetAllAgentsServiceImpl from the agent services is
     * declared near the end, so check the whole list before adding one.
     */
    fun inject(agentDomain: YmAgentDomainImpl)
    fun inject(agentGroupService: YmAgentGroupServiceImpl)
    fun inject(agentCredentialService: YmAgentCredentialServiceImpl)
    fun inject(agentChangePresenceService: YmAgentChangePresenceServiceImpl)
    fun inject(agentsService: YmAgentsServiceImpl)
    /**
     * Members injection fills only the object passed in, so a service constructed by a domain
     * class still needs its own call to its overload below.
     */
    fun inject(globalDataDomain: YmGlobalDataDomainImpl)
    fun inject(ticketCountService: YmTicketCountServiceImpl)
    fun inject(ticketSettingsService: YmTicketSettingsServiceImpl)
    fun inject(ticketTemplateService: YmTicketTemplateServiceImpl)
    fun inject(onlineVisitorCountService: YmOnlineVisitorCountServiceImpl)
    /**
     * YmOpenTicketServiceImpl from the ticket list package is declared further down, among the
     * ticket update entries.
     */
    fun inject(myTicketDomain: YmMyTicketDomainImpl)
    fun inject(searchTicketsService: YmSearchTicketsServiceImpl)
    fun inject(activeTicketsService: YmActiveTicketServiceImpl)
    fun inject(archiveTicketService: YmArchiveTicketServiceImpl)
    fun inject(ticketUpdateDomain: YmTicketUpdateDomainImpl)
    fun inject(updateContactDetailsService: YmUpdateContactDetailsServiceImpl)
    fun inject(updateNoteService: YmUpdateNoteServiceImpl)
    fun inject(updateTagsService: YmUpdateTagsServiceImpl)
    fun inject(openTicketService: YmOpenTicketServiceImpl)
    fun inject(ticketActionDomain: YmTicketActionDomainImpl)
    fun inject(closeTicketService: YmCloseTicketServiceImpl)
    fun inject(reassignTicketService: YmReassignTicketServiceImpl)
    fun inject(reassignTicketToGroupService: YmReassignTicketToGroupServiceImpl)
    fun inject(reopenTicketService: YmReopenTicketServiceImpl)
    fun inject(assignOpenTicketService: YmAssignOpenTicketServiceImpl)
    fun inject(notificationDomain: YmNotificationDomainImpl)
    fun inject(notificationService: YmNotificationServiceImpl)
    fun inject(messageDomain: YmMessageDomainImpl)
    fun inject(messageService: YmMessageServiceImpl)
    fun inject(sendMessageService: YmSendMessageServiceImpl)
    fun inject(uploadImageService: YmUploadImageServiceImpl)
    fun inject(uploadFileService: YmUploadFileServiceImpl)
    /**
     * YmUpdateCollaboratorsServiceImpl sits with the ticket info entries, though it comes from the
     * ticket update package.
     */
    fun inject(ticketInfoDomain: YmTicketInfoDomainImpl)
    fun inject(ticketService: YmTicketServiceImpl)
    fun inject(ticketUserProfileService: YmTicketUserProfileServiceImpl)
    fun inject(ticketGetTagsService: YmTicketGetTagsServiceImpl)
    fun inject(ticketUpdateCollaboratorsService: YmUpdateCollaboratorsServiceImpl)
    fun inject(pauseBotService: YmTicketPauseBotServiceImpl)
    fun inject(unPauseBotService: YmTicketUnPauseBotServiceImpl)
    fun inject(allAgentsService: YmGetAllAgentsServiceImpl)
    fun inject(updateCustomFieldsService: YmUpdateCustomFieldsServiceImpl)
}
