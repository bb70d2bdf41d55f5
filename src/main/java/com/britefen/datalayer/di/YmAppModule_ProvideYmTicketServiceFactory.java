/*
 * Provides a YmTicketService for Dagger. get() sends the module it was built with to the static
 * provider, which calls the module method and rejects null; nothing is cached between calls.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmTicketService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmTicketServiceFactory implements Factory<YmTicketService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmTicketServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmTicketService get() {
    return provideYmTicketService(module);
  }

  /**
   * Gives the same result as calling the constructor directly with the module.
   */
  public static YmAppModule_ProvideYmTicketServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmTicketServiceFactory(module);
  }

  /**
   * A null return from the module becomes a NullPointerException here.
   */
  public static YmTicketService provideYmTicketService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmTicketService());
  }
}
