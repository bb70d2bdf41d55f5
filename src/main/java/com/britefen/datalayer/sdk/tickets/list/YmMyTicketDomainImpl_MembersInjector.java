/*
 * Sets the four ticket-list service fields (search, active, archive and open) on a
 * YmMyTicketDomainImpl. The constructor keeps one Provider per field. injectMembers takes one
 * value from each provider, in a fixed order, and passes it to the static setter for that field.
 * The setters can also be called on their own to put a service in place without a provider.
 */
package com.britefen.datalayer.sdk.tickets.list;

import com.britefen.datalayer.service.tickets.list.YmActiveTicketService;
import com.britefen.datalayer.service.tickets.list.YmArchiveTicketService;
import com.britefen.datalayer.service.tickets.list.YmOpenTicketService;
import com.britefen.datalayer.service.tickets.list.YmSearchTicketsService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmMyTicketDomainImpl_MembersInjector implements MembersInjector<YmMyTicketDomainImpl> {
  private final Provider<YmSearchTicketsService> searchTicketsServiceProvider;

  private final Provider<YmActiveTicketService> activeTicketServiceProvider;

  private final Provider<YmArchiveTicketService> archiveTicketServiceProvider;

  private final Provider<YmOpenTicketService> openTicketServiceProvider;

  /**
   * The providers are stored as given and not called here, so no service is created until
   * injectMembers runs.
   */
  public YmMyTicketDomainImpl_MembersInjector(
      Provider<YmSearchTicketsService> searchTicketsServiceProvider,
      Provider<YmActiveTicketService> activeTicketServiceProvider,
      Provider<YmArchiveTicketService> archiveTicketServiceProvider,
      Provider<YmOpenTicketService> openTicketServiceProvider) {
    this.searchTicketsServiceProvider = searchTicketsServiceProvider;
    this.activeTicketServiceProvider = activeTicketServiceProvider;
    this.archiveTicketServiceProvider = archiveTicketServiceProvider;
    this.openTicketServiceProvider = openTicketServiceProvider;
  }

  /**
   * Same as the constructor, except that the result is typed as MembersInjector.
   */
  public static MembersInjector<YmMyTicketDomainImpl> create(
      Provider<YmSearchTicketsService> searchTicketsServiceProvider,
      Provider<YmActiveTicketService> activeTicketServiceProvider,
      Provider<YmArchiveTicketService> archiveTicketServiceProvider,
      Provider<YmOpenTicketService> openTicketServiceProvider) {
    return new YmMyTicketDomainImpl_MembersInjector(searchTicketsServiceProvider, activeTicketServiceProvider, archiveTicketServiceProvider, openTicketServiceProvider);
  }

  @Override
  public void injectMembers(YmMyTicketDomainImpl instance) {
    // The order is search, active, archive, open. A failing get stops the sequence at that point.
    // For example, if the archive provider throws, search and active are already written, and the
    // open field keeps whatever value it had before.
    injectSearchTicketsService(instance, searchTicketsServiceProvider.get());
    injectActiveTicketService(instance, activeTicketServiceProvider.get());
    injectArchiveTicketService(instance, archiveTicketServiceProvider.get());
    injectOpenTicketService(instance, openTicketServiceProvider.get());
  }

  /**
   * The annotation string must match the field it names, and the direct assignment needs that
   * field to be visible from this package. A null service passes straight through into the field.
   */
  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.list.YmMyTicketDomainImpl.searchTicketsService")
  public static void injectSearchTicketsService(YmMyTicketDomainImpl instance,
      YmSearchTicketsService searchTicketsService) {
    instance.searchTicketsService = searchTicketsService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.list.YmMyTicketDomainImpl.activeTicketService")
  public static void injectActiveTicketService(YmMyTicketDomainImpl instance,
      YmActiveTicketService activeTicketService) {
    instance.activeTicketService = activeTicketService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.list.YmMyTicketDomainImpl.archiveTicketService")
  public static void injectArchiveTicketService(YmMyTicketDomainImpl instance,
      YmArchiveTicketService archiveTicketService) {
    instance.archiveTicketService = archiveTicketService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.list.YmMyTicketDomainImpl.openTicketService")
  public static void injectOpenTicketService(YmMyTicketDomainImpl instance,
      YmOpenTicketService openTicketService) {
    instance.openTicketService = openTicketService;
  }
}
