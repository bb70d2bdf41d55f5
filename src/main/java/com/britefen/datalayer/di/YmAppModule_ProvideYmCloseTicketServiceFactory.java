/*
 * Provides YmCloseTicketService from YmAppModule. Every get() asks the module again and returns
 * its result after a non-null check, so any single-instance behavior must come from outside this
 * class.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.action.YmCloseTicketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmCloseTicketService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmCloseTicketServiceFactory implements Factory<YmCloseTicketService> {
  /**
   * This is the only field. It is fixed at construction, and get() reads nothing else.
   */
  private final YmAppModule module;

  public YmAppModule_ProvideYmCloseTicketServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmCloseTicketService get() {
    return provideYmCloseTicketService(module);
  }

  public static YmAppModule_ProvideYmCloseTicketServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmCloseTicketServiceFactory(module);
  }

  public static YmCloseTicketService provideYmCloseTicketService(YmAppModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideYmCloseTicketService());
  }
}
