/*
 * Fills the five service fields of a YmAgentDomainImpl that has already been constructed. The
 * constructor, or the static create factory, stores five providers. Each injectMembers call asks
 * every provider for one value and passes it to a static setter that writes a single field. The
 * setters are public and static, so a caller can also set one field on its own without any
 * provider.
 */
package com.britefen.datalayer.sdk.agent;

import com.britefen.datalayer.service.agent.YmAgentChangePresenceService;
import com.britefen.datalayer.service.agent.YmAgentCredentialService;
import com.britefen.datalayer.service.agent.YmAgentGroupService;
import com.britefen.datalayer.service.agent.YmAgentsService;
import com.britefen.datalayer.service.agent.YmGetAllAgentsService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YmAgentDomainImpl_MembersInjector implements MembersInjector<YmAgentDomainImpl> {
  /**
   * Providers are only stored here, and get() is not called until injectMembers runs. Resolving a
   * service therefore waits until an instance is injected, and one injector can be reused for many
   * instances.
   */
  private final Provider<YmAgentGroupService> agentGroupServiceProvider;

  private final Provider<YmAgentCredentialService> agentCredentialServiceProvider;

  private final Provider<YmAgentChangePresenceService> changePresenceServiceProvider;

  private final Provider<YmAgentsService> agentsServiceProvider;

  private final Provider<YmGetAllAgentsService> allAgentsServiceProvider;

  public YmAgentDomainImpl_MembersInjector(Provider<YmAgentGroupService> agentGroupServiceProvider,
      Provider<YmAgentCredentialService> agentCredentialServiceProvider,
      Provider<YmAgentChangePresenceService> changePresenceServiceProvider,
      Provider<YmAgentsService> agentsServiceProvider,
      Provider<YmGetAllAgentsService> allAgentsServiceProvider) {
    this.agentGroupServiceProvider = agentGroupServiceProvider;
    this.agentCredentialServiceProvider = agentCredentialServiceProvider;
    this.changePresenceServiceProvider = changePresenceServiceProvider;
    this.agentsServiceProvider = agentsServiceProvider;
    this.allAgentsServiceProvider = allAgentsServiceProvider;
  }

  /**
   * Builds the same injector as the constructor and returns it as the MembersInjector interface
   * type.
   */
  public static MembersInjector<YmAgentDomainImpl> create(
      Provider<YmAgentGroupService> agentGroupServiceProvider,
      Provider<YmAgentCredentialService> agentCredentialServiceProvider,
      Provider<YmAgentChangePresenceService> changePresenceServiceProvider,
      Provider<YmAgentsService> agentsServiceProvider,
      Provider<YmGetAllAgentsService> allAgentsServiceProvider) {
    return new YmAgentDomainImpl_MembersInjector(agentGroupServiceProvider, agentCredentialServiceProvider, changePresenceServiceProvider, agentsServiceProvider, allAgentsServiceProvider);
  }

  @Override
  public void injectMembers(YmAgentDomainImpl instance) {
    injectAgentGroupService(instance, agentGroupServiceProvider.get());
    injectAgentCredentialService(instance, agentCredentialServiceProvider.get());
    injectChangePresenceService(instance, changePresenceServiceProvider.get());
    injectAgentsService(instance, agentsServiceProvider.get());
    injectAllAgentsService(instance, allAgentsServiceProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The direct assignment
   * compiles only because that field is not private and this setter is in the same package.
   */
  @InjectedFieldSignature("com.britefen.datalayer.sdk.agent.YmAgentDomainImpl.agentGroupService")
  public static void injectAgentGroupService(YmAgentDomainImpl instance,
      YmAgentGroupService agentGroupService) {
    // There is no null check, so a null argument is stored as it is.
    instance.agentGroupService = agentGroupService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.agent.YmAgentDomainImpl.agentCredentialService")
  public static void injectAgentCredentialService(YmAgentDomainImpl instance,
      YmAgentCredentialService agentCredentialService) {
    instance.agentCredentialService = agentCredentialService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.agent.YmAgentDomainImpl.changePresenceService")
  public static void injectChangePresenceService(YmAgentDomainImpl instance,
      YmAgentChangePresenceService changePresenceService) {
    instance.changePresenceService = changePresenceService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.agent.YmAgentDomainImpl.agentsService")
  public static void injectAgentsService(YmAgentDomainImpl instance,
      YmAgentsService agentsService) {
    instance.agentsService = agentsService;
  }

  @InjectedFieldSignature("com.britefen.datalayer.sdk.agent.YmAgentDomainImpl.allAgentsService")
  public static void injectAllAgentsService(YmAgentDomainImpl instance,
      YmGetAllAgentsService allAgentsService) {
    // Like the other four setters, this overwrites whatever the field held before, so injecting
    // the same instance again replaces its earlier services.
    instance.allAgentsService = allAgentsService;
  }
}
