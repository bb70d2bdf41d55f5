/*
 * Injects apiService into an already built YmReassignTicketToGroupServiceImpl: the Provider passed
 * to the constructor or create is queried inside injectMembers, and the ApiService it returns goes
 * to injectApiService for the field write.
 */
package com.britefen.datalayer.service.tickets.action.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmReassignTicketToGroupServiceImpl that is already built.
 */
public final class YmReassignTicketToGroupServiceImpl_MembersInjector implements MembersInjector<YmReassignTicketToGroupServiceImpl> {
    /**
     * The only state; it never changes after construction.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmReassignTicketToGroupServiceImpl_MembersInjector(
            Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmReassignTicketToGroupServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmReassignTicketToGroupServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmReassignTicketToGroupServiceImpl instance) {
        // If the provider throws, the exception propagates and the field is not written.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.action.impl.YmReassignTicketToGroupServiceImpl.apiService")
    public static void injectApiService(YmReassignTicketToGroupServiceImpl instance,
            ApiService apiService) {
        // Writes straight to the field, which therefore cannot be private.
        instance.apiService = apiService;
    }
}
