/*
 * Declares the call that updates a ticket's collaborators for a bot and returns the resulting
 * Ticket wrapped in a Resource stream.
 */
package com.britefen.datalayer.service.tickets.update

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmUpdateCollaboratorRequestModel

interface YmUpdateCollaboratorsService {
    fun updateCollaborators(
        botId: String,
        model: YmUpdateCollaboratorRequestModel
    ): LiveData<Resource<Ticket>>
}
