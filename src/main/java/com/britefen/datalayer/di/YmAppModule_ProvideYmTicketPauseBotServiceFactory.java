/*
 * Hands out a YmTicketPauseBotService by calling the stored YmAppModule. get() and the static
 * method share one path, and the static method is where the null check happens.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.ticketInfo.YmTicketPauseBotService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmTicketPauseBotService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmTicketPauseBotServiceFactory implements Factory<YmTicketPauseBotService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmTicketPauseBotServiceFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again, since this class holds no cached instance despite its
   * singleton scope metadata.
   */
  @Override
  public YmTicketPauseBotService get() {
    return provideYmTicketPauseBotService(module);
  }

  public static YmAppModule_ProvideYmTicketPauseBotServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmTicketPauseBotServiceFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null module result.
   */
  public static YmTicketPauseBotService provideYmTicketPauseBotService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmTicketPauseBotService());
  }
}
