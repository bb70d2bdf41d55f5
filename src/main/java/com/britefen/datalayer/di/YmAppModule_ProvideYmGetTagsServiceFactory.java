/*
 * Supplies the YmTicketGetTagsService that YmAppModule returns. The provider method's name,
 * provideYmGetTagsService, differs from the type it returns. Every get() calls the module again,
 * and nothing is cached here.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketGetTagsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmGetTagsService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmGetTagsServiceFactory implements Factory<YmTicketGetTagsService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmGetTagsServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmTicketGetTagsService get() {
    // Forwards to the static method, so direct callers and get() share one null check.
    return provideYmGetTagsService(module);
  }

  public static YmAppModule_ProvideYmGetTagsServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmGetTagsServiceFactory(module);
  }

  public static YmTicketGetTagsService provideYmGetTagsService(YmAppModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideYmGetTagsService());
  }
}
