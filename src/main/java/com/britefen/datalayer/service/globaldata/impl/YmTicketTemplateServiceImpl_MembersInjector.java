/*
 * Fills the apiService field of an already constructed YmTicketTemplateServiceImpl. injectMembers
 * gets an ApiService from the provider and passes it to injectApiService, which does the actual
 * assignment.
 */
package com.britefen.datalayer.service.globaldata.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmTicketTemplateServiceImpl that is already built.
 */
public final class YmTicketTemplateServiceImpl_MembersInjector implements MembersInjector<YmTicketTemplateServiceImpl> {
    /**
     * Resolved lazily, because the provider is consulted only when injectMembers runs.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmTicketTemplateServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmTicketTemplateServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmTicketTemplateServiceImpl_MembersInjector(apiServiceProvider);
    }

    /**
     * Each call triggers its own provider lookup.
     */
    @Override
    public void injectMembers(YmTicketTemplateServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.globaldata.impl.YmTicketTemplateServiceImpl.apiService")
    public static void injectApiService(YmTicketTemplateServiceImpl instance,
            ApiService apiService) {
        // Stores whatever is passed, null included, and replaces any earlier value.
        instance.apiService = apiService;
    }
}
