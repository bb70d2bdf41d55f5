/*
 * Fills the apiService field of a YmBotServiceImpl that is already built. injectMembers pulls an
 * ApiService from the provider and passes it to the static setter, which other callers may also
 * use directly.
 */
package com.britefen.datalayer.service.bot.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmBotServiceImpl that is already built.
 */
public final class YmBotServiceImpl_MembersInjector implements MembersInjector<YmBotServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmBotServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmBotServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmBotServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmBotServiceImpl instance) {
        // Asks the provider on each call, so injecting twice overwrites the field with whatever
        // the provider returns at that time.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.bot.impl.YmBotServiceImpl.apiService")
    public static void injectApiService(YmBotServiceImpl instance, ApiService apiService) {
        // A plain field write with no null check; it compiles only because the field is visible
        // within the package.
        instance.apiService = apiService;
    }
}
