/*
 * Binds one tag row and toggles it on tap. The check mark's visibility is both the display and the
 * only selection state kept here, and each tap flips it and reports the new value to the listener.
 */
package com.britefen.ui.ticketInfo.tags

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.britefen.ui.databinding.YmTagsUiBinding

class YmTagsViewHolder(val binding: ViewDataBinding, val listener: YmTagsAdapter.TagUpdateListener) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(tagName: String, isChecked: Boolean) {
        // The binding passed to the constructor must be a YmTagsUiBinding, or this cast throws.
        val layoutBinding = binding as YmTagsUiBinding
        layoutBinding.cfTagTitle.text = tagName
        layoutBinding.cfTagSelected.visibility = if (isChecked) View.VISIBLE else View.GONE
        layoutBinding.root.setOnClickListener {
            if (layoutBinding.cfTagSelected.visibility == View.VISIBLE) {
                layoutBinding.cfTagSelected.visibility = View.GONE
                listener.tagState(tagName, false)
            } else {
                layoutBinding.cfTagSelected.visibility = View.VISIBLE
                listener.tagState(tagName, true)
            }
        }
    }
}
