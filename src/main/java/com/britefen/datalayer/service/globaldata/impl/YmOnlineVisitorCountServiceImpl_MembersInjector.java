/*
 * Writes the apiService field of a YmOnlineVisitorCountServiceImpl that already exists.
 * injectMembers reads an ApiService from the provider and passes it to the static setter, so both
 * entry points end in the same assignment.
 */
package com.britefen.datalayer.service.globaldata.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmOnlineVisitorCountServiceImpl that is already built.
 */
public final class YmOnlineVisitorCountServiceImpl_MembersInjector implements MembersInjector<YmOnlineVisitorCountServiceImpl> {
    /**
     * Stored as a provider, so the ApiService is resolved at injection time rather than when this
     * injector is built.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmOnlineVisitorCountServiceImpl_MembersInjector(
            Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmOnlineVisitorCountServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmOnlineVisitorCountServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmOnlineVisitorCountServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.globaldata.impl.YmOnlineVisitorCountServiceImpl.apiService")
    public static void injectApiService(YmOnlineVisitorCountServiceImpl instance,
            ApiService apiService) {
        // Overwrites any previous value and accepts null without complaint.
        instance.apiService = apiService;
    }
}
