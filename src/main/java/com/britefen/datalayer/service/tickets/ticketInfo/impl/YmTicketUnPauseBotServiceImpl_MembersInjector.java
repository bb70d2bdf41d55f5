/*
 * Sets apiService on an already built YmTicketUnPauseBotServiceImpl: a Provider is kept from the
 * constructor or create, injectMembers asks it for an ApiService, and injectApiService writes that
 * into the field.
 */
package com.britefen.datalayer.service.tickets.ticketInfo.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmTicketUnPauseBotServiceImpl that is already built.
 */
public final class YmTicketUnPauseBotServiceImpl_MembersInjector implements MembersInjector<YmTicketUnPauseBotServiceImpl> {
    /**
     * Queried lazily, so building the injector requests no ApiService.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmTicketUnPauseBotServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmTicketUnPauseBotServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmTicketUnPauseBotServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmTicketUnPauseBotServiceImpl instance) {
        // A provider exception stops injection before the field changes.
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * Static and public, so code holding an ApiService can set the field directly without a
     * provider.
     */
    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketUnPauseBotServiceImpl.apiService")
    public static void injectApiService(YmTicketUnPauseBotServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
