/*
 * Supplies a YmReopenTicketService from the YmAppModule passed to the constructor. get() forwards
 * to the static method, which checks the module's result for null.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.action.YmReopenTicketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmReopenTicketService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmReopenTicketServiceFactory implements Factory<YmReopenTicketService> {
  /**
   * Fixed at construction, so one factory always asks the same module instance.
   */
  private final YmAppModule module;

  public YmAppModule_ProvideYmReopenTicketServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmReopenTicketService get() {
    return provideYmReopenTicketService(module);
  }

  public static YmAppModule_ProvideYmReopenTicketServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmReopenTicketServiceFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null; otherwise it returns the module's
   * object unchanged.
   */
  public static YmReopenTicketService provideYmReopenTicketService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmReopenTicketService());
  }
}
