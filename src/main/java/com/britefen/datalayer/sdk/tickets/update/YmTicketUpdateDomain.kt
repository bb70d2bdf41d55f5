/*
 * Declares the ticket-editing operations, each keyed by bot id and ticket id and returning an
 * observable Resource; note, contact and collaborator updates yield a Ticket, while tag and
 * custom-field updates yield Void.
 */
package com.britefen.datalayer.sdk.tickets.update

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Contact
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket

interface YmTicketUpdateDomain {
    fun updateNote(
        botId: String,
        ticketId: String,
        note: String,
    ): LiveData<Resource<Ticket>>
    fun updateTags(
        botId: String,
        ticketId: String,
        tags: List<String>,
    ): LiveData<Resource<Void>>

    fun updateContactDetails(
        botId: String,
        ticketId: String,
        contactDetails: Contact,
    ): LiveData<Resource<Ticket>>

    fun updateCollaborators(
        botId: String,
        ticketId: String,
        collaborators: List<String>,
    ): LiveData<Resource<Ticket>>

    fun updateCustomFields(
        botId: String,
        ticketId: String,
        customFields: Map<String, Any>,
    ): LiveData<Resource<Void>>

    companion object {
        // Each call builds a fresh implementation, which creates its own injector and fills its
        // services during construction.
        fun newInstance(): YmTicketUpdateDomain {
            return YmTicketUpdateDomainImpl()
        }
    }
}
