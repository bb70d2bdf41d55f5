/*
 * Feeds archived tickets to a RecyclerView. Each row gets a freshly inflated ItemMyTicketBinding,
 * and its ArchiveTicketViewHolder shares the one action listener and fills itself from the ticket
 * at its position. updateList replaces the whole list, while insertIntoBottomList appends a batch
 * after the last row.
 */
package com.britefen.ui.tickets.archive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.databinding.ItemMyTicketBinding
import com.britefen.ui.tickets.TicketListActionListener

class ArchiveTicketAdapter(
    var tickets: List<Ticket>,
    private val listener: TicketListActionListener
) : RecyclerView.Adapter<ArchiveTicketViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchiveTicketViewHolder {
        val binding = ItemMyTicketBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ArchiveTicketViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ArchiveTicketViewHolder, position: Int) {
        val ticket = tickets[position]
        holder.setData(ticket)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    fun updateList(ticketList: List<Ticket>) {
        // Input with no items is replaced by a new ArrayList, which later appends can cast to a
        // mutable list.
        tickets = if (!ticketList.isNullOrEmpty()) ticketList else arrayListOf()
        notifyDataSetChanged()
    }

    fun insertIntoBottomList(ticketList: List<Ticket>?) {
        // The size is taken before appending because it is the index of the first new row. For
        // example, 10 tickets plus 5 new ones notify rows 10 to 14.
        val position: Int = tickets.size
        if (ticketList.isNullOrEmpty()) return
        (tickets as MutableList<Ticket>).addAll(ticketList!!)
        notifyItemRangeInserted(position, ticketList.size)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
