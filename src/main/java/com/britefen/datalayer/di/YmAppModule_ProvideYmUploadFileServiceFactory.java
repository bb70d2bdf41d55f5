/*
 * Supplies a YmUploadFileService from the YmAppModule stored at construction. get() delegates to
 * the static provider, which calls the module and rejects null.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.message.YmUploadFileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmUploadFileService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmUploadFileServiceFactory implements Factory<YmUploadFileService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmUploadFileServiceFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached; the singleton scope appears only as metadata on this class, so each call
   * reaches the module.
   */
  @Override
  public YmUploadFileService get() {
    return provideYmUploadFileService(module);
  }

  public static YmAppModule_ProvideYmUploadFileServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmUploadFileServiceFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException through checkNotNullFromProvides.
   */
  public static YmUploadFileService provideYmUploadFileService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmUploadFileService());
  }
}
