/*
 * Yields a YmBotStatusService per get() call by asking YmAppModule through the static
 * provideYmBotStatusService. The Singleton scope metadata is not acted on here.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.bot.YmBotStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmBotStatusService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmBotStatusServiceFactory implements Factory<YmBotStatusService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmBotStatusServiceFactory(YmAppModule module) {
    // The module is stored once and used unchanged by every later get().
    this.module = module;
  }

  @Override
  public YmBotStatusService get() {
    return provideYmBotStatusService(module);
  }

  public static YmAppModule_ProvideYmBotStatusServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmBotStatusServiceFactory(module);
  }

  public static YmBotStatusService provideYmBotStatusService(YmAppModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideYmBotStatusService());
  }
}
