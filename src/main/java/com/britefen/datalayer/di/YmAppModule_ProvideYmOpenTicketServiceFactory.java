/*
 * Supplies a YmOpenTicketService by asking the YmAppModule set at construction. Each get() makes a
 * fresh module call, and its result is returned only if it is not null.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.list.YmOpenTicketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmOpenTicketService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmOpenTicketServiceFactory implements Factory<YmOpenTicketService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmOpenTicketServiceFactory(YmAppModule module) {
    // Nothing but the module is kept, so no service instance outlives a get() call here.
    this.module = module;
  }

  @Override
  public YmOpenTicketService get() {
    return provideYmOpenTicketService(module);
  }

  public static YmAppModule_ProvideYmOpenTicketServiceFactory create(YmAppModule module) {
    // Equivalent to calling the public constructor with the same module.
    return new YmAppModule_ProvideYmOpenTicketServiceFactory(module);
  }

  public static YmOpenTicketService provideYmOpenTicketService(YmAppModule instance) {
    // A null result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideYmOpenTicketService());
  }
}
