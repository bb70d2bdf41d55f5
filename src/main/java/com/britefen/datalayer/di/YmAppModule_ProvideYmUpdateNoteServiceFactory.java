/*
 * Produces a YmUpdateNoteService for Dagger from the stored YmAppModule. get() forwards to the
 * static provider, which calls the module and guards against null.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.update.YmUpdateNoteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmUpdateNoteService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmUpdateNoteServiceFactory implements Factory<YmUpdateNoteService> {
  /**
   * Final and set once, so the same module answers every get() call.
   */
  private final YmAppModule module;

  public YmAppModule_ProvideYmUpdateNoteServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmUpdateNoteService get() {
    return provideYmUpdateNoteService(module);
  }

  public static YmAppModule_ProvideYmUpdateNoteServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmUpdateNoteServiceFactory(module);
  }

  /**
   * Returns the module's object, or throws NullPointerException when it is null.
   */
  public static YmUpdateNoteService provideYmUpdateNoteService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmUpdateNoteService());
  }
}
