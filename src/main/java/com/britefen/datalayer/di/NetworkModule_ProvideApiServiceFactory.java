/*
 * Supplies an ApiService by calling the module's provideApiService with a Retrofit taken from the
 * injected provider each time get() runs. The Retrofit provider is asked first, then the module. A
 * null result from the module throws instead of being returned.
 */
package com.britefen.datalayer.di;

import com.britefen.datalayer.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls {@link NetworkModule#provideApiService(Retrofit)} on the module instance it was created
 * with, passing the Retrofit from its provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  /**
   * This provider is queried on every get(), so whether the Retrofit is shared depends on the
   * provider's own scoping.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
