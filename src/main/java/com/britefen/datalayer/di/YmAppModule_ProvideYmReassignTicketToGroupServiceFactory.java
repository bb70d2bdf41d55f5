/*
 * Hands Dagger a YmReassignTicketToGroupService by calling the YmAppModule it was built with.
 * get() runs through the static provider method, which can also be called without a factory
 * instance.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.action.YmReassignTicketToGroupService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmReassignTicketToGroupService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmReassignTicketToGroupServiceFactory implements Factory<YmReassignTicketToGroupService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmReassignTicketToGroupServiceFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * Keeps no cached result, so every call reaches the module method again; the singleton scope is
   * only recorded as metadata on this class.
   */
  @Override
  public YmReassignTicketToGroupService get() {
    return provideYmReassignTicketToGroupService(module);
  }

  public static YmAppModule_ProvideYmReassignTicketToGroupServiceFactory create(
      YmAppModule module) {
    return new YmAppModule_ProvideYmReassignTicketToGroupServiceFactory(module);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of returning it.
   */
  public static YmReassignTicketToGroupService provideYmReassignTicketToGroupService(
      YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmReassignTicketToGroupService());
  }
}
