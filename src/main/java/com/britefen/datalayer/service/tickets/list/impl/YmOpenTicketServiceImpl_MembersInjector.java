/*
 * Sets apiService on an existing YmOpenTicketServiceImpl for Dagger: injectMembers fetches an
 * ApiService from the Provider supplied at construction and delegates the assignment to
 * injectApiService.
 */
package com.britefen.datalayer.service.tickets.list.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmOpenTicketServiceImpl that is already built.
 */
public final class YmOpenTicketServiceImpl_MembersInjector implements MembersInjector<YmOpenTicketServiceImpl> {
    /**
     * The sole state; reused for every instance this injector fills.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmOpenTicketServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmOpenTicketServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmOpenTicketServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmOpenTicketServiceImpl instance) {
        // Provider errors surface here before any write, so a failed injection leaves the field
        // untouched.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.list.impl.YmOpenTicketServiceImpl.apiService")
    public static void injectApiService(YmOpenTicketServiceImpl instance, ApiService apiService) {
        // Same-package field access, so the field must not be private.
        instance.apiService = apiService;
    }
}
