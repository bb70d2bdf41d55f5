/*
 * Assigns the apiService of an already built YmArchiveTicketServiceImpl: the constructor or create
 * keeps a Provider, injectMembers asks it for an ApiService, and injectApiService stores that
 * value in the field.
 */
package com.britefen.datalayer.service.tickets.list.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmArchiveTicketServiceImpl that is already built.
 */
public final class YmArchiveTicketServiceImpl_MembersInjector implements MembersInjector<YmArchiveTicketServiceImpl> {
    /**
     * Read only inside injectMembers; final, so it cannot be swapped later.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmArchiveTicketServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmArchiveTicketServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmArchiveTicketServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmArchiveTicketServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * Callable without an injector when an ApiService is already at hand; it assigns the field
     * directly and does no checking.
     */
    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.list.impl.YmArchiveTicketServiceImpl.apiService")
    public static void injectApiService(YmArchiveTicketServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
