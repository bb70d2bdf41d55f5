/*
 * Fills the apiService field of an existing YmUploadImageServiceImpl for Dagger: the stored
 * Provider is asked for an ApiService in injectMembers, and injectApiService assigns it.
 */
package com.britefen.datalayer.service.message.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmUploadImageServiceImpl that is already built.
 */
public final class YmUploadImageServiceImpl_MembersInjector implements MembersInjector<YmUploadImageServiceImpl> {
    /**
     * Kept for the injector's lifetime; nothing here calls it until injectMembers.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmUploadImageServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmUploadImageServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmUploadImageServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmUploadImageServiceImpl instance) {
        // Any exception from the provider escapes before the field is touched, leaving the old
        // value in place.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.message.impl.YmUploadImageServiceImpl.apiService")
    public static void injectApiService(YmUploadImageServiceImpl instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
