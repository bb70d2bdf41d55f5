/*
 * Binds one template to a row as its tag, optionally followed by a description, and makes the row
 * report taps with that template.
 */
package com.britefen.ui.chats

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.YmTicketTemplateModel
import com.britefen.ui.databinding.ItemCannedResponseBinding

internal class CannedResponseViewHolder(val binding: ViewDataBinding, val listener: CannedResponseListener) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: YmTicketTemplateModel) {
        with(binding as ItemCannedResponseBinding) {
            // When this check fails nothing is set, so a recycled row keeps the text and click
            // listener of the item it showed before.
            if (!isNullOrEmpty(model.tag)) {
                // The description prefers text, then fileType. For example, tag "hi" with a null
                // text and fileType "pdf" shows "hi : pdf".
                val description = model.text ?: model.fileType ?: ""
                val tag = model.tag!!

                val cannedTemplateText = if (!isNullOrEmpty(description))
                    "$tag : $description"
                else
                    tag
                response.text = cannedTemplateText

                root.setOnClickListener {
                    listener.onItemClick(model)
                }

            }
        }
    }
}
