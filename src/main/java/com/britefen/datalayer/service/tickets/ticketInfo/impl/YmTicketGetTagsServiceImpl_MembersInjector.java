/*
 * Injects apiService into a YmTicketGetTagsServiceImpl that is already constructed; injectMembers
 * gets an ApiService from the held Provider and injectApiService writes it to the field.
 */
package com.britefen.datalayer.service.tickets.ticketInfo.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmTicketGetTagsServiceImpl that is already built.
 */
public final class YmTicketGetTagsServiceImpl_MembersInjector implements MembersInjector<YmTicketGetTagsServiceImpl> {
    /**
     * Captured once and never reassigned; nothing is fetched until injectMembers.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmTicketGetTagsServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmTicketGetTagsServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmTicketGetTagsServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmTicketGetTagsServiceImpl instance) {
        // If the provider throws, nothing is written and the exception reaches the caller.
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * The annotation records which field this method sets; the write itself has no checks.
     */
    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.ticketInfo.impl.YmTicketGetTagsServiceImpl.apiService")
    public static void injectApiService(YmTicketGetTagsServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
