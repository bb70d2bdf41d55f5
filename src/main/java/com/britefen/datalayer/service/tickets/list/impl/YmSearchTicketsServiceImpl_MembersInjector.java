/*
 * Completes a YmSearchTicketsServiceImpl by filling apiService: a Provider is kept from the
 * constructor or create, and injectMembers draws an ApiService from it and passes it to
 * injectApiService for the write.
 */
package com.britefen.datalayer.service.tickets.list.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmSearchTicketsServiceImpl that is already built.
 */
public final class YmSearchTicketsServiceImpl_MembersInjector implements MembersInjector<YmSearchTicketsServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmSearchTicketsServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Only calls the constructor; returns the interface type.
     */
    public static MembersInjector<YmSearchTicketsServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmSearchTicketsServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmSearchTicketsServiceImpl instance) {
        // One provider call per instance; injecting the same instance twice replaces the earlier
        // ApiService.
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * A null argument is stored unchanged.
     */
    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.list.impl.YmSearchTicketsServiceImpl.apiService")
    public static void injectApiService(YmSearchTicketsServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
