/*
 * Declares the custom-field update for a bot's ticket. Its Resource of Void carries status only,
 * no data.
 */
package com.britefen.datalayer.service.tickets.update

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket

interface YmUpdateCustomFieldsService {
    fun updateCustomFields(
        botId: String,
        ticket: Ticket
    ): LiveData<Resource<Void>>
}
