/*
 * Sets the apiService field of a YmGetAllAgentsServiceImpl from a stored ApiService Provider.
 * injectMembers fetches a value and passes it to injectApiService, which assigns it to the field.
 */
package com.britefen.datalayer.service.agent.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmGetAllAgentsServiceImpl_MembersInjector implements MembersInjector<YmGetAllAgentsServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmGetAllAgentsServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmGetAllAgentsServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmGetAllAgentsServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmGetAllAgentsServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.agent.impl.YmGetAllAgentsServiceImpl.apiService")
    public static void injectApiService(YmGetAllAgentsServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
