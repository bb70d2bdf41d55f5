/*
 * Sends a ticket's contact details to the update domain. updateContactDetails sets the ticket, and
 * switchMap turns each new ticket into an updateContactDetails call whose result is exposed as
 * updateContactDetailsRes.
 */
package com.britefen.ui.ticketInfo.contactDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomain
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Contact
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.util.YmAbsentLiveData

class ContactDetailsViewModel : ViewModel() {

    private var contactDetails = MutableLiveData<Ticket>()
    val updateContactDetailsRes: LiveData<Resource<Ticket>> =
        Transformations.switchMap(contactDetails) { ticket ->
            if (isNullOrEmpty(ticket))
                YmAbsentLiveData.create()
            else
                YmTicketUpdateDomain.newInstance().updateContactDetails(
                    ticket.botId!!,
                    ticket.ticketId!!,
                    Contact(
                        ticket.contact!!.phone!! ,
                        ticket.contact!!.name!!,
                        ticket.contact!!.email!!
                    )
                )
        }

    fun updateContactDetails(ticket: Ticket) {
        contactDetails.value = ticket
    }
}
