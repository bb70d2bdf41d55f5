/*
 * Completes a YmBotSwitchSubscriptionServiceImpl after construction by writing its apiService
 * field. injectMembers obtains the ApiService from the provider and delegates to the static
 * setter, which can also be called directly with any value.
 */
package com.britefen.datalayer.service.bot.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmBotSwitchSubscriptionServiceImpl that is already built.
 */
public final class YmBotSwitchSubscriptionServiceImpl_MembersInjector implements MembersInjector<YmBotSwitchSubscriptionServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmBotSwitchSubscriptionServiceImpl_MembersInjector(
            Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmBotSwitchSubscriptionServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmBotSwitchSubscriptionServiceImpl_MembersInjector(apiServiceProvider);
    }

    /**
     * A fresh provider lookup happens on every call, and repeat injection replaces the earlier
     * field value.
     */
    @Override
    public void injectMembers(YmBotSwitchSubscriptionServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.bot.impl.YmBotSwitchSubscriptionServiceImpl.apiService")
    public static void injectApiService(YmBotSwitchSubscriptionServiceImpl instance,
            ApiService apiService) {
        // No null check, so a null argument leaves the field null.
        instance.apiService = apiService;
    }
}
