/*
 * Completes a YmTicketServiceImpl by assigning its apiService: the Provider given at construction
 * is asked for an ApiService inside injectMembers, and injectApiService performs the assignment.
 */
package com.britefen.datalayer.service.tickets.ticketInfo.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmTicketServiceImpl that is already built.
 */
public final class YmTicketServiceImpl_MembersInjector implements MembersInjector<YmTicketServiceImpl> {
    /**
     * Final and only read in injectMembers.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmTicketServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmTicketServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        // Same as calling the constructor.
        return new YmTicketServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmTicketServiceImpl instance) {
        // Lookup happens per injection, not when the injector is built.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketServiceImpl.apiService")
    public static void injectApiService(YmTicketServiceImpl instance, ApiService apiService) {
        // No null check; whatever is passed is stored.
        instance.apiService = apiService;
    }
}
