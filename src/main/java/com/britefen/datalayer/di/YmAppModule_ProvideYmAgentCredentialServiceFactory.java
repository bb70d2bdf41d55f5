/*
 * Hands out the YmAgentCredentialService that YmAppModule provides, asking the module again on
 * every get() call rather than keeping the first result.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.agent.YmAgentCredentialService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmAgentCredentialService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmAgentCredentialServiceFactory implements Factory<YmAgentCredentialService> {
  private final YmAppModule module;

  /**
   * Keeps the module for later. No call is made to it until get().
   */
  public YmAppModule_ProvideYmAgentCredentialServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmAgentCredentialService get() {
    return provideYmAgentCredentialService(module);
  }

  /**
   * Equivalent to calling the public constructor with the same module.
   */
  public static YmAppModule_ProvideYmAgentCredentialServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmAgentCredentialServiceFactory(module);
  }

  public static YmAgentCredentialService provideYmAgentCredentialService(YmAppModule instance) {
    // A module method that returns null makes this throw a NullPointerException instead of
    // returning the null.
    return Preconditions.checkNotNullFromProvides(instance.provideYmAgentCredentialService());
  }
}
