/*
 * Sets the notificationService field of a YmNotificationDomainImpl from a Provider that is stored
 * when the injector is built. Callers get the injector from create or the constructor and then
 * call injectMembers on each instance. The static injectNotificationService writes the field
 * directly, so it can also be called on its own with a service already in hand.
 */
package com.britefen.datalayer.sdk.notification;

import com.britefen.datalayer.service.notification.YmNotificationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmNotificationDomainImpl_MembersInjector implements MembersInjector<YmNotificationDomainImpl> {
  private final Provider<YmNotificationService> notificationServiceProvider;

  public YmNotificationDomainImpl_MembersInjector(
      Provider<YmNotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<YmNotificationDomainImpl> create(
      Provider<YmNotificationService> notificationServiceProvider) {
    return new YmNotificationDomainImpl_MembersInjector(notificationServiceProvider);
  }

  @Override
  public void injectMembers(YmNotificationDomainImpl instance) {
    // get is called once on every injection, so whether instances share one service depends on how
    // the provider is bound. If the instance is null, this fails only after get has run.
    injectNotificationService(instance, notificationServiceProvider.get());
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.notification.YmNotificationDomainImpl.notificationService")
  public static void injectNotificationService(YmNotificationDomainImpl instance,
      YmNotificationService notificationService) {
    instance.notificationService = notificationService;
  }
}
