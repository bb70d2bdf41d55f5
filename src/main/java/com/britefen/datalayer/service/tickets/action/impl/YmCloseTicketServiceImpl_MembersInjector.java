/*
 * Fills apiService on a constructed YmCloseTicketServiceImpl: a Provider is captured by the
 * constructor or create, then injectMembers gets an ApiService from it and injectApiService stores
 * it.
 */
package com.britefen.datalayer.service.tickets.action.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmCloseTicketServiceImpl that is already built.
 */
public final class YmCloseTicketServiceImpl_MembersInjector implements MembersInjector<YmCloseTicketServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmCloseTicketServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Forwards to the constructor and returns the MembersInjector type, so no other setup is done.
     */
    public static MembersInjector<YmCloseTicketServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmCloseTicketServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmCloseTicketServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.action.impl.YmCloseTicketServiceImpl.apiService")
    public static void injectApiService(YmCloseTicketServiceImpl instance, ApiService apiService) {
        // The direct write needs the field to be reachable from this package.
        instance.apiService = apiService;
    }
}
