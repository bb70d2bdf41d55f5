/*
 * Gives a YmAgentCredentialServiceImpl its ApiService. Create or the constructor stores the
 * Provider, and each injectMembers call fetches a value from it and writes it into the instance
 * through injectApiService.
 */
package com.britefen.datalayer.service.agent.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmAgentCredentialServiceImpl_MembersInjector implements MembersInjector<YmAgentCredentialServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    /**
     * The Provider is not null-checked here; a null one only fails once injectMembers calls it.
     */
    public YmAgentCredentialServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmAgentCredentialServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmAgentCredentialServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmAgentCredentialServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.agent.impl.YmAgentCredentialServiceImpl.apiService")
    public static void injectApiService(YmAgentCredentialServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
