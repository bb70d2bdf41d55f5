/*
 * Injects four services into an existing YmGlobalDataDomainImpl: ticket count, ticket settings,
 * ticket template and online visitor count. The constructor or create captures a provider for each
 * one. Every injectMembers call draws a value from each provider and writes it to its field
 * through a public static setter. These setters need no provider and can be called directly.
 */
package com.britefen.datalayer.sdk.globaldata;

import com.britefen.datalayer.service.globaldata.YmOnlineVisitorCountService;
import com.britefen.datalayer.service.globaldata.YmTicketCountService;
import com.britefen.datalayer.service.globaldata.YmTicketSettingsService;
import com.britefen.datalayer.service.globaldata.YmTicketTemplateService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmGlobalDataDomainImpl_MembersInjector implements MembersInjector<YmGlobalDataDomainImpl> {
  /**
   * The providers are final and never reassigned, so the injector keeps no per-instance state and
   * can be shared across any number of instances.
   */
  private final Provider<YmTicketCountService> ticketCountServiceProvider;

  private final Provider<YmTicketSettingsService> ticketSettingsServiceProvider;

  private final Provider<YmTicketTemplateService> ticketTemplateServiceProvider;

  private final Provider<YmOnlineVisitorCountService> onlineVisitorCountServiceProvider;

  public YmGlobalDataDomainImpl_MembersInjector(
      Provider<YmTicketCountService> ticketCountServiceProvider,
      Provider<YmTicketSettingsService> ticketSettingsServiceProvider,
      Provider<YmTicketTemplateService> ticketTemplateServiceProvider,
      Provider<YmOnlineVisitorCountService> onlineVisitorCountServiceProvider) {
    this.ticketCountServiceProvider = ticketCountServiceProvider;
    this.ticketSettingsServiceProvider = ticketSettingsServiceProvider;
    this.ticketTemplateServiceProvider = ticketTemplateServiceProvider;
    this.onlineVisitorCountServiceProvider = onlineVisitorCountServiceProvider;
  }

  /**
   * Static factory that returns the same injector as calling the constructor with these arguments.
   */
  public static MembersInjector<YmGlobalDataDomainImpl> create(
      Provider<YmTicketCountService> ticketCountServiceProvider,
      Provider<YmTicketSettingsService> ticketSettingsServiceProvider,
      Provider<YmTicketTemplateService> ticketTemplateServiceProvider,
      Provider<YmOnlineVisitorCountService> onlineVisitorCountServiceProvider) {
    return new YmGlobalDataDomainImpl_MembersInjector(ticketCountServiceProvider, ticketSettingsServiceProvider, ticketTemplateServiceProvider, onlineVisitorCountServiceProvider);
  }

  @Override
  public void injectMembers(YmGlobalDataDomainImpl instance) {
    injectTicketCountService(instance, ticketCountServiceProvider.get());
    injectTicketSettingsService(instance, ticketSettingsServiceProvider.get());
    injectTicketTemplateService(instance, ticketTemplateServiceProvider.get());
    injectOnlineVisitorCountService(instance, onlineVisitorCountServiceProvider.get());
  }

  /**
   * Names the fully qualified field this method writes. The plain assignment requires that field
   * to be non-private and in this package.
   */
  @InjectedFieldSignature("com.britefen.datalayer.sdk.globaldata.YmGlobalDataDomainImpl.ticketCountService")
  public static void injectTicketCountService(YmGlobalDataDomainImpl instance,
      YmTicketCountService ticketCountService) {
    instance.ticketCountService = ticketCountService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.globaldata.YmGlobalDataDomainImpl.ticketSettingsService")
  public static void injectTicketSettingsService(YmGlobalDataDomainImpl instance,
      YmTicketSettingsService ticketSettingsService) {
    instance.ticketSettingsService = ticketSettingsService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.globaldata.YmGlobalDataDomainImpl.ticketTemplateService")
  public static void injectTicketTemplateService(YmGlobalDataDomainImpl instance,
      YmTicketTemplateService ticketTemplateService) {
    instance.ticketTemplateService = ticketTemplateService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.globaldata.YmGlobalDataDomainImpl.onlineVisitorCountService")
  public static void injectOnlineVisitorCountService(YmGlobalDataDomainImpl instance,
      YmOnlineVisitorCountService onlineVisitorCountService) {
    // Replaces any value the field already holds, and stores a null argument without checking it.
    instance.onlineVisitorCountService = onlineVisitorCountService;
  }
}
