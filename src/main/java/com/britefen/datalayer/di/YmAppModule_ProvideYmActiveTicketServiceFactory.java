/*
 * Supplies a YmActiveTicketService by calling the module's provideYmActiveTicketService each time
 * get() runs. The Singleton scope recorded on the class is not enforced here, since no result is
 * cached. One shared instance arises only if whatever calls get() keeps the first result.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.list.YmActiveTicketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmActiveTicketService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmActiveTicketServiceFactory implements Factory<YmActiveTicketService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmActiveTicketServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmActiveTicketService get() {
    return provideYmActiveTicketService(module);
  }

  public static YmAppModule_ProvideYmActiveTicketServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmActiveTicketServiceFactory(module);
  }

  /**
   * Both get() and direct callers pass through here, so a null from the module always ends in a
   * NullPointerException.
   */
  public static YmActiveTicketService provideYmActiveTicketService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmActiveTicketService());
  }
}
