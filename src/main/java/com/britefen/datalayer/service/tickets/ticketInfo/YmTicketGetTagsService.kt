/*
 * Declares how callers fetch a bot's tags as an observable Resource of strings.
 */
package com.britefen.datalayer.service.tickets.ticketInfo

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource

interface YmTicketGetTagsService {
    fun getTags(botId : String): LiveData<Resource<List<String>>>
}
