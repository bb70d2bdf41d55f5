/*
 * Dagger calls injectMembers on an already built YmAssignOpenTicketServiceImpl; it resolves an
 * ApiService from the Provider stored at construction and routes it through injectApiService, the
 * single place that writes the field.
 */
package com.britefen.datalayer.service.tickets.action.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmAssignOpenTicketServiceImpl that is already built.
 */
public final class YmAssignOpenTicketServiceImpl_MembersInjector implements MembersInjector<YmAssignOpenTicketServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmAssignOpenTicketServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmAssignOpenTicketServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmAssignOpenTicketServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmAssignOpenTicketServiceImpl instance) {
        // Each call does one provider lookup, so injecting twice repeats the lookup and overwrites
        // the field.
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * The annotation names the exact field this method writes.
     */
    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.action.impl.YmAssignOpenTicketServiceImpl.apiService")
    public static void injectApiService(YmAssignOpenTicketServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
