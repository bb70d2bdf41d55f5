/*
 * Delegates creation of YmAssignOpenTicketService to YmAppModule. The constructor or create()
 * stores the module, get() calls the static provider method, and that method calls the module and
 * checks the result.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.action.YmAssignOpenTicketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmAssignOpenTicketService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmAssignOpenTicketServiceFactory implements Factory<YmAssignOpenTicketService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmAssignOpenTicketServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmAssignOpenTicketService get() {
    // Called afresh on every get(). This class keeps no instance of the service.
    return provideYmAssignOpenTicketService(module);
  }

  public static YmAppModule_ProvideYmAssignOpenTicketServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmAssignOpenTicketServiceFactory(module);
  }

  public static YmAssignOpenTicketService provideYmAssignOpenTicketService(YmAppModule instance) {
    // A null from the module method ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideYmAssignOpenTicketService());
  }
}
