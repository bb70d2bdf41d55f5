/*
 * Sets the apiService of an already constructed YmUpdateContactDetailsServiceImpl: injectMembers
 * fetches an ApiService from the Provider handed to the constructor or create, and
 * injectApiService stores it in the field.
 */
package com.britefen.datalayer.service.tickets.update.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmUpdateContactDetailsServiceImpl that is already built.
 */
public final class YmUpdateContactDetailsServiceImpl_MembersInjector implements MembersInjector<YmUpdateContactDetailsServiceImpl> {
    /**
     * Held rather than resolved, so constructing the injector requests no ApiService.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmUpdateContactDetailsServiceImpl_MembersInjector(
            Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmUpdateContactDetailsServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmUpdateContactDetailsServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmUpdateContactDetailsServiceImpl instance) {
        // One lookup per call; a repeated call replaces the field with the provider's new result.
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * Usable without an injector; it assigns directly, with no null check.
     */
    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.update.impl.YmUpdateContactDetailsServiceImpl.apiService")
    public static void injectApiService(YmUpdateContactDetailsServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
