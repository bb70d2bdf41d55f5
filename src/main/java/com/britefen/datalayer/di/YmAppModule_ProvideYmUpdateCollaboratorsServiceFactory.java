/*
 * Provides a YmUpdateCollaboratorsService by asking the YmAppModule stored at construction. get()
 * delegates to the static method, which calls the module and refuses a null value.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.update.YmUpdateCollaboratorsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmUpdateCollaboratorsService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmUpdateCollaboratorsServiceFactory implements Factory<YmUpdateCollaboratorsService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmUpdateCollaboratorsServiceFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module method again; nothing is cached here, so sharing one instance
   * relies on whatever wraps this factory.
   */
  @Override
  public YmUpdateCollaboratorsService get() {
    return provideYmUpdateCollaboratorsService(module);
  }

  public static YmAppModule_ProvideYmUpdateCollaboratorsServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmUpdateCollaboratorsServiceFactory(module);
  }

  /**
   * A null module result makes checkNotNullFromProvides throw NullPointerException.
   */
  public static YmUpdateCollaboratorsService provideYmUpdateCollaboratorsService(
      YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmUpdateCollaboratorsService());
  }
}
