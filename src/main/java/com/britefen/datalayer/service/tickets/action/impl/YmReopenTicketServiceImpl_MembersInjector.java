/*
 * Completes a YmReopenTicketServiceImpl by setting apiService after construction; injectMembers
 * obtains an ApiService from the stored Provider and delegates the write to injectApiService.
 */
package com.britefen.datalayer.service.tickets.action.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmReopenTicketServiceImpl that is already built.
 */
public final class YmReopenTicketServiceImpl_MembersInjector implements MembersInjector<YmReopenTicketServiceImpl> {
    /**
     * Not queried until injection, so building the injector requests no ApiService.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmReopenTicketServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmReopenTicketServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmReopenTicketServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmReopenTicketServiceImpl instance) {
        // One lookup per injected instance; repeating the call overwrites the field with the
        // provider's next result.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.action.impl.YmReopenTicketServiceImpl.apiService")
    public static void injectApiService(YmReopenTicketServiceImpl instance, ApiService apiService) {
        // A null ApiService is stored unchanged.
        instance.apiService = apiService;
    }
}
