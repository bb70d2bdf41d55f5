/*
 * Contract for loading a bot's agents as an observable Resource-wrapped list.
 */
package com.britefen.datalayer.service.agent

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.Resource

interface YmAgentsService {
    fun getAgents(botId: String): LiveData<Resource<List<AgentModel>>>
}
