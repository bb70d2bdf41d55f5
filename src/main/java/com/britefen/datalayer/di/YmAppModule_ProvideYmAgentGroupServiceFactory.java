/*
 * Provides YmAgentGroupService instances from YmAppModule. get() forwards to the static
 * provideYmAgentGroupService, which calls the module and rejects a null result.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.agent.YmAgentGroupService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmAgentGroupService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmAgentGroupServiceFactory implements Factory<YmAgentGroupService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmAgentGroupServiceFactory(YmAppModule module) {
    // Stored once, with no other state beside it.
    this.module = module;
  }

  @Override
  public YmAgentGroupService get() {
    // No caching happens here, so two get() calls make two module calls and may return two
    // different services.
    return provideYmAgentGroupService(module);
  }

  public static YmAppModule_ProvideYmAgentGroupServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmAgentGroupServiceFactory(module);
  }

  public static YmAgentGroupService provideYmAgentGroupService(YmAppModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideYmAgentGroupService());
  }
}
