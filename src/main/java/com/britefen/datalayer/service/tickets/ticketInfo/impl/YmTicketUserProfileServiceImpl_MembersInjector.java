/*
 * Fills the apiService field of a constructed YmTicketUserProfileServiceImpl for Dagger;
 * injectMembers resolves an ApiService from the stored Provider and routes it to injectApiService,
 * which is the only writer here.
 */
package com.britefen.datalayer.service.tickets.ticketInfo.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmTicketUserProfileServiceImpl that is already built.
 */
public final class YmTicketUserProfileServiceImpl_MembersInjector implements MembersInjector<YmTicketUserProfileServiceImpl> {
    /**
     * Never reassigned; reused for each instance injected.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmTicketUserProfileServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmTicketUserProfileServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmTicketUserProfileServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmTicketUserProfileServiceImpl instance) {
        // Calling again on the same instance does a fresh lookup and overwrites the field.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketUserProfileServiceImpl.apiService")
    public static void injectApiService(YmTicketUserProfileServiceImpl instance,
            ApiService apiService) {
        // Plain write, so a null ApiService ends up stored.
        instance.apiService = apiService;
    }
}
