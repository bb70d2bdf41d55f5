/*
 * Produces a YmSearchTicketsService for Dagger by calling the stored YmAppModule. create() and the
 * constructor are interchangeable ways to build the factory, and get() runs through the static
 * provider.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.list.YmSearchTicketsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmSearchTicketsService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmSearchTicketsServiceFactory implements Factory<YmSearchTicketsService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmSearchTicketsServiceFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so the returned object is whatever the module method yields on this call.
   */
  @Override
  public YmSearchTicketsService get() {
    return provideYmSearchTicketsService(module);
  }

  public static YmAppModule_ProvideYmSearchTicketsServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmSearchTicketsServiceFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static YmSearchTicketsService provideYmSearchTicketsService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmSearchTicketsService());
  }
}
