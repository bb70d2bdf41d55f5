/*
 * Base class for the ticket-info tests. It clears the Material snackbar queue before each test,
 * opens a chat through the chats package's openChat and keeps its ChatActivity, then walks from
 * the chat menu into the ticket-info hub and the custom fields form. Fragments are looked up by
 * their tag strings, and settleOn waits until one is resumed before handing it out. The view
 * helpers search a tree's text views to find rows, inputs and snackbar texts. stubTicket reads a
 * ticket back through the data layer, so a test can check what was saved.
 */
package com.britefen.ui.ticketInfo

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.britefen.BOT_ID
import com.britefen.BackendTest
import com.britefen.datalayer.getTicket
import com.britefen.datalayer.vo.Ticket
import com.britefen.result
import com.britefen.waitUntil
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.ticketInfo.customfields.CustomFieldsFragment
import org.junit.Before
import org.robolectric.fakes.RoboMenuItem

/**
 * Opens a chat as the lists do and walks into the ticket-info screens from its menu.
 */
abstract class ChatScreenTest : BackendTest() {

    /**
     * Set by openChat and read by every other helper, so a test has to open a chat first.
     */
    lateinit var activity: ChatActivity

    /**
     * The snackbar queue is a process-wide singleton; one left showing by an earlier test would
     * hold back the messages of this one.
     */
    @Before
    fun clearSnackbarQueue() {
        // Setting the static singleton field to null drops the old manager, along with any
        // snackbar it still held.
        Class.forName("com.google.android.material.snackbar.SnackbarManager")
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Opens the chat as the lists do, with its settings loaded, and keeps its activity.
     */
    fun openChat(ticketId: String, source: String = "ASSIGNED"): ChatActivity {
        // Delegates to the chats helper, which also waits for the messages and the menu before
        // returning.
        activity = com.britefen.ui.chats.openChat(ticketId, source).requireActivity() as ChatActivity
        return activity
    }

    /**
     * Taps the chat menu item ticketInfo and returns the hub.
     */
    fun openTicketInfo(ticketId: String, source: String = "ASSIGNED"): TicketInfoFragment {
        openChat(ticketId, source)
        // The chat page fragment is found by its tag and is handed the menu item directly.
        fragment<Fragment>(R.string.ym_tag_chat_page).onOptionsItemSelected(RoboMenuItem(R.id.ticketInfo))
        return settleOn(R.string.ym_tag_tickets_info_fragment)
    }

    /**
     * Opens the custom details of the ticket and waits until its form is shown.
     */
    fun openCustomFields(ticketId: String): CustomFieldsFragment {
        openTicketInfo(ticketId).binding.customDetailsView.performClick()
        val fields = settleOn<CustomFieldsFragment>(R.string.ym_tag_custom_fields_fragment)
        // The form's view and field may not exist yet; any failure is caught and counts as not
        // ready, until the field with that hint is shown.
        waitUntil { runCatching { fields.requireView().input("SKU of the product").isShown }.getOrDefault(false) }
        return fields
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> fragment(tag: Int): T =
        activity.supportFragmentManager.findFragmentByTag(activity.getString(tag)) as T

    /**
     * Waits until the fragment with this tag is resumed and returns it.
     */
    fun <T : Fragment> settleOn(tag: Int): T {
        // findFragmentByTag gives null before the fragment is added, and a null result counts as
        // not resumed.
        waitUntil { activity.supportFragmentManager.findFragmentByTag(activity.getString(tag))?.isResumed == true }
        return fragment(tag)
    }

    /**
     * Texts of the snackbars shown in the activity so far.
     */
    fun messages(): List<String> = texts(activity.window.decorView)
        .filter { it.id == com.google.android.material.R.id.snackbar_text }.map { it.text.toString() }

    /**
     * The first shown text view in this view whose text is [text].
     */
    fun View.withText(text: String): View = texts(this).first { it.text.toString() == text && it.isShown }

    /**
     * The first text field in this view whose hint is [hint].
     */
    fun View.input(hint: String): EditText = texts(this).filterIsInstance<EditText>().first { it.hint?.toString() == hint }

    /**
     * Taps the list row that shows [text].
     */
    fun View.tapRow(text: String) = (withText(text).parent as View).performClick()

    /**
     * The stub's copy of the ticket, read back through the library.
     */
    fun stubTicket(ticketId: String): Ticket = getTicket(BOT_ID, ticketId).result().data!!

    /**
     * Depth-first walk that collects TextViews, EditText included as a subclass; a TextView is not
     * a ViewGroup, so the walk stops there.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
