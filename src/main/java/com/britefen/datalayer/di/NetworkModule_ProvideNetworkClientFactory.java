/*
 * Supplies a Retrofit by calling the module's provideNetworkClient on every get(), with no caching
 * here. Each call yields whatever the module returns, after a null check.
 */
package com.britefen.datalayer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Calls {@link NetworkModule#provideNetworkClient()} on the module instance it was created with.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkClientFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkClientFactory(NetworkModule module) {
    // This is the only state. It is fixed at construction, and the module is not called until
    // get().
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideNetworkClient(module);
  }

  public static NetworkModule_ProvideNetworkClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkClientFactory(module);
  }

  public static Retrofit provideNetworkClient(NetworkModule instance) {
    // A null from the module fails with a NullPointerException, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient());
  }
}
