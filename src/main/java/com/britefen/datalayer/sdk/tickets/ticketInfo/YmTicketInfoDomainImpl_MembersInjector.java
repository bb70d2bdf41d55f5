/*
 * Sets five ticket-detail service fields on a YmTicketInfoDomainImpl: ticket, user profile, tags,
 * pause bot and unpause bot. The constructor keeps one Provider per field. injectMembers draws one
 * value from each provider, in a fixed order, and hands it to the matching static setter, which
 * writes that single field. The setters can be used alone when a service is already at hand.
 */
package com.britefen.datalayer.sdk.tickets.ticketInfo;

import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketGetTagsService;
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketPauseBotService;
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketService;
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUnPauseBotService;
import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUserProfileService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmTicketInfoDomainImpl_MembersInjector implements MembersInjector<YmTicketInfoDomainImpl> {
  private final Provider<YmTicketService> ticketServiceProvider;

  private final Provider<YmTicketUserProfileService> ticketUserProfileServiceProvider;

  private final Provider<YmTicketGetTagsService> ticketGetTagsServiceProvider;

  private final Provider<YmTicketPauseBotService> pauseBotServiceProvider;

  private final Provider<YmTicketUnPauseBotService> unPauseBotServiceProvider;

  /**
   * The five providers are kept as they are, without null checks. A null provider surfaces as a
   * NullPointerException when injectMembers reaches it.
   */
  public YmTicketInfoDomainImpl_MembersInjector(Provider<YmTicketService> ticketServiceProvider,
      Provider<YmTicketUserProfileService> ticketUserProfileServiceProvider,
      Provider<YmTicketGetTagsService> ticketGetTagsServiceProvider,
      Provider<YmTicketPauseBotService> pauseBotServiceProvider,
      Provider<YmTicketUnPauseBotService> unPauseBotServiceProvider) {
    this.ticketServiceProvider = ticketServiceProvider;
    this.ticketUserProfileServiceProvider = ticketUserProfileServiceProvider;
    this.ticketGetTagsServiceProvider = ticketGetTagsServiceProvider;
    this.pauseBotServiceProvider = pauseBotServiceProvider;
    this.unPauseBotServiceProvider = unPauseBotServiceProvider;
  }

  /**
   * Forwards the five providers in constructor order and returns the injector as MembersInjector.
   */
  public static MembersInjector<YmTicketInfoDomainImpl> create(
      Provider<YmTicketService> ticketServiceProvider,
      Provider<YmTicketUserProfileService> ticketUserProfileServiceProvider,
      Provider<YmTicketGetTagsService> ticketGetTagsServiceProvider,
      Provider<YmTicketPauseBotService> pauseBotServiceProvider,
      Provider<YmTicketUnPauseBotService> unPauseBotServiceProvider) {
    return new YmTicketInfoDomainImpl_MembersInjector(ticketServiceProvider, ticketUserProfileServiceProvider, ticketGetTagsServiceProvider, pauseBotServiceProvider, unPauseBotServiceProvider);
  }

  @Override
  public void injectMembers(YmTicketInfoDomainImpl instance) {
    // The fields are written in this order: ticket, user profile, tags, pause, unpause. If the
    // tags provider throws, the ticket and user-profile fields are already set, and neither bot
    // field is touched.
    injectTicketService(instance, ticketServiceProvider.get());
    injectTicketUserProfileService(instance, ticketUserProfileServiceProvider.get());
    injectTicketGetTagsService(instance, ticketGetTagsServiceProvider.get());
    // Pause and unpause come from separate providers into separate fields, so setting one never
    // sets the other.
    injectPauseBotService(instance, pauseBotServiceProvider.get());
    injectUnPauseBotService(instance, unPauseBotServiceProvider.get());
  }

  /**
   * The annotation string names the field written below and must follow any rename of it. The
   * direct assignment needs the field to be visible from this package. A null service is stored
   * unchecked.
   */
  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomainImpl.ticketService")
  public static void injectTicketService(YmTicketInfoDomainImpl instance,
      YmTicketService ticketService) {
    instance.ticketService = ticketService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomainImpl.ticketUserProfileService")
  public static void injectTicketUserProfileService(YmTicketInfoDomainImpl instance,
      YmTicketUserProfileService ticketUserProfileService) {
    instance.ticketUserProfileService = ticketUserProfileService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomainImpl.ticketGetTagsService")
  public static void injectTicketGetTagsService(YmTicketInfoDomainImpl instance,
      YmTicketGetTagsService ticketGetTagsService) {
    instance.ticketGetTagsService = ticketGetTagsService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomainImpl.pauseBotService")
  public static void injectPauseBotService(YmTicketInfoDomainImpl instance,
      YmTicketPauseBotService pauseBotService) {
    instance.pauseBotService = pauseBotService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomainImpl.unPauseBotService")
  public static void injectUnPauseBotService(YmTicketInfoDomainImpl instance,
      YmTicketUnPauseBotService unPauseBotService) {
    instance.unPauseBotService = unPauseBotService;
  }
}
