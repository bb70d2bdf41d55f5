/*
 * Sets the three service fields of an existing YmBotDomainImpl. The constructor or create stores
 * three providers, and injectMembers pulls one value from each. Each value goes through a matching
 * static setter, which can also be called on its own to assign that single field.
 */
package com.britefen.datalayer.sdk.bot;

import com.britefen.datalayer.service.bot.YmBotService;
import com.britefen.datalayer.service.bot.YmBotStatusService;
import com.britefen.datalayer.service.bot.YmBotSwitchSubscriptionService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmBotDomainImpl_MembersInjector implements MembersInjector<YmBotDomainImpl> {
  /**
   * The three providers are not called until injectMembers runs, so constructing the injector
   * never creates a service.
   */
  private final Provider<YmBotService> botServiceProvider;

  private final Provider<YmBotStatusService> botStatusServiceProvider;

  private final Provider<YmBotSwitchSubscriptionService> botSwitchSubscriptionServiceProvider;

  public YmBotDomainImpl_MembersInjector(Provider<YmBotService> botServiceProvider,
      Provider<YmBotStatusService> botStatusServiceProvider,
      Provider<YmBotSwitchSubscriptionService> botSwitchSubscriptionServiceProvider) {
    this.botServiceProvider = botServiceProvider;
    this.botStatusServiceProvider = botStatusServiceProvider;
    this.botSwitchSubscriptionServiceProvider = botSwitchSubscriptionServiceProvider;
  }

  public static MembersInjector<YmBotDomainImpl> create(
      Provider<YmBotService> botServiceProvider,
      Provider<YmBotStatusService> botStatusServiceProvider,
      Provider<YmBotSwitchSubscriptionService> botSwitchSubscriptionServiceProvider) {
    return new YmBotDomainImpl_MembersInjector(botServiceProvider, botStatusServiceProvider, botSwitchSubscriptionServiceProvider);
  }

  @Override
  public void injectMembers(YmBotDomainImpl instance) {
    injectBotService(instance, botServiceProvider.get());
    injectBotStatusService(instance, botStatusServiceProvider.get());
    injectBotSwitchSubscriptionService(instance, botSwitchSubscriptionServiceProvider.get());
  }

  /**
   * The annotation records the full name of the field being written. The assignment works because
   * that field is visible within this package.
   */
  @InjectedFieldSignature("com.britefen.datalayer.sdk.bot.YmBotDomainImpl.botService")
  public static void injectBotService(YmBotDomainImpl instance, YmBotService botService) {
    instance.botService = botService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.bot.YmBotDomainImpl.botStatusService")
  public static void injectBotStatusService(YmBotDomainImpl instance,
      YmBotStatusService botStatusService) {
    instance.botStatusService = botStatusService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.bot.YmBotDomainImpl.botSwitchSubscriptionService")
  public static void injectBotSwitchSubscriptionService(YmBotDomainImpl instance,
      YmBotSwitchSubscriptionService botSwitchSubscriptionService) {
    // Stores the argument unchanged, including null, and replaces any earlier value.
    instance.botSwitchSubscriptionService = botSwitchSubscriptionService;
  }
}
