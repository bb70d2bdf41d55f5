/*
 * Runs three bot-state requests from three input LiveData: a status lookup through getStatus, and
 * pause and unpause calls on YmTicketInfoDomain. Each public method only stores its argument in
 * one input. The matching switchMap sends the request once the result LiveData is observed. The
 * three inputs are independent, so a new ticket does not resend a pause or unpause request, and
 * the reverse also holds.
 */
package com.britefen.ui.ticketInfo.basicDetials

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.britefen.datalayer.getStatus
import com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomain
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmBotStatus
import com.britefen.ui.util.YmAbsentLiveData
import com.britefen.ui.vo.ChangeBotStatusRequestModel

class BasicDetailsViewModel : ViewModel() {
    private val ticketData = MutableLiveData<Ticket>()
    var botStatus: LiveData<Resource<YmBotStatus>>
    /**
     * This is the input for pauseBotRes, written only by the public method of the same name;
     * unPauseBotStatus plays the same role for unPauseBotRes.
     */
    private val pauseBotStatus =
        MutableLiveData<ChangeBotStatusRequestModel>()
    private val unPauseBotStatus =
        MutableLiveData<ChangeBotStatusRequestModel>()
    var pauseBotRes: LiveData<Resource<Void>>
    var unPauseBotRes: LiveData<Resource<Void>>

    init {
        botStatus = Transformations.switchMap(ticketData) { ticketData ->
            if (ticketData.isNullOrEmpty()) {
                YmAbsentLiveData.create()
            } else {
                // botId, uid and source are unwrapped with !!, which holds because getBotStatus
                // only stores tickets where all of them are non-empty.
                getStatus(
                    ticketData.botId!!,
                    ticketData.uid!!,
                    ticketData.source!!
                )
            }
        }

        // A request whose status is true is skipped, so pausing needs status false. unPauseBotRes
        // uses the opposite check, so one model sent to both inputs triggers only one call. For
        // example, status=false calls pauseBot(botId, uid, source), and unPauseBotRes gets the
        // absent LiveData.
        pauseBotRes = Transformations.switchMap(pauseBotStatus) { changeBotStatus ->
            if (changeBotStatus.isNullOrEmpty() || changeBotStatus.status) {
                YmAbsentLiveData.create()
            } else {
                // A fresh domain instance is created for each new request model.
                val ticketRepository = YmTicketInfoDomain.newInstance()
                ticketRepository.pauseBot(
                    changeBotStatus.botId,
                    changeBotStatus.uid,
                    changeBotStatus.source
                )
            }
        }

        unPauseBotRes = Transformations.switchMap(unPauseBotStatus) { changeBotStatus ->
            if (changeBotStatus.isNullOrEmpty() || !changeBotStatus.status) {
                YmAbsentLiveData.create()
            } else {
                val ticketRepository = YmTicketInfoDomain.newInstance()
                ticketRepository.unPauseBot(
                    changeBotStatus.botId,
                    changeBotStatus.uid,
                    changeBotStatus.source
                )
            }
        }
    }

    fun getBotStatus(ticket: Ticket) {
        // Tickets without ticketId, botId, uid or source are ignored, keeping the previous status
        // query.
        if (!ticket.ticketId.isNullOrEmpty() && !ticket.botId.isNullOrEmpty() &&
            !ticket.uid.isNullOrEmpty() && !ticket.source.isNullOrEmpty()) {
            ticketData.value = ticket
        }
    }

    /**
     * There is no check here; empty or wrongly flagged requests are filtered in the switchMap
     * above. Assigning value must happen on the main thread.
     */
    fun pauseBotStatus(changeBotStatusRequestModel: ChangeBotStatusRequestModel) {
        pauseBotStatus.value = changeBotStatusRequestModel
    }

    fun unPauseBotStatus(changeBotStatusRequestModel: ChangeBotStatusRequestModel) {
        unPauseBotStatus.value = changeBotStatusRequestModel
    }
}
