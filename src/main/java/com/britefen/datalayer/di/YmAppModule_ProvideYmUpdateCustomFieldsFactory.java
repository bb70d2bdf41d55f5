/*
 * Supplies a YmUpdateCustomFieldsService by calling provideYmUpdateCustomFields on the YmAppModule
 * it holds. The static method of the same name performs the call and rejects null.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.update.YmUpdateCustomFieldsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmUpdateCustomFields()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmUpdateCustomFieldsFactory implements Factory<YmUpdateCustomFieldsService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmUpdateCustomFieldsFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * No result is kept between calls, so each get() invokes the module method once more.
   */
  @Override
  public YmUpdateCustomFieldsService get() {
    return provideYmUpdateCustomFields(module);
  }

  public static YmAppModule_ProvideYmUpdateCustomFieldsFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmUpdateCustomFieldsFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static YmUpdateCustomFieldsService provideYmUpdateCustomFields(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmUpdateCustomFields());
  }
}
