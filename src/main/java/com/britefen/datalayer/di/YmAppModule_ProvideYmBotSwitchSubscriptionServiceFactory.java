/*
 * Supplies YmBotSwitchSubscriptionService by forwarding each get() to YmAppModule's
 * provideYmBotSwitchSubscriptionService, through a static method that null-checks the result. The
 * factory holds only the module reference, so no service instance is kept between calls.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.bot.YmBotSwitchSubscriptionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmBotSwitchSubscriptionService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmBotSwitchSubscriptionServiceFactory implements Factory<YmBotSwitchSubscriptionService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmBotSwitchSubscriptionServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmBotSwitchSubscriptionService get() {
    return provideYmBotSwitchSubscriptionService(module);
  }

  /**
   * Builds a new factory on each call and behaves exactly like the public constructor.
   */
  public static YmAppModule_ProvideYmBotSwitchSubscriptionServiceFactory create(
      YmAppModule module) {
    return new YmAppModule_ProvideYmBotSwitchSubscriptionServiceFactory(module);
  }

  public static YmBotSwitchSubscriptionService provideYmBotSwitchSubscriptionService(
      YmAppModule instance) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideYmBotSwitchSubscriptionService());
  }
}
