/*
 * Supplies a YmNotificationService from the stored YmAppModule. get() forwards to the static
 * provider method, which calls the module and rejects null.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.notification.YmNotificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmNotificationService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmNotificationServiceFactory implements Factory<YmNotificationService> {
  /**
   * Set once in the constructor. The factory has no other state, so it keeps no service instance.
   */
  private final YmAppModule module;

  public YmAppModule_ProvideYmNotificationServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmNotificationService get() {
    return provideYmNotificationService(module);
  }

  public static YmAppModule_ProvideYmNotificationServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmNotificationServiceFactory(module);
  }

  public static YmNotificationService provideYmNotificationService(YmAppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideYmNotificationService());
  }
}
