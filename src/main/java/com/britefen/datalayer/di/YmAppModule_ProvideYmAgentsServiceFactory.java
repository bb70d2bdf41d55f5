/*
 * Obtains a YmAgentsService from the YmAppModule held since construction, calling the module anew
 * on each get().
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.agent.YmAgentsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmAgentsService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmAgentsServiceFactory implements Factory<YmAgentsService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmAgentsServiceFactory(YmAppModule module) {
    // This is the only field, and it never changes after construction.
    this.module = module;
  }

  @Override
  public YmAgentsService get() {
    // The instance method and the static one share this path, so the null check applies to both.
    return provideYmAgentsService(module);
  }

  public static YmAppModule_ProvideYmAgentsServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmAgentsServiceFactory(module);
  }

  public static YmAgentsService provideYmAgentsService(YmAppModule instance) {
    // Throws a NullPointerException when provideYmAgentsService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideYmAgentsService());
  }
}
