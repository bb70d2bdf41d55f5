/*
 * Lets Dagger set apiService on a YmActiveTicketServiceImpl that already exists: injectMembers
 * takes an ApiService from the Provider captured at construction and hands it to injectApiService,
 * which writes the field.
 */
package com.britefen.datalayer.service.tickets.list.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmActiveTicketServiceImpl that is already built.
 */
public final class YmActiveTicketServiceImpl_MembersInjector implements MembersInjector<YmActiveTicketServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmActiveTicketServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Equivalent to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<YmActiveTicketServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmActiveTicketServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmActiveTicketServiceImpl instance) {
        // The lookup is deferred to this call, so each injection sees the provider's current
        // result.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.list.impl.YmActiveTicketServiceImpl.apiService")
    public static void injectApiService(YmActiveTicketServiceImpl instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
