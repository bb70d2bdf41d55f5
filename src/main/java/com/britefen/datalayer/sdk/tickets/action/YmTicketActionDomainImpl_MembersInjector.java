/*
 * Sets five service fields on a YmTicketActionDomainImpl: close, reassign, reassign to group,
 * reopen and assign open. The constructor keeps one Provider per field. injectMembers draws one
 * value from each provider and passes it to the matching static setter. Each setter writes exactly
 * one field and can be called alone to supply a service directly, without a provider.
 */
package com.britefen.datalayer.sdk.tickets.action;

import com.britefen.datalayer.service.tickets.action.YmAssignOpenTicketService;
import com.britefen.datalayer.service.tickets.action.YmCloseTicketService;
import com.britefen.datalayer.service.tickets.action.YmReassignTicketService;
import com.britefen.datalayer.service.tickets.action.YmReassignTicketToGroupService;
import com.britefen.datalayer.service.tickets.action.YmReopenTicketService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmTicketActionDomainImpl_MembersInjector implements MembersInjector<YmTicketActionDomainImpl> {
  private final Provider<YmCloseTicketService> closeTicketServiceProvider;

  private final Provider<YmReassignTicketService> reassignTicketServiceProvider;

  private final Provider<YmReassignTicketToGroupService> reassignTicketToGroupServiceProvider;

  private final Provider<YmReopenTicketService> reopenTicketServiceProvider;

  private final Provider<YmAssignOpenTicketService> assignOpenTicketServiceProvider;

  /**
   * Each provider is stored without a null check, so a null provider fails only when injectMembers
   * calls get on it. Every parameter has a distinct Provider type, so passing them in the wrong
   * order does not compile.
   */
  public YmTicketActionDomainImpl_MembersInjector(
      Provider<YmCloseTicketService> closeTicketServiceProvider,
      Provider<YmReassignTicketService> reassignTicketServiceProvider,
      Provider<YmReassignTicketToGroupService> reassignTicketToGroupServiceProvider,
      Provider<YmReopenTicketService> reopenTicketServiceProvider,
      Provider<YmAssignOpenTicketService> assignOpenTicketServiceProvider) {
    this.closeTicketServiceProvider = closeTicketServiceProvider;
    this.reassignTicketServiceProvider = reassignTicketServiceProvider;
    this.reassignTicketToGroupServiceProvider = reassignTicketToGroupServiceProvider;
    this.reopenTicketServiceProvider = reopenTicketServiceProvider;
    this.assignOpenTicketServiceProvider = assignOpenTicketServiceProvider;
  }

  /**
   * Returns the injector as MembersInjector, so callers see only injectMembers. The five providers
   * are forwarded in constructor order.
   */
  public static MembersInjector<YmTicketActionDomainImpl> create(
      Provider<YmCloseTicketService> closeTicketServiceProvider,
      Provider<YmReassignTicketService> reassignTicketServiceProvider,
      Provider<YmReassignTicketToGroupService> reassignTicketToGroupServiceProvider,
      Provider<YmReopenTicketService> reopenTicketServiceProvider,
      Provider<YmAssignOpenTicketService> assignOpenTicketServiceProvider) {
    return new YmTicketActionDomainImpl_MembersInjector(closeTicketServiceProvider, reassignTicketServiceProvider, reassignTicketToGroupServiceProvider, reopenTicketServiceProvider, assignOpenTicketServiceProvider);
  }

  @Override
  public void injectMembers(YmTicketActionDomainImpl instance) {
    // The fields are set one at a time in this order. If a get throws, the fields before it are
    // already written, and the fields after it keep their earlier values. For example, if the
    // reopen provider fails, close, reassign and reassign-to-group are set, but assign-open is
    // left unchanged. get runs once per field per call, so injecting the same instance twice asks
    // every provider again.
    injectCloseTicketService(instance, closeTicketServiceProvider.get());
    injectReassignTicketService(instance, reassignTicketServiceProvider.get());
    injectReassignTicketToGroupService(instance, reassignTicketToGroupServiceProvider.get());
    injectReopenTicketService(instance, reopenTicketServiceProvider.get());
    injectAssignOpenTicketService(instance, assignOpenTicketServiceProvider.get());
  }

  /**
   * The annotation string names the exact field this method writes, so it has to change with any
   * rename of that field. The assignment reaches the field directly, which requires the field to
   * stay visible from this package. No null check is made: a null service is stored, and a null
   * instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomainImpl.closeTicketService")
  public static void injectCloseTicketService(YmTicketActionDomainImpl instance,
      YmCloseTicketService closeTicketService) {
    instance.closeTicketService = closeTicketService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomainImpl.reassignTicketService")
  public static void injectReassignTicketService(YmTicketActionDomainImpl instance,
      YmReassignTicketService reassignTicketService) {
    instance.reassignTicketService = reassignTicketService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomainImpl.reassignTicketToGroupService")
  public static void injectReassignTicketToGroupService(YmTicketActionDomainImpl instance,
      YmReassignTicketToGroupService reassignTicketToGroupService) {
    instance.reassignTicketToGroupService = reassignTicketToGroupService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomainImpl.reopenTicketService")
  public static void injectReopenTicketService(YmTicketActionDomainImpl instance,
      YmReopenTicketService reopenTicketService) {
    instance.reopenTicketService = reopenTicketService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomainImpl.assignOpenTicketService")
  public static void injectAssignOpenTicketService(YmTicketActionDomainImpl instance,
      YmAssignOpenTicketService assignOpenTicketService) {
    instance.assignOpenTicketService = assignOpenTicketService;
  }
}
