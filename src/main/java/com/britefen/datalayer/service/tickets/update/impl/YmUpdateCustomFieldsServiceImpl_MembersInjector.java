/*
 * Completes a YmUpdateCustomFieldsServiceImpl by filling apiService: the Provider kept since
 * construction supplies an ApiService when injectMembers runs, and injectApiService does the
 * write.
 */
package com.britefen.datalayer.service.tickets.update.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmUpdateCustomFieldsServiceImpl that is already built.
 */
public final class YmUpdateCustomFieldsServiceImpl_MembersInjector implements MembersInjector<YmUpdateCustomFieldsServiceImpl> {
    /**
     * Final, so every instance this injector fills draws from the same provider.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmUpdateCustomFieldsServiceImpl_MembersInjector(
            Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<YmUpdateCustomFieldsServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmUpdateCustomFieldsServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmUpdateCustomFieldsServiceImpl instance) {
        // A provider exception propagates before any assignment, so the field is left unchanged.
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * The annotation names the target field; the method writes it directly, so the field must be
     * package-visible.
     */
    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.update.impl.YmUpdateCustomFieldsServiceImpl.apiService")
    public static void injectApiService(YmUpdateCustomFieldsServiceImpl instance,
            ApiService apiService) {
        instance.apiService = apiService;
    }
}
