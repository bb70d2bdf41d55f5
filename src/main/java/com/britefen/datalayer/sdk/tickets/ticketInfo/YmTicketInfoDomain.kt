/*
 * Declares the single-ticket operations: loading one ticket, a user's profile and the bot's tags,
 * and pausing or unpausing the bot for one uid and source. Each result arrives as LiveData of a
 * Resource.
 */
package com.britefen.datalayer.sdk.tickets.ticketInfo

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.TicketUserProfile

interface YmTicketInfoDomain {
    fun getTicket(botId: String,ticketId: String): LiveData<Resource<Ticket>>
    fun getTicketUserProfile(botId:String,uid: String,source: String): LiveData<Resource<TicketUserProfile>>
    fun getTicketTags(botId: String): LiveData<Resource<List<String>>>
    fun pauseBot(botId: String,uid: String,source: String): LiveData<Resource<Void>>
    fun unPauseBot(botId: String,uid: String,source: String): LiveData<Resource<Void>>

    companion object {
        // Returns a new implementation on every call.
        fun newInstance(): YmTicketInfoDomain = YmTicketInfoDomainImpl()
    }

}
