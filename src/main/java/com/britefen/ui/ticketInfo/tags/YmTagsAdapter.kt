/*
 * RecyclerView adapter that shows tag names with their checked state. addTags replaces the whole
 * tag map and its ordered key list, then redraws. Each row gets the shared TagUpdateListener, so
 * setListener must run before the first row is created.
 */
package com.britefen.ui.ticketInfo.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.ui.databinding.YmTagsUiBinding

class YmTagsAdapter : RecyclerView.Adapter<YmTagsViewHolder>() {

    private var inflater: LayoutInflater? = null
    private val tags = mutableMapOf<String, Boolean>()
    /**
     * Maps an adapter position to a tag name. It is filled from the same map as tags, so both keep
     * the same size.
     */
    private val tagsKeys = mutableListOf<String>()
    private var key: String? = null

    private lateinit var listener: TagUpdateListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YmTagsViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding = YmTagsUiBinding.inflate(inflater!!, parent, false)
        // Throws if setListener has not been called yet.
        return YmTagsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: YmTagsViewHolder, position: Int) {
        if (!tags[tagsKeys[position]].isNullOrEmpty() && !key.isNullOrEmpty()) {
            holder.bind(tagsKeys[position], tags[tagsKeys[position]]!!)
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    fun addTags(tags: Map<String, Boolean>, key: String?) {
        // Clears old entries first, so tags from earlier calls never remain.
        this.key = key
        this.tags.clear()
        tagsKeys.clear()
        this.tags.putAll(tags)
        // Row order follows the key iteration order of the passed map.
        tagsKeys.addAll(tags.keys.toList())
        notifyDataSetChanged()
    }

    fun setListener(listener: TagUpdateListener) {
        this.listener = listener
    }

    interface TagUpdateListener {
        fun tagState(tagName: String, isChecked: Boolean)
    }
}
