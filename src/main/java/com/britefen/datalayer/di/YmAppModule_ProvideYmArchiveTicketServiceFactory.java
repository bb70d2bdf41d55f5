/*
 * Supplies the YmArchiveTicketService returned by YmAppModule, reading it from the module on every
 * get(). The class records a Singleton scope but keeps no instance itself, so repeated get() calls
 * repeat the module call.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.list.YmArchiveTicketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmArchiveTicketService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmArchiveTicketServiceFactory implements Factory<YmArchiveTicketService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmArchiveTicketServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmArchiveTicketService get() {
    return provideYmArchiveTicketService(module);
  }

  public static YmAppModule_ProvideYmArchiveTicketServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmArchiveTicketServiceFactory(module);
  }

  public static YmArchiveTicketService provideYmArchiveTicketService(YmAppModule instance) {
    // checkNotNullFromProvides makes a null provider result fail with a NullPointerException
    // rather than reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideYmArchiveTicketService());
  }
}
