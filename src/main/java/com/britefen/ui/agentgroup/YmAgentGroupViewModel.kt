/*
 * Turns UI requests into server calls for agent groups, the agent list, and reassigning a ticket
 * to a group or an agent. Each public function sets a MutableLiveData trigger. Each trigger is
 * switch-mapped into a response LiveData that calls the domain layer with SessionService.botId.
 * Because switchMap drops the previous source when a new trigger value arrives, observers see only
 * the latest request's results. Nothing is fetched until the response LiveData is observed.
 */
package com.britefen.ui.agentgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.britefen.callGetAgents
import com.britefen.datalayer.sdk.agent.YmAgentDomain
import com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomain
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmReassignTicketRequestModel
import com.britefen.datalayer.vo.YmReassignTicketToGroupModel
import com.britefen.ui.util.YmAbsentLiveData

class YmAgentGroupViewModel : ViewModel() {

    /**
     * This public property shares its name with the getGroups() function, which Kotlin allows.
     * Setting it directly starts the same fetch.
     */
    var getGroups = MutableLiveData<Boolean?>()

    val allGroupsResponse: LiveData<Resource<List<AgentGroup>>> =
        Transformations.switchMap(getGroups) {
            // Values that isNullOrEmpty accepts produce YmAbsentLiveData.create() instead of a
            // domain call, so no request is made for them.
            if (it.isNullOrEmpty()) {
                YmAbsentLiveData.create()
            } else YmAgentDomain.newInstance().getAgentGroups(SessionService.botId)
        }

    var reAssignTicketToGroup = MutableLiveData<YmReassignTicketToGroupModel?>()

    var reAssignTicketToGroupResponse: LiveData<Resource<Ticket>> =
            Transformations.switchMap(reAssignTicketToGroup) {
                if (it.isNullOrEmpty()) {
                    YmAbsentLiveData.create()
                } else {
                    // The botId is read when the trigger fires, not when the ViewModel is created.
                    YmTicketActionDomain.newInstance().reassignTicketToGroup(SessionService.botId, it)
                }
            }

    var reAssignTicketToAgent = MutableLiveData<YmReassignTicketRequestModel?>()

    var reAssignTicketToAgentResponse: LiveData<Resource<Ticket>> =
            Transformations.switchMap(reAssignTicketToAgent) {
                if (it.isNullOrEmpty()) {
                    YmAbsentLiveData.create()
                } else {
                    YmTicketActionDomain.newInstance().reassignTicket(SessionService.botId, it)
                }
            }

    /**
     * Unlike the other triggers this one is private, so only getAgents() can start the agent
     * fetch.
     */
    private val getAgents = MutableLiveData<Boolean?>()

    val getAgentsResponse: LiveData<Resource<List<AgentModel>>> =
        Transformations.switchMap(getAgents) {
            if (it.isNullOrEmpty()) {
                YmAbsentLiveData.create()
            } else {
                callGetAgents(SessionService.botId)
            }
        }

    /**
     * Assigning value uses setValue, which must run on the main thread.
     */
    fun getGroups(isGetGroups: Boolean) {
        getGroups.value = isGetGroups
    }

    fun reAssignTicketToGroup(model: YmReassignTicketToGroupModel) {
        reAssignTicketToGroup.value = model
    }

    fun reAssignTicketToAgent(model: YmReassignTicketRequestModel) {
        reAssignTicketToAgent.value = model
    }

    fun getAgents(isGetAgents: Boolean) {
        getAgents.value = isGetAgents
    }

}
