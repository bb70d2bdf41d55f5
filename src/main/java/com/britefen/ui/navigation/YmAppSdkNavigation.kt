/*
 * Swaps ticket screens into the R.id.container view of whichever host owns the given
 * FragmentManager, with one top-level function per destination. Each fragment function builds its
 * screen through that fragment's newInstance factory and replaces the container's contents. It
 * then pushes the transaction on the back stack under the same tag it gives the fragment, so Back
 * returns to the previous screen and the tag can later locate the fragment. Only
 * navigateToChatActivity starts an activity instead. Callers must pass a FragmentManager whose
 * host layout contains R.id.container.
 */
package com.britefen.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.agentgroup.YmAgentGroupTabLayout
import com.britefen.ui.chats.ConversationFragment
import com.britefen.ui.ticketInfo.TicketInfoFragment
import com.britefen.ui.ticketInfo.basicDetials.BasicDetailsFragment
import com.britefen.ui.ticketInfo.chatDetails.ChatDetailsFragment
import com.britefen.ui.ticketInfo.collaborators.CollaboratorsFragment
import com.britefen.ui.ticketInfo.contactDetails.ContactDetailsFragment
import com.britefen.ui.ticketInfo.contactDetails.EditContactDetailsFragment
import com.britefen.ui.ticketInfo.customfields.CustomDetailsHandlingType
import com.britefen.ui.ticketInfo.customfields.CustomFieldsFragment
import com.britefen.ui.ticketInfo.deviceDetails.DeviceDetailsFragment
import com.britefen.ui.ticketInfo.tags.YmTagsFragment
import com.britefen.ui.ticketaction.reopen.YmReopenTicketFragment

/**
 * The ticket string goes to the factory unchanged; this function neither checks nor parses it.
 */
fun navigateToTicketInfo(fragmentManager: FragmentManager, tag: String, ticket: String) {
    val fragment = TicketInfoFragment.newInstance(ticket)
    // replace removes whatever fragments occupy R.id.container before adding this one, and
    // addToBackStack(tag) lets a pop restore them. commit() runs asynchronously and throws
    // IllegalStateException if called after the host has saved its state.
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()

}

/**
 * Also forwards a source string, which the plain ticket screens do not receive.
 */
fun navigateToConversationPage(fragmentManager: FragmentManager, tag: String, ticket: String, source: String) {
    val fragment = ConversationFragment.newInstance(ticket, source)
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit();
}

/**
 * Starts a new activity instead of swapping a fragment. The receiver must read the same extra
 * keys, "ticket_data" and "source". The new-task flag lets any context start it.
 */
fun navigateToChatActivity(context: Context, ticket: String, source: String) {
    context.startActivity(Intent(context, ChatActivity::class.java)
            .putExtra("ticket_data", ticket)
            .putExtra("source", source)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun navigateToBasicDetails(fragmentManager: FragmentManager, tag: String, ticket: String) {
    val fragment = BasicDetailsFragment.newInstance(ticket)
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
}

fun navigateToChatDetails(fragmentManager: FragmentManager, tag: String, ticket: String) {
    val fragment = ChatDetailsFragment.newInstance(ticket)
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
}

fun navigateToContactDetails(fragmentManager: FragmentManager, tag: String, ticket: String) {
    val fragment = ContactDetailsFragment.newInstance(ticket)
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
}

/**
 * Opens the editable counterpart of the contact screen; pressing Back pops it off and shows the
 * fragment it replaced.
 */
fun navigateToEditContactDetails(fragmentManager: FragmentManager, tag: String, ticket: String) {
    val fragment = EditContactDetailsFragment.newInstance(ticket)
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
}

fun navigateToDeviceDetails(fragmentManager: FragmentManager, tag: String, ticket: String) {
    val fragment = DeviceDetailsFragment.newInstance(ticket)
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
}

/**
 * Despite the "add" in the name, it only opens CollaboratorsFragment for the ticket; no
 * collaborator is changed here.
 */
fun navigateToAddCollaborators(fragmentManager: FragmentManager, tag: String, ticket: String) {
    val fragment = CollaboratorsFragment.newInstance(ticket)
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
}

/**
 * source defaults to CustomDetailsHandlingType.NONE, so callers that omit it get that mode from
 * CustomFieldsFragment.
 */
fun navigateToCustomDetails(fragmentManager: FragmentManager, tag: String, ticket: String, source: CustomDetailsHandlingType = CustomDetailsHandlingType.NONE) {
    val fragment = CustomFieldsFragment.newInstance(ticket, source)
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
}

/**
 * Takes a key rather than a ticket and passes it to YmTagsFragment.newInstance unchanged.
 */
fun navigateToTagsFragment(fragmentManager: FragmentManager, tag: String, key: String) {
    val fragment = YmTagsFragment.newInstance(key)
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
}

fun navigateToReopenTicketFragment(fragmentManager: FragmentManager, tag: String, ticket: String) {
    val fragment = YmReopenTicketFragment.newInstance(ticket)
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
}

/**
 * Transfer is shown through YmAgentGroupTabLayout, which receives both the ticket and the source.
 */
fun navigateToTransferTicket(fragmentManager: FragmentManager, tag: String, ticket: String, source: String) {
    val fragment = YmAgentGroupTabLayout.newInstance(ticket, source)
    fragmentManager.beginTransaction().replace(R.id.container, fragment, tag)
            .addToBackStack(tag)
            .commit()
}
