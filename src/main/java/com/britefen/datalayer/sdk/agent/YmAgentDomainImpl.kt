/*
 * Serves the agent operations declared by YmAgentDomain by forwarding each call, with its
 * arguments unchanged, to one of five injected services and returning that service's LiveData as
 * is, so loading and error states come from the service. Construction builds a Dagger component
 * and injects every service field; no other state is kept, and no method does work of its own.
 */
package com.britefen.datalayer.sdk.agent

import androidx.lifecycle.LiveData
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.agent.YmAgentChangePresenceService
import com.britefen.datalayer.service.agent.YmAgentCredentialService
import com.britefen.datalayer.service.agent.YmAgentGroupService
import com.britefen.datalayer.service.agent.YmAgentsService
import com.britefen.datalayer.service.agent.YmGetAllAgentsService
import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.AgentPresenceModel
import com.britefen.datalayer.vo.CollaboratorProfile
import com.britefen.datalayer.vo.Credential
import com.britefen.datalayer.vo.Resource
import javax.inject.Inject

/**
 * This class implements the YmAgentDomain. All the services are injected in this class.
 * Anytime a function is called in the class, its gets delegated to the respective service.
 */
internal class YmAgentDomainImpl:YmAgentDomain {

    /**
     * Dagger field injection needs a non-private, assignable field, so each service is a lateinit
     * var with no initial value.
     */
    @Inject
    lateinit var agentGroupService:YmAgentGroupService

    @Inject
    lateinit var agentCredentialService: YmAgentCredentialService

    @Inject
    lateinit var changePresenceService: YmAgentChangePresenceService

    @Inject
    lateinit var agentsService: YmAgentsService

    @Inject
    lateinit var allAgentsService: YmGetAllAgentsService

    /**
     * Runs at construction, before any method can be called, so each lateinit field is set before
     * an override reads it; a field left uninjected would throw on first access. Each instance,
     * including each newInstance() result, builds its own component.
     */
    init {
        val component = DaggerYmAppComponent.builder().build()
        component.inject(this)
    }

    override fun getAgentGroups(botId: String): LiveData<Resource<List<AgentGroup>>> {
        return agentGroupService.getAgentGroups(botId)
    }

    override fun getCredential(botId: String, role: Int): LiveData<Resource<Credential>> {
        return agentCredentialService.getCredential(botId, role)
    }

    override fun changePresence(
        botId: String,
        model: AgentPresenceModel
    ): LiveData<Resource<Void>> {
        return changePresenceService.changePresence(botId, model)
    }

    override fun getAgents(botId: String): LiveData<Resource<List<AgentModel>>> {
        return agentsService.getAgents(botId)
    }

    override fun getAllAgents(botId: String): LiveData<Resource<List<CollaboratorProfile>>> {
        return allAgentsService.getAllAgents(botId)
    }


}
