/*
 * Produces a YmTicketTemplateService from the YmAppModule passed in. get() runs through the static
 * provider, which calls the module and refuses a null result.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.globaldata.YmTicketTemplateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmTicketTemplateService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmTicketTemplateServiceFactory implements Factory<YmTicketTemplateService> {
  /**
   * Set once in the constructor and never reassigned, so the factory always reads the same module.
   */
  private final YmAppModule module;

  public YmAppModule_ProvideYmTicketTemplateServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmTicketTemplateService get() {
    return provideYmTicketTemplateService(module);
  }

  public static YmAppModule_ProvideYmTicketTemplateServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmTicketTemplateServiceFactory(module);
  }

  /**
   * checkNotNullFromProvides returns the module's value, or throws NullPointerException when it is
   * null.
   */
  public static YmTicketTemplateService provideYmTicketTemplateService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmTicketTemplateService());
  }
}
