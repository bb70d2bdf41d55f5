/*
 * Supplies a YmTicketUserProfileService from the YmAppModule given at construction. get() hands
 * that module to the static provider method, which rejects null.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUserProfileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmTicketUserProfileService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmTicketUserProfileServiceFactory implements Factory<YmTicketUserProfileService> {
  /**
   * Not checked for null; a null module only fails later, when get() dereferences it.
   */
  private final YmAppModule module;

  public YmAppModule_ProvideYmTicketUserProfileServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmTicketUserProfileService get() {
    return provideYmTicketUserProfileService(module);
  }

  public static YmAppModule_ProvideYmTicketUserProfileServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmTicketUserProfileServiceFactory(module);
  }

  /**
   * Callable without a factory. It returns the module's result as is, or throws
   * NullPointerException if that result is null.
   */
  public static YmTicketUserProfileService provideYmTicketUserProfileService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmTicketUserProfileService());
  }
}
