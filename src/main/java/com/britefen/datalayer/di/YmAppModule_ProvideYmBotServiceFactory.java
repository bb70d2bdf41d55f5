/*
 * Supplies YmBotService from the module given at construction, calling provideYmBotService each
 * time get() runs and never caching the result.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.bot.YmBotService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmBotService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmBotServiceFactory implements Factory<YmBotService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmBotServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmBotService get() {
    // Passes the stored module to the static method, which also serves callers that hold no
    // factory.
    return provideYmBotService(module);
  }

  public static YmAppModule_ProvideYmBotServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmBotServiceFactory(module);
  }

  public static YmBotService provideYmBotService(YmAppModule instance) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideYmBotService());
  }
}
