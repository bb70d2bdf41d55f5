/*
 * Lists canned-response templates in a RecyclerView and gives each row the shared listener for
 * taps. The backing list can be replaced later with updateList, which redraws every row.
 */
package com.britefen.ui.chats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.YmTicketTemplateModel
import com.britefen.ui.databinding.ItemCannedResponseBinding

internal class CannedResponseAdapter(
    private var itemList: List<YmTicketTemplateModel>,
    val listener: CannedResponseListener
) : RecyclerView.Adapter<CannedResponseViewHolder>() {

    /**
     * Set in onCreateViewHolder from the parent's context when the check finds none, then reused
     * for later rows.
     */
    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CannedResponseViewHolder {
        if (isNullOrEmpty(inflater))
            inflater = LayoutInflater.from(parent.context)
        val binding = ItemCannedResponseBinding.inflate(inflater!!, parent, false)
        return CannedResponseViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: CannedResponseViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Swaps in the new list and redraws all rows, since no per-item change is reported.
     */
    fun updateList(list: List<YmTicketTemplateModel>) {
        itemList = list
        notifyDataSetChanged()
    }
}
