/*
 * Sets apiService on a YmBotStatusServiceImpl after construction. injectMembers fetches the
 * ApiService from its provider and hands it to the static injectApiService.
 */
package com.britefen.datalayer.service.bot.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmBotStatusServiceImpl that is already built.
 */
public final class YmBotStatusServiceImpl_MembersInjector implements MembersInjector<YmBotStatusServiceImpl> {
    /**
     * Held as a provider, not a resolved value, so an ApiService is fetched only when
     * injectMembers runs.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmBotStatusServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmBotStatusServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmBotStatusServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmBotStatusServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.bot.impl.YmBotStatusServiceImpl.apiService")
    public static void injectApiService(YmBotStatusServiceImpl instance, ApiService apiService) {
        // Assigns the given value as is, null included, and replaces any earlier value; the field
        // must be reachable from this package for the write to compile.
        instance.apiService = apiService;
    }
}
