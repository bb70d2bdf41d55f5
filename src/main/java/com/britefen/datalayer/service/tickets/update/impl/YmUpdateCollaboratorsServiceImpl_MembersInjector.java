/*
 * Injects apiService into an existing YmUpdateCollaboratorsServiceImpl: the constructor or create
 * captures a Provider, injectMembers asks it for an ApiService once per call, and injectApiService
 * assigns the result.
 */
package com.britefen.datalayer.service.tickets.update.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmUpdateCollaboratorsServiceImpl that is already built.
 */
public final class YmUpdateCollaboratorsServiceImpl_MembersInjector implements MembersInjector<YmUpdateCollaboratorsServiceImpl> {
    /**
     * The only state, fixed at construction.
     */
    private final Provider<ApiService> apiServiceProvider;

    public YmUpdateCollaboratorsServiceImpl_MembersInjector(
            Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Does nothing beyond the constructor; the return type is the MembersInjector interface.
     */
    public static MembersInjector<YmUpdateCollaboratorsServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmUpdateCollaboratorsServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmUpdateCollaboratorsServiceImpl instance) {
        // If the provider throws, the field stays as it was.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.update.impl.YmUpdateCollaboratorsServiceImpl.apiService")
    public static void injectApiService(YmUpdateCollaboratorsServiceImpl instance,
            ApiService apiService) {
        // The field must be visible in this package for this write to compile.
        instance.apiService = apiService;
    }
}
