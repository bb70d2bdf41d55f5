/*
 * Supplies the apiService of a YmReassignTicketServiceImpl after the object exists: injectMembers
 * reads one ApiService from the Provider the injector was built with and sends it to
 * injectApiService, which assigns it.
 */
package com.britefen.datalayer.service.tickets.action.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmReassignTicketServiceImpl that is already built.
 */
public final class YmReassignTicketServiceImpl_MembersInjector implements MembersInjector<YmReassignTicketServiceImpl> {
    /**
     * Stored once; injectMembers reads from it rather than caching a result.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmReassignTicketServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmReassignTicketServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmReassignTicketServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmReassignTicketServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * Public and static, so the field can be set with an ApiService in hand, bypassing the
     * provider; a null argument is stored unchanged.
     */
    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.action.impl.YmReassignTicketServiceImpl.apiService")
    public static void injectApiService(YmReassignTicketServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
