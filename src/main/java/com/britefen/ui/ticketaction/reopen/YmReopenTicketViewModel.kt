/*
 * Turns a reopen request into a reopen call. reopenTicket stores the model, and response switches
 * to the domain's reopenTicket LiveData for the session's botId, so observers of response see each
 * request's result.
 */
package com.britefen.ui.ticketaction.reopen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomain
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmTicketReopenRequestModel
import com.britefen.ui.util.YmAbsentLiveData

class YmReopenTicketViewModel : ViewModel() {
    private val reopenModel: MutableLiveData<YmTicketReopenRequestModel?> = MutableLiveData()

    val priorityList = listOf("HIGH", "MEDIUM", "LOW")

    /**
     * switchMap stops following the previous call's LiveData when a new model arrives. A null
     * model maps to an absent LiveData and makes no call.
     */
    val response: LiveData<Resource<Ticket>> = Transformations.switchMap(reopenModel) {
        if (it == null) {
            YmAbsentLiveData.create()
        } else {
            YmTicketActionDomain.newInstance()
                .reopenTicket(SessionService.botId, it)
        }
    }

    fun reopenTicket(model: YmTicketReopenRequestModel) {
        reopenModel.value = model
    }
}
