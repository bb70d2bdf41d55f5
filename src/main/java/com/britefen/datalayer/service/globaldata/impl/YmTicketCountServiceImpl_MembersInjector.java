/*
 * Sets apiService on an existing YmTicketCountServiceImpl. injectMembers takes an ApiService from
 * its provider and hands it to the static injectApiService, which performs the field write.
 */
package com.britefen.datalayer.service.globaldata.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmTicketCountServiceImpl that is already built.
 */
public final class YmTicketCountServiceImpl_MembersInjector implements MembersInjector<YmTicketCountServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmTicketCountServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmTicketCountServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmTicketCountServiceImpl_MembersInjector(apiServiceProvider);
    }

    /**
     * Calls the provider's get() each time it runs; whether the same ApiService comes back depends
     * on that provider.
     */
    @Override
    public void injectMembers(YmTicketCountServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.globaldata.impl.YmTicketCountServiceImpl.apiService")
    public static void injectApiService(YmTicketCountServiceImpl instance, ApiService apiService) {
        // Requires apiService to be non-private, since this separate class writes it; a null value
        // is stored unchanged.
        instance.apiService = apiService;
    }
}
