/*
 * Injects apiService into a YmTicketSettingsServiceImpl after it is built. injectMembers looks up
 * an ApiService through the provider and calls the static setter, which can also be invoked
 * directly.
 */
package com.britefen.datalayer.service.globaldata.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmTicketSettingsServiceImpl that is already built.
 */
public final class YmTicketSettingsServiceImpl_MembersInjector implements MembersInjector<YmTicketSettingsServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmTicketSettingsServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmTicketSettingsServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmTicketSettingsServiceImpl_MembersInjector(apiServiceProvider);
    }

    /**
     * Injecting the same instance again replaces the field with a new lookup from the provider.
     */
    @Override
    public void injectMembers(YmTicketSettingsServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.globaldata.impl.YmTicketSettingsServiceImpl.apiService")
    public static void injectApiService(YmTicketSettingsServiceImpl instance,
            ApiService apiService) {
        // A direct write with no null check, relying on package access to the field.
        instance.apiService = apiService;
    }
}
