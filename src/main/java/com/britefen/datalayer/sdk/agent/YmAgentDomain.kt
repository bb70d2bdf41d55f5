package com.britefen.datalayer.sdk.agent

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.AgentPresenceModel
import com.britefen.datalayer.vo.CollaboratorProfile
import com.britefen.datalayer.vo.Credential
import com.britefen.datalayer.vo.Resource

/**
 * Entry point for agent calls. Each method returns LiveData wrapping a Resource, so callers
 * observe the result instead of reading it on return.
 */
interface YmAgentDomain {
    /**
     * Fetch the agent groups.
     *
     * @param botId the bot id at the backend.
     * @return Resource<List<AgentGroup>> returns the list of agent groups. Could still be empty.
     */
    fun getAgentGroups(botId:String):LiveData<Resource<List<AgentGroup>>>

    /**
     * Fetch the credentials for the agent for given role
     *
     * @param botId the bot id at the backend.
     * @param role the role of the agent.
     * @return Resource<Credential> returns the agent credential.
     */
    fun getCredential(botId:String, role:Int):LiveData<Resource<Credential>>

    /**
     * change the presence of the agent.
     *
     * @param botId the bot id on the server.
     * @param model the agent presence model.
     * @return Resource<Void> nothing will be returned.
     */
    fun changePresence(botId:String, model: AgentPresenceModel):LiveData<Resource<Void>>


    /**
     * Fetch the list of agents.
     *
     * @param botId the id of the bot in the server.
     * @return Resource<List<AgentModel>> returns the list of agents.
     */
    fun getAgents(botId:String):LiveData<Resource<List<AgentModel>>>


    /**
     * Fetch all the agents.
     *
     * @param botId the server's bot id.
     * @return Resource list of collaborator profile.
     */
    fun getAllAgents(botId:String):LiveData<Resource<List<CollaboratorProfile>>>

    companion object {
        // Each call builds a new YmAgentDomainImpl, and that constructor builds its own Dagger
        // component. Keep and reuse the returned instance if one component is wanted.
        fun newInstance(): YmAgentDomain {
            return YmAgentDomainImpl()
        }
    }
}
