/*
 * Dagger assigns apiService on an existing YmUpdateNoteServiceImpl through this class:
 * injectMembers takes an ApiService from the stored Provider and delegates the write to
 * injectApiService.
 */
package com.britefen.datalayer.service.tickets.update.impl;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmUpdateNoteServiceImpl that is already built.
 */
public final class YmUpdateNoteServiceImpl_MembersInjector implements MembersInjector<YmUpdateNoteServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmUpdateNoteServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Only wraps the constructor.
     */
    public static MembersInjector<YmUpdateNoteServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmUpdateNoteServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmUpdateNoteServiceImpl instance) {
        // The lookup runs on each call, so injecting twice overwrites the field.
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.tickets.update.impl.YmUpdateNoteServiceImpl.apiService")
    public static void injectApiService(YmUpdateNoteServiceImpl instance, ApiService apiService) {
        // Public and static, so the field can be set from an ApiService already in hand; a null is
        // stored unchanged.
        instance.apiService = apiService;
    }
}
