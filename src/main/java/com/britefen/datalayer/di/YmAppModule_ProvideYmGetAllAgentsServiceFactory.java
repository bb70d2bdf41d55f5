/*
 * Supplies YmGetAllAgentsService by calling provideYmGetAllAgentsService on the YmAppModule stored
 * at construction, once for every get(), with no caching.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.agent.YmGetAllAgentsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmGetAllAgentsService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmGetAllAgentsServiceFactory implements Factory<YmGetAllAgentsService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmGetAllAgentsServiceFactory(YmAppModule module) {
    // This only stores the module, which is not called until get().
    this.module = module;
  }

  @Override
  public YmGetAllAgentsService get() {
    return provideYmGetAllAgentsService(module);
  }

  public static YmAppModule_ProvideYmGetAllAgentsServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmGetAllAgentsServiceFactory(module);
  }

  public static YmGetAllAgentsService provideYmGetAllAgentsService(YmAppModule instance) {
    // A null from the module is not passed on. checkNotNullFromProvides throws a
    // NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideYmGetAllAgentsService());
  }
}
