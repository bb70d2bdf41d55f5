/*
 * Provides a YmUploadImageService by calling the YmAppModule held in its field. get() is routed
 * through the static method, so all callers share the null check.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.message.YmUploadImageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmUploadImageService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmUploadImageServiceFactory implements Factory<YmUploadImageService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmUploadImageServiceFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * Calls the module method on every invocation; reusing one instance depends on whatever wraps
   * the factory.
   */
  @Override
  public YmUploadImageService get() {
    return provideYmUploadImageService(module);
  }

  public static YmAppModule_ProvideYmUploadImageServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmUploadImageServiceFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static YmUploadImageService provideYmUploadImageService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmUploadImageService());
  }
}
