/*
 * Sets up a YmNotificationServiceImpl's apiService after construction: injectMembers takes an
 * ApiService from the Provider given to create or the constructor, then injectApiService writes it
 * into the instance.
 */
package com.britefen.datalayer.service.notification;

import com.britefen.datalayer.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the apiService field on a YmNotificationServiceImpl that is already built.
 */
public final class YmNotificationServiceImpl_MembersInjector implements MembersInjector<YmNotificationServiceImpl> {
    private final Provider<ApiService> apiServiceProvider;

    public YmNotificationServiceImpl_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Only forwards to the constructor; it returns the MembersInjector interface type.
     */
    public static MembersInjector<YmNotificationServiceImpl> create(
            Provider<ApiService> apiServiceProvider) {
        return new YmNotificationServiceImpl_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(YmNotificationServiceImpl instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    @InjectedFieldSignature("com.britefen.datalayer.service.notification.YmNotificationServiceImpl.apiService")
    public static void injectApiService(YmNotificationServiceImpl instance, ApiService apiService) {
        // A plain field write with no null check, so a null ApiService is stored as is.
        instance.apiService = apiService;
    }
}
