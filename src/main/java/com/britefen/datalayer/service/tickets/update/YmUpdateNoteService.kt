/*
 * Declares saving a bot ticket's note, answering with the returned Ticket wrapped in a Resource
 * stream.
 */
package com.britefen.datalayer.service.tickets.update

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket

interface YmUpdateNoteService {
    fun updateNote(
        botId: String,
        ticket: Ticket
    ): LiveData<Resource<Ticket>>
}
