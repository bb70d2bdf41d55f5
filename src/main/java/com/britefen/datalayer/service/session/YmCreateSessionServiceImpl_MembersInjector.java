/*
 * Completes a YmCreateSessionServiceImpl by assigning its apiService field: the Provider held
 * since construction supplies an ApiService when injectMembers runs, and injectApiService performs
 * the assignment.
 */
package com.britefen.datalayer.service.session;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmCreateSessionServiceImpl that is already built.
 */
public final class YmCreateSessionServiceImpl_MembersInjector implements MembersInjector<YmCreateSessionServiceImpl> {
    /**
     * Final, so one injector always draws from the same provider.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmCreateSessionServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmCreateSessionServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmCreateSessionServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmCreateSessionServiceImpl instance) {
        // Fetching happens here, not in the constructor, so the ApiService is looked up only when
        // an instance is injected.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.session.YmCreateSessionServiceImpl.apiService")
    public static void injectApiService(YmCreateSessionServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
