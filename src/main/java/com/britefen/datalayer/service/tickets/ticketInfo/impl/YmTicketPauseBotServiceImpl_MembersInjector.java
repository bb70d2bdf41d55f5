/*
 * Dagger fills the apiService field of an existing YmTicketPauseBotServiceImpl through this class:
 * injectMembers pulls an ApiService from the Provider stored at construction and hands it to
 * injectApiService.
 */
package com.britefen.datalayer.service.tickets.ticketInfo.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmTicketPauseBotServiceImpl that is already built.
 */
public final class YmTicketPauseBotServiceImpl_MembersInjector implements MembersInjector<YmTicketPauseBotServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmTicketPauseBotServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Forwards to the constructor, returning the MembersInjector interface.
     */
    public static MembersInjector<YmTicketPauseBotServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmTicketPauseBotServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmTicketPauseBotServiceImpl instance) {
        // Each call fetches again, so repeated injection overwrites the field with the provider's
        // latest result.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketPauseBotServiceImpl.apiService")
    public static void injectApiService(YmTicketPauseBotServiceImpl instance,
            ApiService apiService) {
        // Direct assignment, so the field must be package-visible.
        instance.apiService = apiService;
    }
}
