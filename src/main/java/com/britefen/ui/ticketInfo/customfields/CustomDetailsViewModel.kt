/*
 * Tracks a ticket's custom fields for editing and saving. updateCustomFields pushes a ticket that
 * switchMap turns into an update call. setFetchedCustomFields records the earlier loaded values,
 * which compareCustomFields and compareWithPrevValue use to detect edits. A separate editable map
 * is set, read and cleared.
 */
package com.britefen.ui.ticketInfo.customfields

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomain
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.util.YmAbsentLiveData

class CustomDetailsViewModel : ViewModel() {

    private var customDetails = MutableLiveData<Ticket>()
    var updateCustomFieldsResponse: LiveData<Resource<Void>> =
        Transformations.switchMap(customDetails) { ticket: Ticket? ->
            if (isNullOrEmpty(ticket) || isNullOrEmpty(ticket!!.botId) || isNullOrEmpty(ticket.customFields) || isNullOrEmpty(
                    ticket.ticketId
                )
            )
                YmAbsentLiveData.create<Resource<Void>>()
            else
                YmTicketUpdateDomain.newInstance().updateCustomFields(
                    ticket.botId!!,
                    ticket.ticketId!!,
                    ticket.customFields!!
                )
        }
    private var fetchedCustomFields: Map<String, Any>? = null
    private var customFieldsValues: MutableMap<String, Any> = LinkedHashMap()

    fun updateCustomFields(ticket: Ticket) {
        customDetails.value = ticket
    }

    fun setFetchedCustomFields(customFields: Map<String, Any>?) {
        fetchedCustomFields = customFields
    }

    /**
     * Returns true when both maps are null or empty, and false when only one is or their sizes
     * differ. Otherwise it checks each fetched key, skipping keys that are empty on either side,
     * so {a=1,b=2} against {a=1,b=3} gives false and against {a=1,b=2} gives true.
     */
    fun compareCustomFields(customFields: Map<String, Any>?): Boolean {
        return when {
            fetchedCustomFields?.isNotEmpty() == true && customFields?.isNotEmpty() == true -> {
                if (fetchedCustomFields?.size == customFields?.size) {
                    for (key in fetchedCustomFields!!.keys) {
                        if (!isNullOrEmpty(fetchedCustomFields?.get(key)) &&
                            !isNullOrEmpty(customFields?.get(key)) &&
                            fetchedCustomFields!![key] != customFields!![key]
                        )
                            return false
                    }
                    true
                } else false
            }
            fetchedCustomFields.isNullOrEmpty() && customFields.isNullOrEmpty() -> true
            else -> false
        }
    }

    /**
     * True when nothing was fetched or the key has no fetched value; otherwise true only if the
     * fetched value equals value, e.g. with fetched a="x", ("x","a") gives true and ("y","a")
     * gives false.
     */
    fun compareWithPrevValue(value: String, key: String) =
        if (isNullOrEmpty(fetchedCustomFields)) true
        else if (!isNullOrEmpty(fetchedCustomFields?.get(key)))
            fetchedCustomFields!![key] == value
        else true

    /**
     * Stores the caller's map itself, not a copy, so removeCustomFields also empties that caller's
     * map.
     */
    fun setCustomFieldsValues(customFields: MutableMap<String, Any>) {
        customFieldsValues = customFields
    }

    fun getCustomFieldsValues(): MutableMap<String, Any> {
        return customFieldsValues
    }

    fun removeCustomFields() {
        customFieldsValues.clear()
    }
}
