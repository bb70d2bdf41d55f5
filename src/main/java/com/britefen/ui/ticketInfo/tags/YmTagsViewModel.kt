/*
 * Holds tag selections as a name-to-checked map, together with a key and a ticket id, and flags
 * whether any known tag changed through updateTag.
 */
package com.britefen.ui.ticketInfo.tags

import androidx.lifecycle.ViewModel

class YmTagsViewModel : ViewModel() {

    private var key: String? = null
    private var tags: MutableMap<String, Boolean> = mutableMapOf()
    private var ticketId: String? = null
    private var isDetailsUpdated = false

    fun setKey(key: String) {
        this.key = key
    }

    /**
     * Clears the old map object and resets the key and ticket id first, so setKey and setTicketId
     * must be called after this.
     */
    fun setTags(tags: MutableMap<String, Boolean>) {
        flushAllPreviousData()
        this.tags = tags
    }

    fun getKey(): String? {
        return key
    }

    fun getTags(): MutableMap<String, Boolean> {
        return tags
    }

    /**
     * Unknown names are ignored. A known name sets the flag even when its value is unchanged: with
     * {a=false}, updateTag(a, false) sets isDetailsUpdated.
     */
    fun updateTag(tagName: String, isChecked: Boolean) {
        if (tags.contains(tagName)) {
            tags.put(tagName, isChecked)
            isDetailsUpdated = true
        }
    }

    fun flushAllPreviousData() {
        tags.clear()
        ticketId = null
        key = null
        isDetailsUpdated = false
    }

    fun setTicketId(ticketId: String) {
        this.ticketId = ticketId
    }

    fun getTicketId(): String? {
        return ticketId
    }

    fun getIsDetailsUpdated(): Boolean {
        return isDetailsUpdated
    }
}
