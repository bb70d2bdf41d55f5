/*
 * Contract for sending an agent presence change for a bot, reporting only success or failure.
 */
package com.britefen.datalayer.service.agent

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.AgentPresenceModel
import com.britefen.datalayer.vo.Resource

interface YmAgentChangePresenceService {
    fun changePresence(botId: String, model: AgentPresenceModel): LiveData<Resource<Void>>
}
