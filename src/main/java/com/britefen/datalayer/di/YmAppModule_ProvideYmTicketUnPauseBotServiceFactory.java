/*
 * Hands Dagger a YmTicketUnPauseBotService by calling the stored YmAppModule. get() and the static
 * method form one path that checks the result for null.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketUnPauseBotService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmTicketUnPauseBotService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmTicketUnPauseBotServiceFactory implements Factory<YmTicketUnPauseBotService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmTicketUnPauseBotServiceFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * No cached value is kept, so each call asks the module again; the singleton scope here is only
   * metadata.
   */
  @Override
  public YmTicketUnPauseBotService get() {
    return provideYmTicketUnPauseBotService(module);
  }

  public static YmAppModule_ProvideYmTicketUnPauseBotServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmTicketUnPauseBotServiceFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null.
   */
  public static YmTicketUnPauseBotService provideYmTicketUnPauseBotService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmTicketUnPauseBotService());
  }
}
