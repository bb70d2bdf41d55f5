/*
 * Injects the apiService field of a YmAgentGroupServiceImpl. The injector holds one ApiService
 * Provider, reads it each time injectMembers runs, and assigns the result through
 * injectApiService.
 */
package com.britefen.datalayer.service.agent.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmAgentGroupServiceImpl_MembersInjector implements MembersInjector<YmAgentGroupServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmAgentGroupServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmAgentGroupServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmAgentGroupServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmAgentGroupServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.agent.impl.YmAgentGroupServiceImpl.apiService")
    public static void injectApiService(YmAgentGroupServiceImpl instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
