/*
 * Binds each ticket, agent, bot, message, notification and session service interface to a concrete
 * implementation in Dagger's dependency graph. Every provider builds its implementation with a
 * no-argument constructor and is scoped @Singleton. A component that includes this module
 * therefore creates each service at most once, on first request, and hands that same instance to
 * every later injection point. No provider takes parameters, so these services get nothing from
 * the graph through this module, and Dagger can resolve the providers in any order. Consumers
 * depend on the interface types, and the implementation classes are named only here.
 */
package com.britefen.datalayer.di

import com.britefen.datalayer.service.agent.YmAgentChangePresenceService
import com.britefen.datalayer.service.agent.YmAgentCredentialService
import com.britefen.datalayer.service.agent.YmAgentGroupService
import com.britefen.datalayer.service.agent.YmAgentsService
import com.britefen.datalayer.service.agent.YmGetAllAgentsService
import com.britefen.datalayer.service.agent.impl.YmAgentChangePresenceServiceImpl
import com.britefen.datalayer.service.agent.impl.YmAgentCredentialServiceImpl
import com.britefen.datalayer.service.agent.impl.YmAgentGroupServiceImpl
import com.britefen.datalayer.service.agent.impl.YmAgentsServiceImpl
import com.britefen.datalayer.service.agent.impl.YmGetAllAgentsServiceImpl
import com.britefen.datalayer.service.bot.YmBotService
import com.britefen.datalayer.service.bot.YmBotStatusService
import com.britefen.datalayer.service.bot.YmBotSwitchSubscriptionService
import com.britefen.datalayer.service.bot.impl.YmBotServiceImpl
import com.britefen.datalayer.service.bot.impl.YmBotStatusServiceImpl
import com.britefen.datalayer.service.bot.impl.YmBotSwitchSubscriptionServiceImpl
import com.britefen.datalayer.service.globaldata.YmOnlineVisitorCountService
import com.britefen.datalayer.service.globaldata.YmTicketCountService
import com.britefen.datalayer.service.globaldata.YmTicketSettingsService
import com.britefen.datalayer.service.globaldata.YmTicketTemplateService
import com.britefen.datalayer.service.globaldata.impl.YmOnlineVisitorCountServiceImpl
import com.britefen.datalayer.service.globaldata.impl.YmTicketCountServiceImpl
import com.britefen.datalayer.service.globaldata.impl.YmTicketSettingsServiceImpl
import com.britefen.datalayer.service.globaldata.impl.YmTicketTemplateServiceImpl
import com.britefen.datalayer.service.message.YmMessageService
import com.britefen.datalayer.service.message.YmSendMessageService
import com.britefen.datalayer.service.message.YmUploadFileService
import com.britefen.datalayer.service.message.YmUploadImageService
import com.britefen.datalayer.service.message.impl.YmMessageServiceImpl
import com.britefen.datalayer.service.message.impl.YmSendMessageServiceImpl
import com.britefen.datalayer.service.message.impl.YmUploadFileServiceImpl
import com.britefen.datalayer.service.message.impl.YmUploadImageServiceImpl
import com.britefen.datalayer.service.notification.YmNotificationService
import com.britefen.datalayer.service.notification.YmNotificationServiceImpl
import com.britefen.datalayer.service.session.YmCreateSessionService
import com.britefen.datalayer.service.session.YmCreateSessionServiceImpl
import com.britefen.datalayer.service.tickets.action.YmAssignOpenTicketService
import com.britefen.datalayer.service.tickets.action.YmCloseTicketService
import com.britefen.datalayer.service.tickets.action.YmReassignTicketService
import com.britefen.datalayer.service.tickets.action.YmReassignTicketToGroupService
import com.britefen.datalayer.service.tickets.action.YmReopenTicketService
import com.britefen.datalayer.service.tickets.action.impl.YmAssignOpenTicketServiceImpl
import com.britefen.datalayer.service.tickets.action.impl.YmCloseTicketServiceImpl
import com.britefen.datalayer.service.tickets.action.impl.YmReassignTicketServiceImpl
import com.britefen.datalayer.service.tickets.action.impl.YmReassignTicketToGroupServiceImpl
import com.britefen.datalayer.service.tickets.action.impl.YmReopenTicketServiceImpl
import com.britefen.datalayer.service.tickets.list.YmActiveTicketService
import com.britefen.datalayer.service.tickets.list.YmArchiveTicketService
import com.britefen.datalayer.service.tickets.list.YmOpenTicketService
import com.britefen.datalayer.service.tickets.list.YmSearchTicketsService
import com.britefen.datalayer.service.tickets.list.impl.YmActiveTicketServiceImpl
import com.britefen.datalayer.service.tickets.list.impl.YmArchiveTicketServiceImpl
import com.britefen.datalayer.service.tickets.list.impl.YmOpenTicketServiceImpl
import com.britefen.datalayer.service.tickets.list.impl.YmSearchTicketsServiceImpl
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketGetTagsService
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketPauseBotService
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketService
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUnPauseBotService
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUserProfileService
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketGetTagsServiceImpl
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketPauseBotServiceImpl
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketServiceImpl
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketUnPauseBotServiceImpl
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketUserProfileServiceImpl
import com.britefen.datalayer.service.tickets.update.YmUpdateCollaboratorsService
import com.britefen.datalayer.service.tickets.update.YmUpdateContactDetailsService
import com.britefen.datalayer.service.tickets.update.YmUpdateCustomFieldsService
import com.britefen.datalayer.service.tickets.update.YmUpdateNoteService
import com.britefen.datalayer.service.tickets.update.YmUpdateTagsService
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateCollaboratorsServiceImpl
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateContactDetailsServiceImpl
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateCustomFieldsServiceImpl
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateNoteServiceImpl
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateTagsServiceImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class YmAppModule {

    @Provides
    @Singleton
    fun provideYmBotService(): YmBotService {
        // The generated code runs this body the first time a YmBotService is needed. After that it
        // returns the cached object for every request made through the same component.
        return YmBotServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmBotSwitchSubscriptionService(): YmBotSwitchSubscriptionService {
        return YmBotSwitchSubscriptionServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmAgentGroupService(): YmAgentGroupService{
        // The binding key is the declared return type. An injection site that asks for
        // YmAgentGroupServiceImpl directly is not satisfied by this method unless that class has
        // its own @Inject constructor.
        return YmAgentGroupServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmTicketCountService(): YmTicketCountService{
        return YmTicketCountServiceImpl()
    }

    /**
     * To switch a service to another implementation, change only the constructor call in its
     * method. Callers see only the interface type and need no change.
     */
    @Provides
    @Singleton
    fun provideYmSearchTicketsService(): YmSearchTicketsService{
        return YmSearchTicketsServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmActiveTicketService(): YmActiveTicketService{
        return YmActiveTicketServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmArchiveTicketService(): YmArchiveTicketService{
        return YmArchiveTicketServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmUpdateContactDetailsService(): YmUpdateContactDetailsService{
        return YmUpdateContactDetailsServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmUpdateNoteService(): YmUpdateNoteService {
        return YmUpdateNoteServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmUpdateTagsService(): YmUpdateTagsService {
        return YmUpdateTagsServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmAgentCredentialService(): YmAgentCredentialService {
        return YmAgentCredentialServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmAgentChangePresenceService(): YmAgentChangePresenceService {
        return YmAgentChangePresenceServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmAgentsService(): YmAgentsService {
        return YmAgentsServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmNotificationService(): YmNotificationService {
        return YmNotificationServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmOpenTicketService(): YmOpenTicketService {
        // Scoping applies per component instance, not per process. If two components are built
        // with this module, each gets its own YmOpenTicketServiceImpl.
        return YmOpenTicketServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmMessageService(): YmMessageService {
        return YmMessageServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmTicketService(): YmTicketService {
        // These implementations are created here with plain constructor calls, so Dagger performs
        // no member injection on them. Any @Inject fields they declare stay unset unless something
        // else injects them.
        return YmTicketServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmTicketUserProfileService(): YmTicketUserProfileService {
        return YmTicketUserProfileServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmCloseTicketService(): YmCloseTicketService {
        return YmCloseTicketServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmGetTagsService(): YmTicketGetTagsService{
        return YmTicketGetTagsServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmUpdateCollaboratorsService(): YmUpdateCollaboratorsService{
        return YmUpdateCollaboratorsServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmTicketPauseBotService(): YmTicketPauseBotService{
        return YmTicketPauseBotServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmReassignTicketService(): YmReassignTicketService{
        return YmReassignTicketServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmTicketUnPauseBotService(): YmTicketUnPauseBotService{
        return YmTicketUnPauseBotServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmReassignTicketToGroupService(): YmReassignTicketToGroupService{
        // Dagger guards scoped providers with double-checked locking. Two threads that request
        // YmReassignTicketToGroupService for the first time at the same moment still get a single
        // shared instance.
        return YmReassignTicketToGroupServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmTicketSettingsService(): YmTicketSettingsService{
        return YmTicketSettingsServiceImpl()
    }

    /**
     * A second provider with the same return type in the same component, such as another
     * YmGetAllAgentsService, makes Dagger fail the build with a duplicate binding error. Each
     * interface here must stay bound exactly once.
     */
    @Provides
    @Singleton
    fun provideYmGetAllAgentsService(): YmGetAllAgentsService{
        return YmGetAllAgentsServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmSendMessageService(): YmSendMessageService{
        return YmSendMessageServiceImpl()
    }

    /**
     * This method supplies YmUpdateCustomFieldsService because of its return type. Its name has no
     * "Service" suffix, unlike the others, and renaming it changes nothing for injection sites.
     */
    @Provides
    @Singleton
    fun provideYmUpdateCustomFields(): YmUpdateCustomFieldsService{
        return YmUpdateCustomFieldsServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmUploadImageService(): YmUploadImageService{
        return YmUploadImageServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmUploadFileService(): YmUploadFileService{
        return YmUploadFileServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmTicketTemplateService(): YmTicketTemplateService{
        return YmTicketTemplateServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmBotStatusService(): YmBotStatusService{
        return YmBotStatusServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmOnlineVisitorCountService(): YmOnlineVisitorCountService{
        // Nothing in this module calls these methods directly. Only Dagger's generated component
        // invokes them, so adding or removing one only changes which types can be injected.
        return YmOnlineVisitorCountServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmReopenTicketService(): YmReopenTicketService{
        return YmReopenTicketServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmAssignOpenTicketService(): YmAssignOpenTicketService{
        return YmAssignOpenTicketServiceImpl()
    }

    @Provides
    @Singleton
    fun provideYmCreateSessionService(): YmCreateSessionService{
        // The instance is shared for the component's lifetime. Any state
        // YmCreateSessionServiceImpl keeps in its fields is visible to every class that injects
        // YmCreateSessionService, for as long as that component lives.
        return YmCreateSessionServiceImpl()
    }
}
