/*
 * Declares the call that sends new contact details for a bot's ticket and yields the returned
 * Ticket as a Resource stream.
 */
package com.britefen.datalayer.service.tickets.update

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.UpdateContactModel

interface YmUpdateContactDetailsService {
    fun updateContactDetails(
        botId: String,
        model: UpdateContactModel
    ): LiveData<Resource<Ticket>>
}
