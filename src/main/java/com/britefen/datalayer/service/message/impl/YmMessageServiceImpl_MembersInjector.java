/*
 * Sets the apiService field on a YmMessageServiceImpl that already exists. injectMembers fetches
 * an ApiService from the provider and forwards it to the static setter, the only place this class
 * writes the field.
 */
package com.britefen.datalayer.service.message.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmMessageServiceImpl that is already built.
 */
public final class YmMessageServiceImpl_MembersInjector implements MembersInjector<YmMessageServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmMessageServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmMessageServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmMessageServiceImpl_MembersInjector(apiServiceProvider);
    }

    /**
     * Repeated calls fetch from the provider again and overwrite the field.
     */
    @Override
    public void injectMembers(YmMessageServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.message.impl.YmMessageServiceImpl.apiService")
    public static void injectApiService(YmMessageServiceImpl instance, ApiService apiService) {
        // No null check is made; the field must be visible within the package for this write to
        // compile.
        instance.apiService = apiService;
    }
}
