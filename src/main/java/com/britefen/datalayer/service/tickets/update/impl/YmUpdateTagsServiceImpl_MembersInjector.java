/*
 * Lets Dagger fill the apiService field of a YmUpdateTagsServiceImpl after the object is built.
 * injectMembers asks the provider for an ApiService on every call and hands it to
 * injectApiService. A component may also call injectApiService directly for an instance it already
 * holds.
 */
package com.britefen.datalayer.service.tickets.update.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmUpdateTagsServiceImpl that is already built.
 */
public final class YmUpdateTagsServiceImpl_MembersInjector implements MembersInjector<YmUpdateTagsServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmUpdateTagsServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmUpdateTagsServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmUpdateTagsServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmUpdateTagsServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.update.impl.YmUpdateTagsServiceImpl.apiService")
    public static void injectApiService(YmUpdateTagsServiceImpl instance, ApiService apiService) {
        // This is a plain field write, so apiService cannot be private and stays null until
        // injection runs.
        instance.apiService = apiService;
    }
}
