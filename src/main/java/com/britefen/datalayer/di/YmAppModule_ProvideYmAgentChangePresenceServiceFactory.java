/*
 * Supplies a YmAgentChangePresenceService by delegating every get() to the YmAppModule passed to
 * the constructor or to create().
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.agent.YmAgentChangePresenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmAgentChangePresenceService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmAgentChangePresenceServiceFactory implements Factory<YmAgentChangePresenceService> {
  /**
   * This is the only state. It is fixed at construction, so all results come from this one module
   * instance.
   */
  private final YmAppModule module;

  public YmAppModule_ProvideYmAgentChangePresenceServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmAgentChangePresenceService get() {
    return provideYmAgentChangePresenceService(module);
  }

  public static YmAppModule_ProvideYmAgentChangePresenceServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmAgentChangePresenceServiceFactory(module);
  }

  public static YmAgentChangePresenceService provideYmAgentChangePresenceService(
      YmAppModule instance) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers of get() can rely on a non-null service.
    return Preconditions.checkNotNullFromProvides(instance.provideYmAgentChangePresenceService());
  }
}
