/*
 * Exercises ticket actions from the chat screen against a backend. It covers closing through the
 * custom-fields step, assigning an open ticket, transferring to an agent or a group, and
 * reopening. It also covers the menu each role and status allows, a refused close, reopening
 * offline, and lifecycle changes. Private helpers find screens by fragment tag, collect EditTexts,
 * confirm alerts, pick a row on the transfer screen's pages and answer its confirmation. Tests
 * that pause, stop or recreate the activity open it through openChatActivity so they keep its
 * controller. After each action a test waits for the activity to finish or a snackbar to appear,
 * then reads the ticket back with stored to see what the backend kept.
 */
package com.britefen.ui.ticketaction

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.britefen.ADMIN
import com.britefen.AGENT
import com.britefen.BOT_ID
import com.britefen.BackendTest
import com.britefen.datalayer.getTicket
import com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomain
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.YmCloseTicketRequestModel
import com.britefen.login
import com.britefen.result
import com.britefen.ticketJson
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.agentgroup.AgentGroupType
import com.britefen.ui.agentgroup.YmAgentGoupFragment
import com.britefen.ui.agentgroup.YmAgentGroupTabLayout
import com.britefen.ui.chats.ConversationFragment
import com.britefen.ui.chats.find
import com.britefen.ui.chats.layOut
import com.britefen.ui.chats.menuShows
import com.britefen.ui.chats.openChat
import com.britefen.ui.chats.snackbar
import com.britefen.ui.navigation.navigateToChatActivity
import com.britefen.ui.ticketInfo.customfields.CustomFieldsFragment
import com.britefen.ui.ticketaction.reopen.YmReopenTicketFragment
import com.britefen.ui.ticketaction.transfer.confirmdialog.TransferTicketConfirmationDialogFragment
import com.britefen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TicketActionTest : BackendTest() {

    /**
     * Reads the ticket from the backend rather than from the screen; the non-null assertion throws
     * if the response carries no data.
     */
    private fun stored(ticketId: String) = getTicket(BOT_ID, ticketId).result().data!!

    /**
     * Waits until a fragment of type T with this tag exists and has a view; the safe cast keeps
     * the wait polling while the tag is missing or held by another type, and the lookup is
     * repeated because waitUntil returns nothing.
     */
    private inline fun <reified T : Fragment> ConversationFragment.screen(tagId: Int): T {
        val manager = requireActivity().supportFragmentManager
        waitUntil { (manager.findFragmentByTag(getString(tagId)) as? T)?.view != null }
        return manager.findFragmentByTag(getString(tagId)) as T
    }

    /**
     * Collects EditTexts depth-first in child order, so index 0 is the first input of the form.
     */
    private fun View.editTexts(): List<EditText> = when (this) {
        is EditText -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).editTexts() }
        else -> emptyList()
    }

    /**
     * Waits for an alert to be showing first, so the click lands on the dialog that is open now.
     */
    private fun confirmAlert() {
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Taps the row named [name] on the [type] page of the transfer screen now shown. */
    private fun ConversationFragment.pick(type: AgentGroupType, name: String) {
        val tabs = screen<Fragment>(R.string.ym_transfer_chat_fragment)
        // Both pages must be attached before one is chosen by its agentGroupType.
        waitUntil { tabs.childFragmentManager.fragments.size == 2 }
        val page = tabs.childFragmentManager.fragments.map { it as YmAgentGoupFragment }.first { it.agentGroupType == type }
        val list = page.binding.groupList
        // Rows are searched among the list's child views, so the adapter must have items and the
        // list must be laid out; first throws if no row shows the name.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.layOut()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.find<TextView>(R.id.agentName).text == name }.performClick()
    }

    /** Opens the chat as [openChat] does, keeping the controller that pauses or turns its activity. */
    private fun openChatActivity(ticketId: String, source: String): ActivityController<ChatActivity> {
        // Under Robolectric the start request is only recorded; it is taken from the shadow
        // application and built with setup, which drives the activity through to resumed.
        val app = ApplicationProvider.getApplicationContext<Application>()
        navigateToChatActivity(app, ticketJson(ticketId), source)
        val controller = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Waiting for showMenuOptions lets callers go straight to menu actions.
        waitUntil { controller.chat().showMenuOptions }
        return controller
    }

    /**
     * The cast throws rather than returning null when no chat fragment holds the tag.
     */
    private fun ActivityController<ChatActivity>.chat() =
        get().supportFragmentManager.findFragmentByTag(get().getString(R.string.ym_tag_chat_page)) as ConversationFragment

    /** Answers the transfer confirmation with the two check boxes. */
    private fun ConversationFragment.confirmTransfer(addCurrent: Boolean, addMe: Boolean) {
        val dialog = screen<TransferTicketConfirmationDialogFragment>(R.string.ym_confirmation_dialog)
        dialog.binding.addCurrentCheckBox.isChecked = addCurrent
        dialog.binding.addMeCheckBox.isChecked = addMe
        dialog.binding.transferChat.performClick()
    }

    /** J20: the required "Order ID" is asked for in the custom fields step, saved, and the ticket closed. */
    @Test
    fun closeGoesThroughRequiredCustomField() {
        login(ADMIN)
        val chat = openChat("1003")
        assertTrue(chat.menuShows(R.id.closeChat))
        chat.onOptionsItemSelected(RoboMenuItem(R.id.closeChat))
        val fields = chat.screen<CustomFieldsFragment>(R.string.ym_tag_custom_fields_fragment)
        // Only the required field is asked for, so exactly one input is expected and it is the one
        // filled.
        waitUntil { fields.requireView().editTexts().isNotEmpty() }
        assertEquals(1, fields.requireView().editTexts().size)
        fields.requireView().editTexts()[0].setText("ORD-1003")
        fields.onOptionsItemSelected(RoboMenuItem(R.id.save))
        // Saving brings up a confirmation alert, and the close only proceeds once it is accepted.
        confirmAlert()

        // The finishing activity marks the end of the action; only then is the stored ticket read.
        waitUntil { chat.requireActivity().isFinishing }
        val ticket = stored("1003")
        assertEquals("RESOLVED", ticket.status)
        assertEquals("ORD-1003", ticket.customFields!!["cf_order_id"])
    }

    /** J21: an open ticket is assigned to the agent, and the screen shows it as assigned. */
    @Test
    fun assignOpenTicketToMe() {
        login(AGENT)
        val chat = openChat("1005", "OPEN")
        assertTrue(chat.menuShows(R.id.assignToMe))
        chat.onOptionsItemSelected(RoboMenuItem(R.id.assignToMe))

        // The open screen's own ticket turns ASSIGNED without reopening, and the menu swaps
        // assign-to-me for close.
        waitUntil { chat.ticket.status == "ASSIGNED" }
        assertEquals(AGENT, stored("1005").assignedTo)
        assertTrue(chat.binding.archivedTv.text.startsWith("Assigned on"))
        assertFalse(chat.menuShows(R.id.assignToMe))
        assertTrue(chat.menuShows(R.id.closeChat))
    }

    /** J22: the assignee transfers the ticket to another agent and stays on it as collaborator. */
    @Test
    fun transferToAgent() {
        login(ADMIN)
        val chat = openChat("1001")
        chat.onOptionsItemSelected(RoboMenuItem(R.id.transferChat))
        chat.pick(AgentGroupType.AGENT, "Bob Builder")
        val dialog = chat.screen<TransferTicketConfirmationDialogFragment>(R.string.ym_confirmation_dialog)
        // The keep-current-assignee option is not offered here; addMe below keeps the transferring
        // user on the ticket as a collaborator.
        assertFalse(dialog.binding.addCurrentCheckBox.isShown)
        chat.confirmTransfer(addCurrent = false, addMe = true)

        waitUntil { chat.requireActivity().isFinishing }
        val ticket = stored("1001")
        assertEquals(AGENT, ticket.assignedTo)
        // Comparing sets ignores order; the expected set holds the new assignee and the
        // transferring user.
        assertEquals(setOf(AGENT, ADMIN), ticket.collaborators!!.map { it!!.username }.toSet())
    }

    /** J23: a resolved ticket is reopened with a chosen agent. */
    @Test
    fun reopenResolvedTicket() {
        login(ADMIN)
        val chat = openChat("1008", "ARCHIVED")
        assertTrue(chat.menuShows(R.id.reOpenTicket))
        chat.onOptionsItemSelected(RoboMenuItem(R.id.reOpenTicket))
        val reopen = chat.screen<YmReopenTicketFragment>(R.string.ym_tag_reopen_ticket_fragment)
        waitUntil { reopen.isReopenUIEnabled }
        // Tapping the agent field opens the transfer screen as a picker, so pick works here too.
        reopen.binding.agentCategoryTextField.performClick()
        chat.pick(AgentGroupType.AGENT, "Bob Builder")
        // The reopen view can be gone while the picker is on top, so view is checked first; the &&
        // keeps binding from being read until it is back.
        waitUntil { reopen.view != null && reopen.binding.agentCategoryTextField.text.toString() == "Bob Builder" }
        reopen.binding.descriptionEditText.setText("Customer wants a follow-up")
        reopen.onOptionsItemSelected(RoboMenuItem(R.id.reopen))

        waitUntil { chat.requireActivity().isFinishing }
        val ticket = stored("1008")
        assertEquals("ASSIGNED", ticket.status)
        assertEquals(AGENT, ticket.assignedTo)
        // The description typed on the reopen screen is stored as the ticket's issue.
        assertEquals("Customer wants a follow-up", ticket.issue)
    }

    /** The chat menu and composer follow role and status: an agent outside a ticket may not act on it. */
    @Test
    fun menuFollowsRoleAndStatus() {
        login(AGENT)
        val others = openChat("1010")
        // On a ticket the agent has no part in, the composer and the action items are hidden; the
        // archived ticket gives this role no reopen, and the open one offers assign-to-me but not
        // transfer or the composer.
        assertFalse(others.binding.writeTextLayout.isShown)
        assertFalse(others.menuShows(R.id.closeChat))
        assertFalse(others.menuShows(R.id.transferChat))
        assertFalse(others.menuShows(R.id.ticketInfo))
        assertFalse(openChat("1008", "ARCHIVED").menuShows(R.id.reOpenTicket))
        val open = openChat("1006", "OPEN")
        assertTrue(open.menuShows(R.id.assignToMe))
        assertFalse(open.menuShows(R.id.transferChat))
        assertFalse(open.binding.writeTextLayout.isShown)
    }

    /** An admin moving someone else's ticket to a group keeps the old assignee when asked, and not herself. */
    @Test
    fun transferFlagsReachTheRightFields() {
        login(ADMIN)
        val chat = openChat("1010")
        chat.onOptionsItemSelected(RoboMenuItem(R.id.transferChat))
        // Picking a group moves the ticket to that category, which is stored in lowercase: the row
        // Billing becomes billing.
        chat.pick(AgentGroupType.GROUP, "Billing")
        chat.confirmTransfer(addCurrent = true, addMe = false)

        waitUntil { chat.requireActivity().isFinishing }
        val ticket = stored("1010")
        assertEquals("billing", ticket.category)
        // addCurrent keeps the former assignee as a collaborator and addMe false leaves ADMIN out,
        // which the exact set shows.
        assertEquals(setOf(AGENT, "carol@acme.test"), ticket.collaborators!!.map { it!!.username }.toSet())
    }

    /** A close refused by the backend in the custom fields step is reported and the step stays usable. */
    @Test
    fun refusedCloseFromCustomFieldsIsReported() {
        login(ADMIN)
        val chat = openChat("1001")
        chat.onOptionsItemSelected(RoboMenuItem(R.id.closeChat))
        // The custom-fields step opens, and the alert below shows without any input being entered.
        chat.screen<CustomFieldsFragment>(R.string.ym_tag_custom_fields_fragment)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Someone else resolves the ticket meanwhile.
        assertEquals(Status.SUCCESS, YmTicketActionDomain.newInstance()
            .closeTicket(BOT_ID, YmCloseTicketRequestModel("1001", emptyList())).result().status)
        // Confirming now asks to close a ticket the backend has already resolved, so the request
        // is refused.
        confirmAlert()

        waitUntil { chat.requireActivity().snackbar() != null }
        // The backend's refusal text reaches the snackbar unchanged, and the activity stays open
        // so the step can still be used.
        assertEquals("ticket is RESOLVED, not assigned", chat.requireActivity().snackbar())
        assertFalse(chat.requireActivity().isFinishing)
    }

    /** Opening the reopen screen without a connection tells so instead of failing. */
    @Test
    fun reopenOffline() {
        login(ADMIN)
        val chat = openChat("1008", "ARCHIVED")
        val connectivity = ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is how the shadow ConnectivityManager reports no connection; it is
        // set before the reopen item is chosen.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        chat.onOptionsItemSelected(RoboMenuItem(R.id.reOpenTicket))
        chat.screen<YmReopenTicketFragment>(R.string.ym_tag_reopen_ticket_fragment)
        // The screen reports no connection in the snackbar instead of failing.
        assertEquals(chat.getString(R.string.ym_no_internet), chat.requireActivity().snackbar())
    }

    /** Coming back to the reopen screen (app in the background and back) shows each tag once. */
    @Test
    fun reopenShowsTagsOnceAfterResume() {
        login(ADMIN)
        val controller = openChatActivity("1008", "ARCHIVED")
        controller.chat().onOptionsItemSelected(RoboMenuItem(R.id.reOpenTicket))
        val reopen = controller.chat().screen<YmReopenTicketFragment>(R.string.ym_tag_reopen_ticket_fragment)
        waitUntil { reopen.isReopenUIEnabled }
        // One tag chip is shown before the app goes to the background.
        assertEquals(1, reopen.binding.tagChipGroup.childCount)
        // The flag is reset so the wait below only passes once the screen has loaded again after
        // resuming, not on the earlier load.
        reopen.isReopenUIEnabled = false
        // The same activity is paused, stopped, started and resumed, as when the app goes to the
        // background and comes back.
        controller.pause().stop().start().resume()
        waitUntil { reopen.isReopenUIEnabled }
        // Still one chip: the load on resume replaces the chips instead of adding to them.
        assertEquals(1, reopen.binding.tagChipGroup.childCount)
    }

    /**
     * Offline, turning the device on the transfer screen does not crash, and after Back to it a
     * search without match shows its message on the rebuilt page.
     */
    @Test
    fun transferScreenAfterRotationAndBack() {
        login(ADMIN)
        val controller = openChatActivity("1001", "ASSIGNED")
        controller.chat().onOptionsItemSelected(RoboMenuItem(R.id.transferChat))
        controller.chat().screen<Fragment>(R.string.ym_transfer_chat_fragment)
        // The network is cut before recreate, so the rebuilt transfer screen starts offline.
        shadowOf(controller.get().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // recreate destroys and rebuilds the activity, as on rotation; fragments are then restored
        // by its fragment manager.
        controller.recreate()
        controller.get().onBackPressed()
        // The transfer fragment is looked up afresh, because instances found before recreate
        // belong to the destroyed activity.
        val tabs = controller.get().supportFragmentManager
            .findFragmentByTag(controller.get().getString(R.string.ym_transfer_chat_fragment)) as YmAgentGroupTabLayout
        waitUntil { tabs.view != null }
        tabs.onOptionsItemSelected(RoboMenuItem(R.id.action_search))
        tabs.binding.searchTransferChat.setQuery("nobody", false)
        // Advancing the main looper clock by 1100 ms lets search work posted with a delay run
        // before the message is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The group page is taken from the rebuilt child fragments, and its own error view must
        // show the empty-search text.
        val groups = tabs.childFragmentManager.fragments.map { it as YmAgentGoupFragment }.first { it.agentGroupType == AgentGroupType.GROUP }
        assertEquals(tabs.getString(R.string.ym_empty_search),
            groups.binding.otherContentTransferToGroup.find<TextView>(R.id.err_layout_msg).text.toString())
    }
}
