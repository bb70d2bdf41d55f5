/*
 * Sets the sessionService field of a YmSessionDomainImpl to a YmCreateSessionService.
 * injectMembers takes the service from the stored Provider and hands it to the static setter,
 * which callers can also use without any provider.
 */
package com.britefen.datalayer.sdk.session;

import com.britefen.datalayer.service.session.YmCreateSessionService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmSessionDomainImpl_MembersInjector implements MembersInjector<YmSessionDomainImpl> {
  private final Provider<YmCreateSessionService> sessionServiceProvider;

  public YmSessionDomainImpl_MembersInjector(
      Provider<YmCreateSessionService> sessionServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
  }

  public static MembersInjector<YmSessionDomainImpl> create(
      Provider<YmCreateSessionService> sessionServiceProvider) {
    return new YmSessionDomainImpl_MembersInjector(sessionServiceProvider);
  }

  @Override
  public void injectMembers(YmSessionDomainImpl instance) {
    injectSessionService(instance, sessionServiceProvider.get());
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.session.YmSessionDomainImpl.sessionService")
  public static void injectSessionService(YmSessionDomainImpl instance,
      YmCreateSessionService sessionService) {
    // This is a plain field write, so the field must be visible from this package. A null service
    // is stored as it is, with no check.
    instance.sessionService = sessionService;
  }
}
