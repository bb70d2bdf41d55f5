/*
 * Supplies YmReassignTicketService from YmAppModule. get() passes the stored module to
 * provideYmReassignTicketService, which calls the module's method and returns its result after a
 * non-null check.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.action.YmReassignTicketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmReassignTicketService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmReassignTicketServiceFactory implements Factory<YmReassignTicketService> {
  /**
   * This is the one field, set in the constructor. No service instance is kept, so each get()
   * reaches the module again.
   */
  private final YmAppModule module;

  public YmAppModule_ProvideYmReassignTicketServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmReassignTicketService get() {
    return provideYmReassignTicketService(module);
  }

  public static YmAppModule_ProvideYmReassignTicketServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmReassignTicketServiceFactory(module);
  }

  public static YmReassignTicketService provideYmReassignTicketService(YmAppModule instance) {
    // Throws a NullPointerException rather than returning a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideYmReassignTicketService());
  }
}
