/*
 * Declares fetching a ticket user's profile, keyed by bot, uid and source, as an observable
 * Resource.
 */
package com.britefen.datalayer.service.tickets.ticketInfo

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.TicketUserProfile

interface YmTicketUserProfileService {
    fun getTicketUserProfile(botId: String, uid: String, source: String): LiveData<Resource<TicketUserProfile>>
}
