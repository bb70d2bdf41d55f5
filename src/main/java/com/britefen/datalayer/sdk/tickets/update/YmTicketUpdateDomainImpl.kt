/*
 * Turns each ticket update call into a request object and hands it to the matching injected
 * service, returning that service's LiveData unchanged. Note, tag and custom-field updates are
 * wrapped in a partial Ticket carrying only the id and the changed value. Contact and collaborator
 * updates use their own request models. The services are lateinit fields filled by the init block,
 * so they are ready once construction finishes, and no method waits on or transforms the results.
 */
package com.britefen.datalayer.sdk.tickets.update

import androidx.lifecycle.LiveData
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.application.YmAppComponent
import com.britefen.datalayer.service.tickets.update.YmUpdateCollaboratorsService
import com.britefen.datalayer.service.tickets.update.YmUpdateContactDetailsService
import com.britefen.datalayer.service.tickets.update.YmUpdateCustomFieldsService
import com.britefen.datalayer.service.tickets.update.YmUpdateNoteService
import com.britefen.datalayer.service.tickets.update.YmUpdateTagsService
import com.britefen.datalayer.vo.Contact
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.UpdateContactModel
import com.britefen.datalayer.vo.YmUpdateCollaboratorRequestModel
import javax.inject.Inject

internal class YmTicketUpdateDomainImpl : YmTicketUpdateDomain {
    /**
     * These five fields are filled only by the inject call in init; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var updateContactDetailsService: YmUpdateContactDetailsService

    @Inject
    lateinit var updateNoteService: YmUpdateNoteService

    @Inject
    lateinit var updateTagsService: YmUpdateTagsService

    @Inject
    lateinit var updateCollaboratorsService: YmUpdateCollaboratorsService

    @Inject
    lateinit var updateCustomFieldsService: YmUpdateCustomFieldsService

    override fun updateNote(
        botId: String,
        ticketId: String,
        note: String
    ): LiveData<Resource<Ticket>> {
        // Named arguments leave every other Ticket property at its default, so the service
        // receives only the id and the new note.
        val ticket = Ticket(
            ticketId = ticketId,
            note = note
        )
        return updateNoteService.updateNote(botId, ticket)
    }

    override fun updateTags(
        botId: String,
        ticketId: String,
        tags: List<String>
    ): LiveData<Resource<Void>> {
        val ticket = Ticket(
            ticketId = ticketId,
            tags = tags
        )
        return updateTagsService.updateTags(botId, ticket)
    }

    override fun updateContactDetails(
        botId: String,
        ticketId: String,
        contactDetails: Contact
    ): LiveData<Resource<Ticket>> {
        // Contact changes travel in a dedicated model rather than a Ticket, pairing the id with
        // the whole Contact value.
        val model = UpdateContactModel(
            ticketId = ticketId,
            contactDetails = contactDetails
        )
        return updateContactDetailsService.updateContactDetails(botId, model)
    }

    override fun updateCollaborators(
        botId: String,
        ticketId: String,
        collaborators: List<String>
    ): LiveData<Resource<Ticket>> {
        val model = YmUpdateCollaboratorRequestModel(
            ticketId = ticketId,
            collaborators = collaborators,
        )
        return updateCollaboratorsService.updateCollaborators(botId, model)
    }

    override fun updateCustomFields(
        botId: String,
        ticketId: String,
        customFields: Map<String, Any>
    ): LiveData<Resource<Void>> {
        val ticket = Ticket(
            ticketId = ticketId,
            customFields = customFields
        )
        return updateCustomFieldsService.updateCustomFields(botId, ticket)
    }

    init {
        // Each instance builds its own component and injects into itself, so the services exist as
        // soon as the constructor returns.
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }
}
