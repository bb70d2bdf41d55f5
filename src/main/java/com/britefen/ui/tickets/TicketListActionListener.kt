/*
 * Declares one callback that receives the Ticket whose item was clicked.
 */
package com.britefen.ui.tickets

import com.britefen.datalayer.vo.Ticket

interface TicketListActionListener {
    fun onItemClick(ticket: Ticket)
}
