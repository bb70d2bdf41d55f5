/*
 * Supplies a YmTicketSettingsService by asking the YmAppModule kept in its final field. get()
 * forwards to the static method, so all lookups share one null-checked path.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.globaldata.YmTicketSettingsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmTicketSettingsService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmTicketSettingsServiceFactory implements Factory<YmTicketSettingsService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmTicketSettingsServiceFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * Calls the module method anew every time; whether one instance is shared depends on the code
   * wrapping this factory.
   */
  @Override
  public YmTicketSettingsService get() {
    return provideYmTicketSettingsService(module);
  }

  public static YmAppModule_ProvideYmTicketSettingsServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmTicketSettingsServiceFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static YmTicketSettingsService provideYmTicketSettingsService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmTicketSettingsService());
  }
}
