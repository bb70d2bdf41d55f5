/*
 * Supplies a YmTicketCountService from the YmAppModule given at construction. get() passes the
 * module to the static provider, which rejects null.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.globaldata.YmTicketCountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmTicketCountService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmTicketCountServiceFactory implements Factory<YmTicketCountService> {
  /**
   * No null check is made here; a null module fails only when get() calls through it.
   */
  private final YmAppModule module;

  public YmAppModule_ProvideYmTicketCountServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmTicketCountService get() {
    return provideYmTicketCountService(module);
  }

  public static YmAppModule_ProvideYmTicketCountServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmTicketCountServiceFactory(module);
  }

  /**
   * Returns the module's result as is, or throws NullPointerException if it is null.
   */
  public static YmTicketCountService provideYmTicketCountService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmTicketCountService());
  }
}
