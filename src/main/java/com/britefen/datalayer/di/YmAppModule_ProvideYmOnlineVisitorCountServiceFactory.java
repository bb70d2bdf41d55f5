/*
 * Supplies YmOnlineVisitorCountService by calling YmAppModule's provideYmOnlineVisitorCountService
 * each time get() runs. The class carries Singleton scope metadata, but it stores only the module,
 * so a shared instance depends on how its caller holds the result.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.service.globaldata.YmOnlineVisitorCountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls {@link YmAppModule#provideYmOnlineVisitorCountService()} on its module instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class YmAppModule_ProvideYmOnlineVisitorCountServiceFactory implements Factory<YmOnlineVisitorCountService> {
  private final YmAppModule module;

  public YmAppModule_ProvideYmOnlineVisitorCountServiceFactory(YmAppModule module) {
    this.module = module;
  }

  @Override
  public YmOnlineVisitorCountService get() {
    // This path and direct static calls end in the same null check.
    return provideYmOnlineVisitorCountService(module);
  }

  public static YmAppModule_ProvideYmOnlineVisitorCountServiceFactory create(YmAppModule module) {
    return new YmAppModule_ProvideYmOnlineVisitorCountServiceFactory(module);
  }

  public static YmOnlineVisitorCountService provideYmOnlineVisitorCountService(
      YmAppModule instance) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideYmOnlineVisitorCountService());
  }
}
