/*
 * Contract for loading a bot's agent groups as an observable Resource-wrapped list.
 */
package com.britefen.datalayer.service.agent

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.Resource

interface YmAgentGroupService {
    fun getAgentGroups(botId: String): LiveData<Resource<List<AgentGroup>>>
}
