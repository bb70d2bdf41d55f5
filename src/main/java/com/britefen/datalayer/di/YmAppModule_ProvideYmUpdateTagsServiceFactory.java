/*
 * Hands out a YmUpdateTagsService by asking the YmAppModule passed to the constructor. get() and
 * the static method share one path that ends in a null check.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.tickets.update.YmUpdateTagsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmUpdateTagsService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmUpdateTagsServiceFactory implements Factory<YmUpdateTagsService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmUpdateTagsServiceFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module method again, because no instance is cached here.
   */
  @Override
  public YmUpdateTagsService get() {
    return provideYmUpdateTagsService(module);
  }

  /**
   * Builds a new factory on each call; no factory instance is reused.
   */
  public static YmAppModule_ProvideYmUpdateTagsServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmUpdateTagsServiceFactory(module);
  }

  /**
   * Throws NullPointerException on a null module result.
   */
  public static YmUpdateTagsService provideYmUpdateTagsService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmUpdateTagsService());
  }
}
