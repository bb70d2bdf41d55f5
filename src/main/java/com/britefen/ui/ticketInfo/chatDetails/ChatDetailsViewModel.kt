/*
 * Holds the ticket shown on the chat details screen and turns three inputs into network-backed
 * LiveData results. Setting prevTicket through getTicket refetches that ticket. Setting tags or
 * note sends an update for the ticket currently held in prevTicket, so getTicket must run first;
 * otherwise those streams give an absent LiveData. Alongside these streams it keeps the tags and
 * notes first fetched for change checks. It also keeps a saved snapshot of ticket data, notes and
 * a tag map, guarded by a flag.
 */
package com.britefen.ui.ticketInfo.chatDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomain
import com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomain
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.util.YmAbsentLiveData

internal class ChatDetailsViewModel : ViewModel() {

    var prevTicket = MutableLiveData<Ticket>()
    /**
     * switchMap swaps its source on every new prevTicket value, so only the fetch for the latest
     * ticket feeds updateTicketRes, and nothing runs until updateTicketRes is observed.
     */
    val updateTicketRes: LiveData<Resource<Ticket>> =
        Transformations.switchMap(prevTicket) {
            if (it.isNullOrEmpty() || it.botId.isNullOrEmpty() || it.ticketId.isNullOrEmpty()) {
                return@switchMap YmAbsentLiveData.create()
            }
            return@switchMap YmTicketInfoDomain.newInstance().getTicket(it.botId!!, it.ticketId!!)
        }

    var tags = MutableLiveData<List<String>>()
    val updateTagsRes: LiveData<Resource<Void>> =
        Transformations.switchMap(tags) {
            // prevTicket is read once when tags changes, not observed, so a later getTicket does
            // not resend earlier tags for the new ticket.
            if (prevTicket.value?.botId.isNullOrEmpty() || prevTicket.value?.ticketId.isNullOrEmpty()) {
                return@switchMap YmAbsentLiveData.create()
            }
            return@switchMap YmTicketUpdateDomain.newInstance()
                .updateTags(prevTicket.value?.botId!!, prevTicket.value?.ticketId!!, it)
        }

    var note = MutableLiveData<String>()
    /**
     * Like updateTagsRes, this takes botId and ticketId from prevTicket at the moment note is set.
     */
    val updateNoteRes: LiveData<Resource<Ticket>> = Transformations.switchMap(note) {
        if (prevTicket.value?.botId.isNullOrEmpty() || prevTicket.value?.ticketId.isNullOrEmpty()) {
            return@switchMap YmAbsentLiveData.create()
        }
        return@switchMap YmTicketUpdateDomain.newInstance()
            .updateNote(prevTicket.value?.botId!!, prevTicket.value?.ticketId!!, it)
    }
    /**
     * Baselines for compareTags and compareNotes; they stay null until setInitialTags or
     * setInitialNotes is called.
     */
    private var initialFetchedTags: List<String>? = null
    private var initialFetchedNotes: String? = null
    private var chatDetailsData: Ticket? = null
    private var chatDetailsNotes: String? = null
    private var chatDetailsTags: Map<String, Boolean?>? = null
    /**
     * True only between setData and the next unsetSaveDetails.
     */
    private var isDetailsSaved: Boolean = false

    fun getTicket(ticket: Ticket) {
        prevTicket.value = ticket
    }

    fun updateTags(newTags: List<String>) {
        tags.value = newTags
    }

    fun updateNote(newNote: String) {
        note.value = newNote
    }

    fun setInitialTags(tags: List<String>?) {
        initialFetchedTags = tags
    }

    fun setInitialNotes(notes: String?) {
        initialFetchedNotes = notes
    }

    /**
     * With no baseline set, any non-null notes compares as changed.
     */
    fun compareNotes(notes: String): Boolean {
        return notes == initialFetchedNotes
    }

    /**
     * List equality depends on order, so ["a","b"] against a baseline of ["b","a"] returns false.
     */
    fun compareTags(tags: List<String>): Boolean {
        return initialFetchedTags == tags
    }

    fun unsetSaveDetails() {
        isDetailsSaved = false
    }

    fun getSaveDetails(): Boolean {
        return isDetailsSaved
    }

    fun getNotes(): String? {
        return chatDetailsNotes
    }

    fun getChatDetailsTags(): Map<String, Boolean?>? {
        return chatDetailsTags
    }

    fun getData(): Ticket? {
        return chatDetailsData
    }

    /**
     * Stores all three values and raises the saved flag in one call, so getSaveDetails returning
     * true means getData, getNotes and getChatDetailsTags reflect the same save.
     */
    fun setData(data: Ticket?, notes: String, tags: Map<String, Boolean?>) {
        chatDetailsData = data
        chatDetailsNotes = notes
        chatDetailsTags = tags
        isDetailsSaved = true
    }
}
