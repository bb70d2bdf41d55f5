/*
 * Holds two request streams for a ticket's collaborators screen. Setting a bot id through
 * getAgents starts an agent-list fetch, and posting a request through updateCollaborators starts
 * the collaborators update. Observers read the results from getAgentsRes and
 * updateCollaboratorsResponse.
 */
package com.britefen.ui.ticketInfo.collaborators

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.britefen.callGetAgents
import com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomain
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.util.YmAbsentLiveData
import com.britefen.ui.vo.UpdateCollaboratorsRequestModel

class CollaboratorsViewModel : ViewModel() {

    /**
     * Source for getAgentsRes. Each new value makes switchMap drop the previous fetch's LiveData
     * and observe a fresh callGetAgents call.
     */
    private val botId = MutableLiveData<String>()
    val getAgentsRes: LiveData<Resource<List<AgentModel>>> = Transformations.switchMap(botId) {
        if (it == null)
            YmAbsentLiveData.create()
        else
            callGetAgents(it)
    }
    private val updateCollaboratorsRequestModel = MutableLiveData<UpdateCollaboratorsRequestModel>()
    var updateCollaboratorsResponse: LiveData<Resource<Ticket>> =
        Transformations.switchMap(updateCollaboratorsRequestModel) { request ->
            if (isNullOrEmpty(request))
                YmAbsentLiveData.create()
            else
                YmTicketUpdateDomain.newInstance().updateCollaborators(
                    request.botId,
                    request.ticketId,
                    request.collaborators
                )
        }

    /**
     * Results arrive only while getAgentsRes has an observer.
     */
    fun getAgents(botId: String) {
        this.botId.value = botId
    }

    fun updateCollaborators(updateCollaboratorsRequestModel: UpdateCollaboratorsRequestModel) {
        this.updateCollaboratorsRequestModel.value = updateCollaboratorsRequestModel
    }
}
