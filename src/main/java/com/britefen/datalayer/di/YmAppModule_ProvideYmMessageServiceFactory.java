/*
 * Produces a YmMessageService on each get() by calling provideYmMessageService on the YmAppModule
 * given to the constructor or to create(). No instance is held between calls.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.message.YmMessageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmMessageService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmMessageServiceFactory implements Factory<YmMessageService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmMessageServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmMessageService get() {
    // The module is asked each time, so sharing one service depends on the module or the caller.
    return provideYmMessageService(module);
  }

  public static YmAppModule_ProvideYmMessageServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmMessageServiceFactory(module);
  }

  public static YmMessageService provideYmMessageService(YmAppModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideYmMessageService());
  }
}
