/*
 * Builds one dependency graph for the data layer. A Retrofit client feeds a single ApiService, and
 * each Ym service interface gets one implementation from YmAppModule. The constructor runs
 * initialize once, which wraps every module factory in a Dagger DoubleCheck provider. No object is
 * built until a provider's get() is first called, and after that the same instance is returned for
 * the life of the component. Callers pass an existing domain or service object to the matching
 * inject overload: domains receive their service interfaces, and service implementations receive
 * the shared ApiService. A component comes from builder() or create(), which both end in
 * Builder.build.
 */
package com.britefen.datalayer.application;

import com.britefen.datalayer.api.ApiService;
import com.britefen.datalayer.di.NetworkModule;
import com.britefen.datalayer.di.NetworkModule_ProvideApiServiceFactory;
import com.britefen.datalayer.di.NetworkModule_ProvideNetworkClientFactory;
import com.britefen.datalayer.di.YmAppModule;
import com.britefen.datalayer.di.YmAppModule_ProvideYmActiveTicketServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmAgentChangePresenceServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmAgentCredentialServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmAgentGroupServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmAgentsServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmArchiveTicketServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmAssignOpenTicketServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmBotServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmBotStatusServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmBotSwitchSubscriptionServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmCloseTicketServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmCreateSessionServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmGetAllAgentsServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmGetTagsServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmMessageServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmNotificationServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmOnlineVisitorCountServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmOpenTicketServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmReassignTicketServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmReassignTicketToGroupServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmReopenTicketServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmSearchTicketsServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmSendMessageServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmTicketCountServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmTicketPauseBotServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmTicketServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmTicketSettingsServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmTicketTemplateServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmTicketUnPauseBotServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmTicketUserProfileServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmUpdateCollaboratorsServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmUpdateContactDetailsServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmUpdateCustomFieldsFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmUpdateNoteServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmUpdateTagsServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmUploadFileServiceFactory;
import com.britefen.datalayer.di.YmAppModule_ProvideYmUploadImageServiceFactory;
import com.britefen.datalayer.sdk.agent.YmAgentDomainImpl;
import com.britefen.datalayer.sdk.agent.YmAgentDomainImpl_MembersInjector;
import com.britefen.datalayer.sdk.bot.YmBotDomainImpl;
import com.britefen.datalayer.sdk.bot.YmBotDomainImpl_MembersInjector;
import com.britefen.datalayer.sdk.globaldata.YmGlobalDataDomainImpl;
import com.britefen.datalayer.sdk.globaldata.YmGlobalDataDomainImpl_MembersInjector;
import com.britefen.datalayer.sdk.message.YmMessageDomainImpl;
import com.britefen.datalayer.sdk.message.YmMessageDomainImpl_MembersInjector;
import com.britefen.datalayer.sdk.notification.YmNotificationDomainImpl;
import com.britefen.datalayer.sdk.notification.YmNotificationDomainImpl_MembersInjector;
import com.britefen.datalayer.sdk.session.YmSessionDomainImpl;
import com.britefen.datalayer.sdk.session.YmSessionDomainImpl_MembersInjector;
import com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomainImpl;
import com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomainImpl_MembersInjector;
import com.britefen.datalayer.sdk.tickets.list.YmMyTicketDomainImpl;
import com.britefen.datalayer.sdk.tickets.list.YmMyTicketDomainImpl_MembersInjector;
import com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomainImpl;
import com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomainImpl_MembersInjector;
import com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomainImpl;
import com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomainImpl_MembersInjector;
import com.britefen.datalayer.service.agent.YmAgentChangePresenceService;
import com.britefen.datalayer.service.agent.YmAgentCredentialService;
import com.britefen.datalayer.service.agent.YmAgentGroupService;
import com.britefen.datalayer.service.agent.YmAgentsService;
import com.britefen.datalayer.service.agent.YmGetAllAgentsService;
import com.britefen.datalayer.service.agent.impl.YmAgentChangePresenceServiceImpl;
import com.britefen.datalayer.service.agent.impl.YmAgentChangePresenceServiceImpl_MembersInjector;
import com.britefen.datalayer.service.agent.impl.YmAgentCredentialServiceImpl;
import com.britefen.datalayer.service.agent.impl.YmAgentCredentialServiceImpl_MembersInjector;
import com.britefen.datalayer.service.agent.impl.YmAgentGroupServiceImpl;
import com.britefen.datalayer.service.agent.impl.YmAgentGroupServiceImpl_MembersInjector;
import com.britefen.datalayer.service.agent.impl.YmAgentsServiceImpl;
import com.britefen.datalayer.service.agent.impl.YmAgentsServiceImpl_MembersInjector;
import com.britefen.datalayer.service.agent.impl.YmGetAllAgentsServiceImpl;
import com.britefen.datalayer.service.agent.impl.YmGetAllAgentsServiceImpl_MembersInjector;
import com.britefen.datalayer.service.bot.YmBotService;
import com.britefen.datalayer.service.bot.YmBotStatusService;
import com.britefen.datalayer.service.bot.YmBotSwitchSubscriptionService;
import com.britefen.datalayer.service.bot.impl.YmBotServiceImpl;
import com.britefen.datalayer.service.bot.impl.YmBotServiceImpl_MembersInjector;
import com.britefen.datalayer.service.bot.impl.YmBotStatusServiceImpl;
import com.britefen.datalayer.service.bot.impl.YmBotStatusServiceImpl_MembersInjector;
import com.britefen.datalayer.service.bot.impl.YmBotSwitchSubscriptionServiceImpl;
import com.britefen.datalayer.service.bot.impl.YmBotSwitchSubscriptionServiceImpl_MembersInjector;
import com.britefen.datalayer.service.globaldata.YmOnlineVisitorCountService;
import com.britefen.datalayer.service.globaldata.YmTicketCountService;
import com.britefen.datalayer.service.globaldata.YmTicketSettingsService;
import com.britefen.datalayer.service.globaldata.YmTicketTemplateService;
import com.britefen.datalayer.service.globaldata.impl.YmOnlineVisitorCountServiceImpl;
import com.britefen.datalayer.service.globaldata.impl.YmOnlineVisitorCountServiceImpl_MembersInjector;
import com.britefen.datalayer.service.globaldata.impl.YmTicketCountServiceImpl;
import com.britefen.datalayer.service.globaldata.impl.YmTicketCountServiceImpl_MembersInjector;
import com.britefen.datalayer.service.globaldata.impl.YmTicketSettingsServiceImpl;
import com.britefen.datalayer.service.globaldata.impl.YmTicketSettingsServiceImpl_MembersInjector;
import com.britefen.datalayer.service.globaldata.impl.YmTicketTemplateServiceImpl;
import com.britefen.datalayer.service.globaldata.impl.YmTicketTemplateServiceImpl_MembersInjector;
import com.britefen.datalayer.service.message.YmMessageService;
import com.britefen.datalayer.service.message.YmSendMessageService;
import com.britefen.datalayer.service.message.YmUploadFileService;
import com.britefen.datalayer.service.message.YmUploadImageService;
import com.britefen.datalayer.service.message.impl.YmMessageServiceImpl;
import com.britefen.datalayer.service.message.impl.YmMessageServiceImpl_MembersInjector;
import com.britefen.datalayer.service.message.impl.YmSendMessageServiceImpl;
import com.britefen.datalayer.service.message.impl.YmSendMessageServiceImpl_MembersInjector;
import com.britefen.datalayer.service.message.impl.YmUploadFileServiceImpl;
import com.britefen.datalayer.service.message.impl.YmUploadFileServiceImpl_MembersInjector;
import com.britefen.datalayer.service.message.impl.YmUploadImageServiceImpl;
import com.britefen.datalayer.service.message.impl.YmUploadImageServiceImpl_MembersInjector;
import com.britefen.datalayer.service.notification.YmNotificationService;
import com.britefen.datalayer.service.notification.YmNotificationServiceImpl;
import com.britefen.datalayer.service.notification.YmNotificationServiceImpl_MembersInjector;
import com.britefen.datalayer.service.session.YmCreateSessionService;
import com.britefen.datalayer.service.session.YmCreateSessionServiceImpl;
import com.britefen.datalayer.service.session.YmCreateSessionServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.action.YmAssignOpenTicketService;
import com.britefen.datalayer.service.tickets.action.YmCloseTicketService;
import com.britefen.datalayer.service.tickets.action.YmReassignTicketService;
import com.britefen.datalayer.service.tickets.action.YmReassignTicketToGroupService;
import com.britefen.datalayer.service.tickets.action.YmReopenTicketService;
import com.britefen.datalayer.service.tickets.action.impl.YmAssignOpenTicketServiceImpl;
import com.britefen.datalayer.service.tickets.action.impl.YmAssignOpenTicketServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.action.impl.YmCloseTicketServiceImpl;
import com.britefen.datalayer.service.tickets.action.impl.YmCloseTicketServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.action.impl.YmReassignTicketServiceImpl;
import com.britefen.datalayer.service.tickets.action.impl.YmReassignTicketServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.action.impl.YmReassignTicketToGroupServiceImpl;
import com.britefen.datalayer.service.tickets.action.impl.YmReassignTicketToGroupServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.action.impl.YmReopenTicketServiceImpl;
import com.britefen.datalayer.service.tickets.action.impl.YmReopenTicketServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.list.YmActiveTicketService;
import com.britefen.datalayer.service.tickets.list.YmArchiveTicketService;
import com.britefen.datalayer.service.tickets.list.YmOpenTicketService;
import com.britefen.datalayer.service.tickets.list.YmSearchTicketsService;
import com.britefen.datalayer.service.tickets.list.impl.YmActiveTicketServiceImpl;
import com.britefen.datalayer.service.tickets.list.impl.YmActiveTicketServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.list.impl.YmArchiveTicketServiceImpl;
import com.britefen.datalayer.service.tickets.list.impl.YmArchiveTicketServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.list.impl.YmOpenTicketServiceImpl;
import com.britefen.datalayer.service.tickets.list.impl.YmOpenTicketServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.list.impl.YmSearchTicketsServiceImpl;
import com.britefen.datalayer.service.tickets.list.impl.YmSearchTicketsServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketGetTagsService;
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketPauseBotService;
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketService;
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUnPauseBotService;
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUserProfileService;
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketGetTagsServiceImpl;
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketGetTagsServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketPauseBotServiceImpl;
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketPauseBotServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketServiceImpl;
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketUnPauseBotServiceImpl;
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketUnPauseBotServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketUserProfileServiceImpl;
import com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketUserProfileServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.update.YmUpdateCollaboratorsService;
import com.britefen.datalayer.service.tickets.update.YmUpdateContactDetailsService;
import com.britefen.datalayer.service.tickets.update.YmUpdateCustomFieldsService;
import com.britefen.datalayer.service.tickets.update.YmUpdateNoteService;
import com.britefen.datalayer.service.tickets.update.YmUpdateTagsService;
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateCollaboratorsServiceImpl;
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateCollaboratorsServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateContactDetailsServiceImpl;
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateContactDetailsServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateCustomFieldsServiceImpl;
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateCustomFieldsServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateNoteServiceImpl;
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateNoteServiceImpl_MembersInjector;
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateTagsServiceImpl;
import com.britefen.datalayer.service.tickets.update.impl.YmUpdateTagsServiceImpl_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each public inject overload forwards to a private helper for the same target type. The helpers
 * return the object they filled, but the overloads discard that value and return void, so callers
 * must keep their own reference. A type with no overload here gets nothing from this component.
 */
public final class DaggerYmAppComponent implements YmAppComponent {
  /**
   * Used only as an argument to the ApiService factory in initialize, never handed to an injected
   * class directly. Because it is wrapped in DoubleCheck, the Retrofit client is built at most
   * once per component, and only when ApiService is first requested.
   */
  private Provider<Retrofit> provideNetworkClientProvider;

  /**
   * Every service-implementation helper below reads this provider, so all services injected by one
   * component share the identical ApiService object. A second component built separately creates
   * its own ApiService and Retrofit client.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * The providers from here down serve the domain objects. Each one wraps a YmAppModule factory
   * created from the module alone, so none of them depends on the network providers when
   * initialize assigns it.
   */
  private Provider<YmCreateSessionService> provideYmCreateSessionServiceProvider;

  private Provider<YmBotService> provideYmBotServiceProvider;

  private Provider<YmBotStatusService> provideYmBotStatusServiceProvider;

  private Provider<YmBotSwitchSubscriptionService> provideYmBotSwitchSubscriptionServiceProvider;

  private Provider<YmAgentGroupService> provideYmAgentGroupServiceProvider;

  private Provider<YmAgentCredentialService> provideYmAgentCredentialServiceProvider;

  private Provider<YmAgentChangePresenceService> provideYmAgentChangePresenceServiceProvider;

  private Provider<YmAgentsService> provideYmAgentsServiceProvider;

  private Provider<YmGetAllAgentsService> provideYmGetAllAgentsServiceProvider;

  private Provider<YmTicketCountService> provideYmTicketCountServiceProvider;

  private Provider<YmTicketSettingsService> provideYmTicketSettingsServiceProvider;

  private Provider<YmTicketTemplateService> provideYmTicketTemplateServiceProvider;

  private Provider<YmOnlineVisitorCountService> provideYmOnlineVisitorCountServiceProvider;

  private Provider<YmSearchTicketsService> provideYmSearchTicketsServiceProvider;

  private Provider<YmActiveTicketService> provideYmActiveTicketServiceProvider;

  private Provider<YmArchiveTicketService> provideYmArchiveTicketServiceProvider;

  private Provider<YmOpenTicketService> provideYmOpenTicketServiceProvider;

  private Provider<YmUpdateContactDetailsService> provideYmUpdateContactDetailsServiceProvider;

  private Provider<YmUpdateNoteService> provideYmUpdateNoteServiceProvider;

  private Provider<YmUpdateTagsService> provideYmUpdateTagsServiceProvider;

  private Provider<YmUpdateCollaboratorsService> provideYmUpdateCollaboratorsServiceProvider;

  /**
   * The name drops the Service suffix its neighbours carry, matching the
   * YmAppModule_ProvideYmUpdateCustomFieldsFactory it wraps. It is read only by
   * injectYmTicketUpdateDomainImpl.
   */
  private Provider<YmUpdateCustomFieldsService> provideYmUpdateCustomFieldsProvider;

  private Provider<YmCloseTicketService> provideYmCloseTicketServiceProvider;

  private Provider<YmReassignTicketService> provideYmReassignTicketServiceProvider;

  private Provider<YmReassignTicketToGroupService> provideYmReassignTicketToGroupServiceProvider;

  private Provider<YmReopenTicketService> provideYmReopenTicketServiceProvider;

  private Provider<YmAssignOpenTicketService> provideYmAssignOpenTicketServiceProvider;

  private Provider<YmNotificationService> provideYmNotificationServiceProvider;

  private Provider<YmMessageService> provideYmMessageServiceProvider;

  private Provider<YmSendMessageService> provideYmSendMessageServiceProvider;

  private Provider<YmUploadImageService> provideYmUploadImageServiceProvider;

  private Provider<YmUploadFileService> provideYmUploadFileServiceProvider;

  private Provider<YmTicketService> provideYmTicketServiceProvider;

  private Provider<YmTicketUserProfileService> provideYmTicketUserProfileServiceProvider;

  /**
   * Typed as YmTicketGetTagsService although named after the GetTags factory. Its only reader
   * hands it to YmTicketInfoDomainImpl as the ticket tag service.
   */
  private Provider<YmTicketGetTagsService> provideYmGetTagsServiceProvider;

  private Provider<YmTicketPauseBotService> provideYmTicketPauseBotServiceProvider;

  private Provider<YmTicketUnPauseBotService> provideYmTicketUnPauseBotServiceProvider;

  /**
   * Private, so the only caller is Builder.build, which guarantees that neither module argument is
   * null. Once initialize returns, every provider field is assigned, and the inject helpers rely
   * on that.
   */
  private DaggerYmAppComponent(NetworkModule networkModuleParam, YmAppModule ymAppModuleParam) {
    initialize(networkModuleParam, ymAppModuleParam);
  }

  /**
   * Returns a fresh builder with no modules set. Any module still unset when build() runs is
   * replaced by a default instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /** Creates a new {@link YmAppComponent} with default modules */
  public static YmAppComponent create() {
    // Same as builder().build() with nothing set: both modules come from their no-argument
    // constructors. Supplying a configured NetworkModule or YmAppModule therefore needs the
    // builder path.
    return new Builder().build();
  }

  /**
   * Assigns every provider field but creates no Retrofit client, ApiService or Ym service yet.
   * DoubleCheck.provider only wraps a factory, and the real object is built on the first get().
   * Order matters only where one provider is passed into another factory, which in this method is
   * only the Retrofit-to-ApiService pair.
   */
  private void initialize(final NetworkModule networkModuleParam, final YmAppModule ymAppModuleParam) {
    // Placed first but independent of the network providers, because its factory takes only the
    // module. Moving this line would not change behaviour.
    this.provideYmCreateSessionServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmCreateSessionServiceFactory.create(ymAppModuleParam));
    // Must be assigned before the next line reads this field. Swapping the two lines would pass a
    // null provider into the ApiService factory.
    this.provideNetworkClientProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkClientFactory.create(networkModuleParam));
    // Takes the Retrofit provider rather than a built client, so construction is deferred. For
    // example, the first inject(YmBotServiceImpl) triggers get() here, which builds the Retrofit
    // client and then the ApiService; later inject calls on any service reuse both cached objects.
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideNetworkClientProvider));
    // The bot providers start the per-interface group. There is one DoubleCheck per interface, so
    // YmBotDomainImpl objects injected by this component all share one YmBotService.
    this.provideYmBotServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmBotServiceFactory.create(ymAppModuleParam));
    this.provideYmBotStatusServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmBotStatusServiceFactory.create(ymAppModuleParam));
    this.provideYmBotSwitchSubscriptionServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmBotSwitchSubscriptionServiceFactory.create(ymAppModuleParam));
    // The five agent providers feed injectYmAgentDomainImpl. YmAgentsService and
    // YmGetAllAgentsService are separate interfaces with separate providers, not one service under
    // two names.
    this.provideYmAgentGroupServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmAgentGroupServiceFactory.create(ymAppModuleParam));
    this.provideYmAgentCredentialServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmAgentCredentialServiceFactory.create(ymAppModuleParam));
    this.provideYmAgentChangePresenceServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmAgentChangePresenceServiceFactory.create(ymAppModuleParam));
    this.provideYmAgentsServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmAgentsServiceFactory.create(ymAppModuleParam));
    // DoubleCheck uses double-checked locking, so two threads calling get() for the first time at
    // once still end up with one instance.
    this.provideYmGetAllAgentsServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmGetAllAgentsServiceFactory.create(ymAppModuleParam));
    // The four global-data providers are read only by injectYmGlobalDataDomainImpl. Each is built
    // on its first get() and reused afterwards.
    this.provideYmTicketCountServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmTicketCountServiceFactory.create(ymAppModuleParam));
    this.provideYmTicketSettingsServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmTicketSettingsServiceFactory.create(ymAppModuleParam));
    this.provideYmTicketTemplateServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmTicketTemplateServiceFactory.create(ymAppModuleParam));
    this.provideYmOnlineVisitorCountServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmOnlineVisitorCountServiceFactory.create(ymAppModuleParam));
    // The ticket-list providers feed YmMyTicketDomainImpl. The open-ticket provider two lines
    // below belongs to this group even though its service's inject overload sits among the update
    // overloads.
    this.provideYmSearchTicketsServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmSearchTicketsServiceFactory.create(ymAppModuleParam));
    this.provideYmActiveTicketServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmActiveTicketServiceFactory.create(ymAppModuleParam));
    this.provideYmArchiveTicketServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmArchiveTicketServiceFactory.create(ymAppModuleParam));
    this.provideYmOpenTicketServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmOpenTicketServiceFactory.create(ymAppModuleParam));
    // The update providers feed YmTicketUpdateDomainImpl. Five services are injected there,
    // counting the custom-fields provider assigned a few lines below.
    this.provideYmUpdateContactDetailsServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmUpdateContactDetailsServiceFactory.create(ymAppModuleParam));
    this.provideYmUpdateNoteServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmUpdateNoteServiceFactory.create(ymAppModuleParam));
    this.provideYmUpdateTagsServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmUpdateTagsServiceFactory.create(ymAppModuleParam));
    this.provideYmUpdateCollaboratorsServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmUpdateCollaboratorsServiceFactory.create(ymAppModuleParam));
    this.provideYmUpdateCustomFieldsProvider = DoubleCheck.provider(YmAppModule_ProvideYmUpdateCustomFieldsFactory.create(ymAppModuleParam));
    // The five ticket-action providers are read only by injectYmTicketActionDomainImpl, in the
    // same order as assigned here.
    this.provideYmCloseTicketServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmCloseTicketServiceFactory.create(ymAppModuleParam));
    this.provideYmReassignTicketServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmReassignTicketServiceFactory.create(ymAppModuleParam));
    this.provideYmReassignTicketToGroupServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmReassignTicketToGroupServiceFactory.create(ymAppModuleParam));
    this.provideYmReopenTicketServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmReopenTicketServiceFactory.create(ymAppModuleParam));
    this.provideYmAssignOpenTicketServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmAssignOpenTicketServiceFactory.create(ymAppModuleParam));
    // Notification uses a single provider. The message group that follows has four providers:
    // message, send, image upload and file upload.
    this.provideYmNotificationServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmNotificationServiceFactory.create(ymAppModuleParam));
    this.provideYmMessageServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmMessageServiceFactory.create(ymAppModuleParam));
    this.provideYmSendMessageServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmSendMessageServiceFactory.create(ymAppModuleParam));
    this.provideYmUploadImageServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmUploadImageServiceFactory.create(ymAppModuleParam));
    this.provideYmUploadFileServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmUploadFileServiceFactory.create(ymAppModuleParam));
    // The last five providers feed YmTicketInfoDomainImpl: ticket, user profile, tags, and the
    // pause and unpause bot services.
    this.provideYmTicketServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmTicketServiceFactory.create(ymAppModuleParam));
    this.provideYmTicketUserProfileServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmTicketUserProfileServiceFactory.create(ymAppModuleParam));
    this.provideYmGetTagsServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmGetTagsServiceFactory.create(ymAppModuleParam));
    this.provideYmTicketPauseBotServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmTicketPauseBotServiceFactory.create(ymAppModuleParam));
    this.provideYmTicketUnPauseBotServiceProvider = DoubleCheck.provider(YmAppModule_ProvideYmTicketUnPauseBotServiceFactory.create(ymAppModuleParam));
  }

  @Override
  public void inject(YmSessionDomainImpl domain) {
    // Sets only the session service on the domain. The YmCreateSessionService object it receives
    // gets an ApiService from this component only through inject(YmCreateSessionServiceImpl),
    // which this call does not make.
    injectYmSessionDomainImpl(domain);
  }

  @Override
  public void inject(YmCreateSessionServiceImpl service) {
    // Calling this again on the same object is harmless: it reassigns the same cached ApiService.
    injectYmCreateSessionServiceImpl(service);
  }

  @Override
  public void inject(YmBotDomainImpl domain) {
    // Fills all three bot service fields in one call; no overload sets just one of them.
    injectYmBotDomainImpl(domain);
  }

  @Override
  public void inject(YmBotServiceImpl service) {
    // The bot, agent, global-data and ticket service overloads each set a single ApiService field
    // and nothing else.
    injectYmBotServiceImpl(service);
  }

  @Override
  public void inject(YmBotStatusServiceImpl service) {
    injectYmBotStatusServiceImpl(service);
  }

  @Override
  public void inject(YmBotSwitchSubscriptionServiceImpl service) {
    injectYmBotSwitchSubscriptionServiceImpl(service);
  }

  @Override
  public void inject(YmAgentDomainImpl domain) {
    // Fills five agent-related service fields. If one YmAppModule provide method throws, the
    // fields set before it stay set.
    injectYmAgentDomainImpl(domain);
  }

  @Override
  public void inject(YmAgentGroupServiceImpl service) {
    injectYmAgentGroupServiceImpl(service);
  }

  @Override
  public void inject(YmAgentCredentialServiceImpl service) {
    injectYmAgentCredentialServiceImpl(service);
  }

  @Override
  public void inject(YmAgentChangePresenceServiceImpl service) {
    injectYmAgentChangePresenceServiceImpl(service);
  }

  @Override
  public void inject(YmAgentsServiceImpl service) {
    injectYmAgentsServiceImpl(service);
  }

  @Override
  public void inject(YmGlobalDataDomainImpl domain) {
    // Injects the four global-data services; see injectYmGlobalDataDomainImpl for their order.
    injectYmGlobalDataDomainImpl(domain);
  }

  @Override
  public void inject(YmTicketCountServiceImpl service) {
    injectYmTicketCountServiceImpl(service);
  }

  @Override
  public void inject(YmTicketSettingsServiceImpl service) {
    injectYmTicketSettingsServiceImpl(service);
  }

  @Override
  public void inject(YmTicketTemplateServiceImpl service) {
    injectYmTicketTemplateServiceImpl(service);
  }

  @Override
  public void inject(YmOnlineVisitorCountServiceImpl service) {
    injectYmOnlineVisitorCountServiceImpl(service);
  }

  @Override
  public void inject(YmMyTicketDomainImpl domain) {
    // Gives the domain the search, active, archive and open ticket services, all drawn from the
    // ticket-list providers.
    injectYmMyTicketDomainImpl(domain);
  }

  @Override
  public void inject(YmSearchTicketsServiceImpl service) {
    injectYmSearchTicketsServiceImpl(service);
  }

  @Override
  public void inject(YmActiveTicketServiceImpl service) {
    injectYmActiveTicketServiceImpl(service);
  }

  @Override
  public void inject(YmArchiveTicketServiceImpl service) {
    injectYmArchiveTicketServiceImpl(service);
  }

  @Override
  public void inject(YmTicketUpdateDomainImpl domain) {
    // Injects five update services. The collaborators and custom-fields services among them have
    // their own inject overloads further down.
    injectYmTicketUpdateDomainImpl(domain);
  }

  @Override
  public void inject(YmUpdateContactDetailsServiceImpl service) {
    injectYmUpdateContactDetailsServiceImpl(service);
  }

  @Override
  public void inject(YmUpdateNoteServiceImpl service) {
    injectYmUpdateNoteServiceImpl(service);
  }

  @Override
  public void inject(YmUpdateTagsServiceImpl service) {
    injectYmUpdateTagsServiceImpl(service);
  }

  @Override
  public void inject(YmOpenTicketServiceImpl service) {
    // Listed among the update overloads, but the service it fills is the open-ticket list service
    // held by YmMyTicketDomainImpl.
    injectYmOpenTicketServiceImpl(service);
  }

  @Override
  public void inject(YmTicketActionDomainImpl domain) {
    // Injects the close, reassign, reassign-to-group, reopen and assign-open services into the
    // action domain.
    injectYmTicketActionDomainImpl(domain);
  }

  @Override
  public void inject(YmCloseTicketServiceImpl service) {
    injectYmCloseTicketServiceImpl(service);
  }

  @Override
  public void inject(YmReassignTicketServiceImpl service) {
    injectYmReassignTicketServiceImpl(service);
  }

  @Override
  public void inject(YmReassignTicketToGroupServiceImpl service) {
    injectYmReassignTicketToGroupServiceImpl(service);
  }

  @Override
  public void inject(YmReopenTicketServiceImpl service) {
    injectYmReopenTicketServiceImpl(service);
  }

  @Override
  public void inject(YmAssignOpenTicketServiceImpl service) {
    injectYmAssignOpenTicketServiceImpl(service);
  }

  @Override
  public void inject(YmNotificationDomainImpl domain) {
    // Injects one notification service. Repeated calls give the same instance because the provider
    // caches it.
    injectYmNotificationDomainImpl(domain);
  }

  @Override
  public void inject(YmNotificationServiceImpl service) {
    injectYmNotificationServiceImpl(service);
  }

  @Override
  public void inject(YmMessageDomainImpl domain) {
    // Injects the four message services. Each image or file upload service object is shared by
    // every message domain from this component.
    injectYmMessageDomainImpl(domain);
  }

  @Override
  public void inject(YmMessageServiceImpl service) {
    injectYmMessageServiceImpl(service);
  }

  @Override
  public void inject(YmSendMessageServiceImpl service) {
    injectYmSendMessageServiceImpl(service);
  }

  @Override
  public void inject(YmUploadImageServiceImpl service) {
    injectYmUploadImageServiceImpl(service);
  }

  @Override
  public void inject(YmUploadFileServiceImpl service) {
    injectYmUploadFileServiceImpl(service);
  }

  @Override
  public void inject(YmTicketInfoDomainImpl domain) {
    // Injects the five ticket-info services, including both pause and unpause bot services.
    injectYmTicketInfoDomainImpl(domain);
  }

  @Override
  public void inject(YmTicketServiceImpl service) {
    injectYmTicketServiceImpl(service);
  }

  @Override
  public void inject(YmTicketUserProfileServiceImpl service) {
    injectYmTicketUserProfileServiceImpl(service);
  }

  @Override
  public void inject(YmTicketGetTagsServiceImpl service) {
    injectYmTicketGetTagsServiceImpl(service);
  }

  @Override
  public void inject(YmUpdateCollaboratorsServiceImpl service) {
    // The collaborators service filled here is the one YmTicketUpdateDomainImpl receives, so this
    // overload belongs with the update group.
    injectYmUpdateCollaboratorsServiceImpl(service);
  }

  @Override
  public void inject(YmTicketPauseBotServiceImpl service) {
    injectYmTicketPauseBotServiceImpl(service);
  }

  @Override
  public void inject(YmTicketUnPauseBotServiceImpl service) {
    injectYmTicketUnPauseBotServiceImpl(service);
  }

  @Override
  public void inject(YmGetAllAgentsServiceImpl service) {
    // Fills the service that YmAgentDomainImpl holds as its all-agents service.
    injectYmGetAllAgentsServiceImpl(service);
  }

  @Override
  public void inject(YmUpdateCustomFieldsServiceImpl service) {
    // Fills the service that YmTicketUpdateDomainImpl receives from the provider named without the
    // Service suffix.
    injectYmUpdateCustomFieldsServiceImpl(service);
  }

  private YmSessionDomainImpl injectYmSessionDomainImpl(YmSessionDomainImpl instance) {
    // The first call to get() creates the session service through YmAppModule and caches it, so
    // later session domains receive the same object.
    YmSessionDomainImpl_MembersInjector.injectSessionService(instance, provideYmCreateSessionServiceProvider.get());
    return instance;
  }

  private YmCreateSessionServiceImpl injectYmCreateSessionServiceImpl(
      YmCreateSessionServiceImpl instance) {
    // If no other service was injected first, this get() is what first builds the Retrofit client
    // and then the ApiService.
    YmCreateSessionServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmBotDomainImpl injectYmBotDomainImpl(YmBotDomainImpl instance) {
    // The three providers are read in a fixed order. If a module method throws partway through,
    // the fields set earlier stay assigned and the rest stay unset.
    YmBotDomainImpl_MembersInjector.injectBotService(instance, provideYmBotServiceProvider.get());
    YmBotDomainImpl_MembersInjector.injectBotStatusService(instance, provideYmBotStatusServiceProvider.get());
    YmBotDomainImpl_MembersInjector.injectBotSwitchSubscriptionService(instance, provideYmBotSwitchSubscriptionServiceProvider.get());
    return instance;
  }

  private YmBotServiceImpl injectYmBotServiceImpl(YmBotServiceImpl instance) {
    // Uses the same ApiService provider as every other service helper, so the bot service shares
    // its HTTP client with the agent, ticket and message services.
    YmBotServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmBotStatusServiceImpl injectYmBotStatusServiceImpl(YmBotStatusServiceImpl instance) {
    YmBotStatusServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmBotSwitchSubscriptionServiceImpl injectYmBotSwitchSubscriptionServiceImpl(
      YmBotSwitchSubscriptionServiceImpl instance) {
    YmBotSwitchSubscriptionServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmAgentDomainImpl injectYmAgentDomainImpl(YmAgentDomainImpl instance) {
    // Five fields are set in sequence. All-agents comes from the GetAllAgents provider, while
    // agents comes from the agents provider.
    YmAgentDomainImpl_MembersInjector.injectAgentGroupService(instance, provideYmAgentGroupServiceProvider.get());
    YmAgentDomainImpl_MembersInjector.injectAgentCredentialService(instance, provideYmAgentCredentialServiceProvider.get());
    YmAgentDomainImpl_MembersInjector.injectChangePresenceService(instance, provideYmAgentChangePresenceServiceProvider.get());
    YmAgentDomainImpl_MembersInjector.injectAgentsService(instance, provideYmAgentsServiceProvider.get());
    YmAgentDomainImpl_MembersInjector.injectAllAgentsService(instance, provideYmGetAllAgentsServiceProvider.get());
    return instance;
  }

  private YmAgentGroupServiceImpl injectYmAgentGroupServiceImpl(YmAgentGroupServiceImpl instance) {
    // Reads the shared ApiService. Injecting a domain never reaches this helper; only
    // inject(YmAgentGroupServiceImpl) does.
    YmAgentGroupServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmAgentCredentialServiceImpl injectYmAgentCredentialServiceImpl(
      YmAgentCredentialServiceImpl instance) {
    YmAgentCredentialServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmAgentChangePresenceServiceImpl injectYmAgentChangePresenceServiceImpl(
      YmAgentChangePresenceServiceImpl instance) {
    YmAgentChangePresenceServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmAgentsServiceImpl injectYmAgentsServiceImpl(YmAgentsServiceImpl instance) {
    YmAgentsServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmGlobalDataDomainImpl injectYmGlobalDataDomainImpl(YmGlobalDataDomainImpl instance) {
    // Each get() builds its service once, so the four global-data services are created on the
    // first injection of any YmGlobalDataDomainImpl.
    YmGlobalDataDomainImpl_MembersInjector.injectTicketCountService(instance, provideYmTicketCountServiceProvider.get());
    YmGlobalDataDomainImpl_MembersInjector.injectTicketSettingsService(instance, provideYmTicketSettingsServiceProvider.get());
    YmGlobalDataDomainImpl_MembersInjector.injectTicketTemplateService(instance, provideYmTicketTemplateServiceProvider.get());
    YmGlobalDataDomainImpl_MembersInjector.injectOnlineVisitorCountService(instance, provideYmOnlineVisitorCountServiceProvider.get());
    return instance;
  }

  private YmTicketCountServiceImpl injectYmTicketCountServiceImpl(YmTicketCountServiceImpl instance) {
    // Assigns the shared ApiService; a repeated call reassigns the same object rather than
    // creating a new one.
    YmTicketCountServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmTicketSettingsServiceImpl injectYmTicketSettingsServiceImpl(
      YmTicketSettingsServiceImpl instance) {
    YmTicketSettingsServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmTicketTemplateServiceImpl injectYmTicketTemplateServiceImpl(
      YmTicketTemplateServiceImpl instance) {
    YmTicketTemplateServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmOnlineVisitorCountServiceImpl injectYmOnlineVisitorCountServiceImpl(
      YmOnlineVisitorCountServiceImpl instance) {
    YmOnlineVisitorCountServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmMyTicketDomainImpl injectYmMyTicketDomainImpl(YmMyTicketDomainImpl instance) {
    // The order here follows the fields' declaration, not any dependency between the four list
    // services.
    YmMyTicketDomainImpl_MembersInjector.injectSearchTicketsService(instance, provideYmSearchTicketsServiceProvider.get());
    YmMyTicketDomainImpl_MembersInjector.injectActiveTicketService(instance, provideYmActiveTicketServiceProvider.get());
    YmMyTicketDomainImpl_MembersInjector.injectArchiveTicketService(instance, provideYmArchiveTicketServiceProvider.get());
    YmMyTicketDomainImpl_MembersInjector.injectOpenTicketService(instance, provideYmOpenTicketServiceProvider.get());
    return instance;
  }

  private YmSearchTicketsServiceImpl injectYmSearchTicketsServiceImpl(
      YmSearchTicketsServiceImpl instance) {
    // Same single-field pattern as the other list services: one get() and one assignment.
    YmSearchTicketsServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmActiveTicketServiceImpl injectYmActiveTicketServiceImpl(
      YmActiveTicketServiceImpl instance) {
    YmActiveTicketServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmArchiveTicketServiceImpl injectYmArchiveTicketServiceImpl(
      YmArchiveTicketServiceImpl instance) {
    YmArchiveTicketServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmTicketUpdateDomainImpl injectYmTicketUpdateDomainImpl(YmTicketUpdateDomainImpl instance) {
    // Passes the custom-fields service from provideYmUpdateCustomFieldsProvider along with the
    // other four update services.
    YmTicketUpdateDomainImpl_MembersInjector.injectUpdateContactDetailsService(instance, provideYmUpdateContactDetailsServiceProvider.get());
    YmTicketUpdateDomainImpl_MembersInjector.injectUpdateNoteService(instance, provideYmUpdateNoteServiceProvider.get());
    YmTicketUpdateDomainImpl_MembersInjector.injectUpdateTagsService(instance, provideYmUpdateTagsServiceProvider.get());
    YmTicketUpdateDomainImpl_MembersInjector.injectUpdateCollaboratorsService(instance, provideYmUpdateCollaboratorsServiceProvider.get());
    YmTicketUpdateDomainImpl_MembersInjector.injectUpdateCustomFieldsService(instance, provideYmUpdateCustomFieldsProvider.get());
    return instance;
  }

  private YmUpdateContactDetailsServiceImpl injectYmUpdateContactDetailsServiceImpl(
      YmUpdateContactDetailsServiceImpl instance) {
    // Fills only the ApiService field; the contact-details service object itself comes from
    // YmAppModule, not from this helper.
    YmUpdateContactDetailsServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmUpdateNoteServiceImpl injectYmUpdateNoteServiceImpl(YmUpdateNoteServiceImpl instance) {
    YmUpdateNoteServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmUpdateTagsServiceImpl injectYmUpdateTagsServiceImpl(YmUpdateTagsServiceImpl instance) {
    YmUpdateTagsServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmOpenTicketServiceImpl injectYmOpenTicketServiceImpl(YmOpenTicketServiceImpl instance) {
    YmOpenTicketServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmTicketActionDomainImpl injectYmTicketActionDomainImpl(YmTicketActionDomainImpl instance) {
    // Five action services are assigned in sequence. A failure in a later module method leaves the
    // earlier fields filled.
    YmTicketActionDomainImpl_MembersInjector.injectCloseTicketService(instance, provideYmCloseTicketServiceProvider.get());
    YmTicketActionDomainImpl_MembersInjector.injectReassignTicketService(instance, provideYmReassignTicketServiceProvider.get());
    YmTicketActionDomainImpl_MembersInjector.injectReassignTicketToGroupService(instance, provideYmReassignTicketToGroupServiceProvider.get());
    YmTicketActionDomainImpl_MembersInjector.injectReopenTicketService(instance, provideYmReopenTicketServiceProvider.get());
    YmTicketActionDomainImpl_MembersInjector.injectAssignOpenTicketService(instance, provideYmAssignOpenTicketServiceProvider.get());
    return instance;
  }

  private YmCloseTicketServiceImpl injectYmCloseTicketServiceImpl(YmCloseTicketServiceImpl instance) {
    // Reads the cached ApiService, so closing tickets uses the same client as reopening or
    // reassigning them.
    YmCloseTicketServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmReassignTicketServiceImpl injectYmReassignTicketServiceImpl(
      YmReassignTicketServiceImpl instance) {
    YmReassignTicketServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmReassignTicketToGroupServiceImpl injectYmReassignTicketToGroupServiceImpl(
      YmReassignTicketToGroupServiceImpl instance) {
    YmReassignTicketToGroupServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmReopenTicketServiceImpl injectYmReopenTicketServiceImpl(YmReopenTicketServiceImpl instance) {
    YmReopenTicketServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmAssignOpenTicketServiceImpl injectYmAssignOpenTicketServiceImpl(
      YmAssignOpenTicketServiceImpl instance) {
    YmAssignOpenTicketServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmNotificationDomainImpl injectYmNotificationDomainImpl(YmNotificationDomainImpl instance) {
    // Sets the domain's only notification field from the cached notification service.
    YmNotificationDomainImpl_MembersInjector.injectNotificationService(instance, provideYmNotificationServiceProvider.get());
    return instance;
  }

  private YmNotificationServiceImpl injectYmNotificationServiceImpl(YmNotificationServiceImpl instance) {
    // Gives the notification service the shared ApiService, the same one the message services use.
    YmNotificationServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmMessageDomainImpl injectYmMessageDomainImpl(YmMessageDomainImpl instance) {
    // Four message services are assigned in sequence. The upload services are shared across every
    // message domain from this component.
    YmMessageDomainImpl_MembersInjector.injectMessageService(instance, provideYmMessageServiceProvider.get());
    YmMessageDomainImpl_MembersInjector.injectSendMessageService(instance, provideYmSendMessageServiceProvider.get());
    YmMessageDomainImpl_MembersInjector.injectUploadImageService(instance, provideYmUploadImageServiceProvider.get());
    YmMessageDomainImpl_MembersInjector.injectUploadFileService(instance, provideYmUploadFileServiceProvider.get());
    return instance;
  }

  private YmMessageServiceImpl injectYmMessageServiceImpl(YmMessageServiceImpl instance) {
    // Assigns the cached ApiService. The helpers for send, upload image and upload file below do
    // the same for their own types.
    YmMessageServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmSendMessageServiceImpl injectYmSendMessageServiceImpl(YmSendMessageServiceImpl instance) {
    YmSendMessageServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmUploadImageServiceImpl injectYmUploadImageServiceImpl(YmUploadImageServiceImpl instance) {
    YmUploadImageServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmUploadFileServiceImpl injectYmUploadFileServiceImpl(YmUploadFileServiceImpl instance) {
    YmUploadFileServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmTicketInfoDomainImpl injectYmTicketInfoDomainImpl(YmTicketInfoDomainImpl instance) {
    // Tags come from provideYmGetTagsServiceProvider, whose field name differs from the
    // YmTicketGetTagsService type it carries.
    YmTicketInfoDomainImpl_MembersInjector.injectTicketService(instance, provideYmTicketServiceProvider.get());
    YmTicketInfoDomainImpl_MembersInjector.injectTicketUserProfileService(instance, provideYmTicketUserProfileServiceProvider.get());
    YmTicketInfoDomainImpl_MembersInjector.injectTicketGetTagsService(instance, provideYmGetTagsServiceProvider.get());
    YmTicketInfoDomainImpl_MembersInjector.injectPauseBotService(instance, provideYmTicketPauseBotServiceProvider.get());
    YmTicketInfoDomainImpl_MembersInjector.injectUnPauseBotService(instance, provideYmTicketUnPauseBotServiceProvider.get());
    return instance;
  }

  private YmTicketServiceImpl injectYmTicketServiceImpl(YmTicketServiceImpl instance) {
    // Single ApiService assignment, the same as every other ticket-info service helper.
    YmTicketServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmTicketUserProfileServiceImpl injectYmTicketUserProfileServiceImpl(
      YmTicketUserProfileServiceImpl instance) {
    YmTicketUserProfileServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmTicketGetTagsServiceImpl injectYmTicketGetTagsServiceImpl(
      YmTicketGetTagsServiceImpl instance) {
    YmTicketGetTagsServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmUpdateCollaboratorsServiceImpl injectYmUpdateCollaboratorsServiceImpl(
      YmUpdateCollaboratorsServiceImpl instance) {
    // Used for the collaborators service in the update group, even though this helper sits among
    // the ticket-info helpers.
    YmUpdateCollaboratorsServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmTicketPauseBotServiceImpl injectYmTicketPauseBotServiceImpl(
      YmTicketPauseBotServiceImpl instance) {
    // The pause and unpause helpers each set an ApiService field and share the same cached
    // instance.
    YmTicketPauseBotServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmTicketUnPauseBotServiceImpl injectYmTicketUnPauseBotServiceImpl(
      YmTicketUnPauseBotServiceImpl instance) {
    YmTicketUnPauseBotServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmGetAllAgentsServiceImpl injectYmGetAllAgentsServiceImpl(
      YmGetAllAgentsServiceImpl instance) {
    // Fills the all-agents service with the shared ApiService. The agent domain receives this
    // service through its own provider.
    YmGetAllAgentsServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private YmUpdateCustomFieldsServiceImpl injectYmUpdateCustomFieldsServiceImpl(
      YmUpdateCustomFieldsServiceImpl instance) {
    // This is the last service helper and follows the same pattern: one provider read and one
    // field assignment.
    YmUpdateCustomFieldsServiceImpl_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  /**
   * A builder for {@link YmAppComponent}.
   */
  public static final class Builder {
    /**
     * Stays null until it is set or until build() fills in a default. build() writes that default
     * back into this field, so a second build() on the same builder reuses the same module
     * objects.
     */
    private NetworkModule networkModule;

    private YmAppModule ymAppModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Dagger's Preconditions.checkNotNull, which throws
     * NullPointerException. A null argument therefore fails immediately instead of quietly
     * becoming a default in build().
     */
    public Builder networkModule(NetworkModule networkModuleParam) {
      this.networkModule = Preconditions.checkNotNull(networkModuleParam);
      return this;
    }

    /**
     * Same null rule as networkModule. The YmAppModule given here backs every Ym service provider
     * in the new component.
     */
    public Builder ymAppModule(YmAppModule ymAppModuleParam) {
      this.ymAppModule = Preconditions.checkNotNull(ymAppModuleParam);
      return this;
    }

    /** Returns a new {@link YmAppComponent} built from the arguments specified. */
    public YmAppComponent build() {
      // Defaults are applied per module, so setting only networkModule still yields a default
      // YmAppModule.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (ymAppModule == null) {
        this.ymAppModule = new YmAppModule();
      }
      // Each call creates a new component with its own providers. Objects injected by two
      // components built from one builder therefore do not share ApiService or service instances,
      // even when both components use the same module objects.
      return new DaggerYmAppComponent(networkModule, ymAppModule);
    }
  }
}
