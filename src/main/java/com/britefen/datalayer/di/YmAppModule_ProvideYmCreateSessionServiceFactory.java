/*
 * Obtains a YmCreateSessionService from YmAppModule for each get() call. Nothing here remembers
 * earlier results, so every call reaches the module's provideYmCreateSessionService.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.session.YmCreateSessionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmCreateSessionService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmCreateSessionServiceFactory implements Factory<YmCreateSessionService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmCreateSessionServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmCreateSessionService get() {
    // Delegates to the static variant, so both entry points share the same null check.
    return provideYmCreateSessionService(module);
  }

  public static YmAppModule_ProvideYmCreateSessionServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmCreateSessionServiceFactory(module);
  }

  public static YmCreateSessionService provideYmCreateSessionService(YmAppModule instance) {
    // checkNotNullFromProvides raises a NullPointerException for a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideYmCreateSessionService());
  }
}
