/*
 * Delivers a YmSendMessageService by asking the YmAppModule held in its field. get() delegates to
 * the static method, which guards against a null result.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.message.YmSendMessageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmSendMessageService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmSendMessageServiceFactory implements Factory<YmSendMessageService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmSendMessageServiceFactory(YmAppModule module) {
    this.module = module;
  }

  /**
   * Each call invokes the module method again, so reusing one instance must come from outside this
   * factory.
   */
  @Override
  public YmSendMessageService get() {
    return provideYmSendMessageService(module);
  }

  public static YmAppModule_ProvideYmSendMessageServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmSendMessageServiceFactory(module);
  }

  /**
   * Usable without a factory instance; throws NullPointerException if the module returns null.
   */
  public static YmSendMessageService provideYmSendMessageService(YmAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYmSendMessageService());
  }
}
