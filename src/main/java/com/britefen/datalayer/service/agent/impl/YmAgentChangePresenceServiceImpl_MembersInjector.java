/*
 * Sets the apiService field of a YmAgentChangePresenceServiceImpl from an ApiService Provider that
 * is stored when the injector is built. Each injectMembers call runs get() and passes the result
 * to the static injectApiService, which assigns the field directly. For that reason the field must
 * be reachable from this package.
 */
package com.britefen.datalayer.service.agent.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmAgentChangePresenceServiceImpl_MembersInjector implements MembersInjector<YmAgentChangePresenceServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmAgentChangePresenceServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmAgentChangePresenceServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmAgentChangePresenceServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmAgentChangePresenceServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.agent.impl.YmAgentChangePresenceServiceImpl.apiService")
    public static void injectApiService(YmAgentChangePresenceServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
