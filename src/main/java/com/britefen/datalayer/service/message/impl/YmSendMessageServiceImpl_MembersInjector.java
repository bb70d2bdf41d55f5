/*
 * Dagger uses this class to fill the apiService field of a YmSendMessageServiceImpl after
 * construction: create wraps a Provider, and injectMembers pulls one ApiService from it and passes
 * it to injectApiService, which does the write.
 */
package com.britefen.datalayer.service.message.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmSendMessageServiceImpl that is already built.
 */
public final class YmSendMessageServiceImpl_MembersInjector implements MembersInjector<YmSendMessageServiceImpl> {
    /**
     * Held, not resolved, so each injectMembers call asks it afresh.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmSendMessageServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmSendMessageServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmSendMessageServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmSendMessageServiceImpl instance) {
        // The provider is read on every call, so a second injection replaces the field.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.message.impl.YmSendMessageServiceImpl.apiService")
    public static void injectApiService(YmSendMessageServiceImpl instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
