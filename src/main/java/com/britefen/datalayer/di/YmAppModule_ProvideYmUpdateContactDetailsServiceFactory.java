/*
 * Delivers a YmUpdateContactDetailsService from the YmAppModule held in its field. get() routes
 * through the static provider, so direct callers and the factory share one null-checked call.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.update.YmUpdateContactDetailsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmUpdateContactDetailsService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmUpdateContactDetailsServiceFactory implements Factory<YmUpdateContactDetailsService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmUpdateContactDetailsServiceFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * Not cached; every call asks the module again.
   */
  @Override
  public YmUpdateContactDetailsService get() {
    return provideYmUpdateContactDetailsService(module);
  }

  /**
   * Equivalent to the public constructor; both just store the given module.
   */
  public static YmAppModule_ProvideYmUpdateContactDetailsServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmUpdateContactDetailsServiceFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null, and otherwise returns its object.
   */
  public static YmUpdateContactDetailsService provideYmUpdateContactDetailsService(
      YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmUpdateContactDetailsService());
  }
}
