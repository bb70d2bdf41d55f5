/*
 * Backs a RecyclerView list of tickets: the adapter owns a mutable ticket list and creates a
 * MyTicketViewHolder for each row, passing it the shared listener. Each update method changes the
 * list and then sends the matching notify call, so the rows stay in step with the data.
 */
package com.britefen.ui.tickets.active

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.databinding.ItemMyTicketBinding
import com.britefen.ui.tickets.TicketListActionListener

class MyTicketAdapter(
    var tickets: MutableList<Ticket>,
    private val listener: TicketListActionListener
) : RecyclerView.Adapter<MyTicketViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyTicketViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemMyTicketBinding.inflate(layoutInflater, parent, false)
        return MyTicketViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: MyTicketViewHolder, position: Int) {
        val ticket = tickets[position]
        holder.setData(ticket)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    /**
     * Replaces the whole list and redraws every row. An empty input is swapped for a new empty
     * list rather than kept.
     */
    fun updateList(ticketList: MutableList<Ticket>) {
        tickets = if (!ticketList.isNullOrEmpty()) {
            ticketList
        } else {
            mutableListOf()
        }
        notifyDataSetChanged()
    }

    /**
     * Finds the row with the same ticketId, copies the latest message fields onto that object in
     * place, and redraws only that row.
     */
    fun updateTicket(ticket: Ticket) {
        if (!tickets.isNullOrEmpty() && ticket.ticketId.isNullOrEmpty().not()) {
            val updatedTicket = tickets.firstOrNull { it.ticketId == ticket.ticketId }
            val index = tickets.indexOf(updatedTicket)
            updatedTicket?.lastMessage = ticket.lastMessage
            updatedTicket?.lastMessageType = ticket.lastMessageType
            // Clearing both message times lets setTime fall through to the updated value copied
            // below. Setting isNewMessage makes setSubTitle draw the preview in bold.
            updatedTicket?.lastUserMessageTime = null
            updatedTicket?.lastAgentMessageTime = null
            updatedTicket?.updated = ticket.updated
            updatedTicket?.isNewMessage = true
            notifyItemChanged(index)
        }
    }

    fun addTicket(ticket: Ticket) {
        tickets.add(0, ticket)
        notifyItemInserted(0)
    }

    fun insertIntoBottomList(ticketList: List<Ticket>?) {
        // The old size is read before adding, so it is the index of the first appended row. For
        // example, with 5 rows and 3 new tickets, rows 5 to 7 are announced.
        val position = tickets.size
        if (ticketList.isNullOrEmpty()) return
        tickets.addAll(ticketList!!)
        notifyItemRangeInserted(position, ticketList.size)
    }
}
