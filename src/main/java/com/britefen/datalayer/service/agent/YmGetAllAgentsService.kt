/*
 * Contract for loading all agents of a bot as CollaboratorProfile entries in a Resource.
 */
package com.britefen.datalayer.service.agent

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.CollaboratorProfile
import com.britefen.datalayer.vo.Resource

interface YmGetAllAgentsService {
    fun getAllAgents(botId: String): LiveData<Resource<List<CollaboratorProfile>>>
}
