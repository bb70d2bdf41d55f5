/*
 * Puts an ApiService into the apiService field of a YmAgentsServiceImpl. The stored Provider is
 * asked for a value on every injectMembers call, and injectApiService performs the direct field
 * write.
 */
package com.britefen.datalayer.service.agent.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmAgentsServiceImpl_MembersInjector implements MembersInjector<YmAgentsServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmAgentsServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Returns the injector as its interface type. The Provider is kept as given, with no null
     * check.
     */
    public static MembersInjector<YmAgentsServiceImpl> create(Provider<ApiService> apiServiceProvider) {
        return new YmAgentsServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmAgentsServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.agent.impl.YmAgentsServiceImpl.apiService")
    public static void injectApiService(YmAgentsServiceImpl instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
