/*
 * Injects the ApiService into a YmUploadFileServiceImpl after it is constructed: create or the
 * constructor stores a Provider, and injectMembers fetches an ApiService from it and hands that to
 * injectApiService for the field write.
 */
package com.britefen.datalayer.service.message.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmUploadFileServiceImpl that is already built.
 */
public final class YmUploadFileServiceImpl_MembersInjector implements MembersInjector<YmUploadFileServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmUploadFileServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmUploadFileServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmUploadFileServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmUploadFileServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * Static, so code that already holds an ApiService can set the field with no provider; it
     * assigns directly, so the field must be visible within the package.
     */
    @InjectedFieldSignature("com.britefen.datalayer.service.message.impl.YmUploadFileServiceImpl.apiService")
    public static void injectApiService(YmUploadFileServiceImpl instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
