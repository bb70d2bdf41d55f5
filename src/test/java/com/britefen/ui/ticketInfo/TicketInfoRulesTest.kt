/*
 * Checks the limits the ticket-info screens enforce. It covers a bot pause the user may not make,
 * a server failure while details load, and collaborator taps that are refused or overlap. It also
 * covers an assignee changed behind the screen, row reuse after a refresh, saving an empty tag
 * list, hidden collaborator entry points for an archived ticket, and the custom-fields form's
 * leave dialog and validation. Each test asserts on snackbar messages, dialogs and the stored
 * ticket as well as on views. Asynchronous effects are awaited with waitUntil, or by stepping the
 * main looper one task at a time where a message would otherwise be missed.
 */
package com.britefen.ui.ticketInfo

import com.britefen.waitUntil
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.britefen.AGENT
import com.britefen.BOT_ID
import com.britefen.datalayer.getStatus
import com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomain
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.YmAssignOpenTicketReqModel
import com.britefen.login
import com.britefen.pullDown
import com.britefen.result
import com.britefen.ui.R
import com.britefen.ui.ticketInfo.basicDetials.BasicDetailsFragment
import com.britefen.ui.ticketInfo.chatDetails.ChatDetailsFragment
import com.britefen.ui.ticketInfo.collaborators.CollaboratorsFragment
import com.britefen.ui.ticketInfo.tags.YmTagsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class TicketInfoRulesTest : ChatScreenTest() {

    /**
     * Logs in as a user who may not change this ticket's bot; the tap is refused with a message,
     * and neither the switch nor the stored status changes.
     */
    @Test
    fun pauseSwitchFollowsTheAgentsPermission() {
        login("carol@acme.test")
        openTicketInfo("1010").binding.basicDetailsView.performClick()
        val basic = settleOn<BasicDetailsFragment>(R.string.ym_tag_basic_details_fragment)
        waitUntil { basic.binding.botDetailsView.visibility == View.VISIBLE }
        assertEquals("Active", basic.binding.botStatus.text.toString())
        assertTrue(basic.binding.botStatusSwitch.isChecked)
        // No message yet, so the one awaited below can only come from the tap.
        assertTrue(messages().isEmpty())

        basic.binding.botStatusSwitch.performClick()
        waitUntil { messages().contains("You cannot change the bot status of this ticket") }
        // The switch is back to checked after the refused tap, and the backend still reports the
        // bot as not paused.
        assertTrue(basic.binding.botStatusSwitch.isChecked)
        assertFalse(getStatus(BOT_ID, "fb-3300110", "fb").result().data!!.paused!!)
    }

    @Test
    fun basicDetailsShowEvenWhenTheServerFails() {
        login()
        val info = openTicketInfo("1001")
        // The backend is stopped only after the info page has opened, so the request that fails is
        // the one for basic details.
        backend.stop()
        info.binding.basicDetailsView.performClick()
        val basic = settleOn<BasicDetailsFragment>(R.string.ym_tag_basic_details_fragment)
        waitUntil { basic.binding.botDetailsView.visibility == View.VISIBLE }
        // On failure the location row is hidden while the time row still shows, and the progress
        // bar is gone rather than left showing.
        assertEquals(View.GONE, basic.binding.locationView.visibility)
        assertEquals(View.VISIBLE, basic.binding.timeView.visibility)
        assertEquals(View.GONE, basic.binding.basicDetailsProgress.visibility)
    }

    /**
     * Covers three rules: a tap made while a removal is pending gets a wait message, that tap
     * changes nothing, and a row that cannot be removed gives a message and no dialog.
     */
    @Test
    fun collaboratorTapsFollowTheRules() {
        login()
        openTicketInfo("1001").binding.collaborationDetailsView.performClick()
        val collaborators = settleOn<CollaboratorsFragment>(R.string.ym_tag_current_collaborators_fragment)
        val list = collaborators.binding.addCollaboratorsList
        waitUntil { list.childCount == 4 }

        list.tapRow("Bob Builder")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // This tap comes right after the confirm click, while the removal is still pending.
        list.tapRow("Dave Dias")
        // One task at a time: the reply to the pending removal replaces the snackbar at once.
        repeat(20) { if ("Removing collaborator, please wait" !in messages()) shadowOf(Looper.getMainLooper()).runOneTask() }
        // The loop above stops stepping as soon as the wait message appears, after at most 20
        // tasks.
        assertTrue("Removing collaborator, please wait" in messages())
        waitUntil { collaborators.isCollaboratorOperationEnabled }
        // Only the first collaborator remains: the removal went through and the refused tap added
        // nobody.
        assertEquals(listOf("alice@acme.test"), stubTicket("1001").collaborators!!.map { it!!.username })

        // Counting the shown dialogs before the tap lets the assertion below prove that the
        // refused tap opened none.
        val dialogs = ShadowAlertDialog.getShownDialogs().size
        list.tapRow("Alice Admin")
        waitUntil { messages().contains("This collaborator cannot be removed") }
        assertEquals(dialogs, ShadowAlertDialog.getShownDialogs().size)
    }

    @Test
    fun collaboratorsFollowTheRefreshedAssignee() {
        login()
        val info = openTicketInfo("1005", "OPEN")
        // Another agent takes the open ticket while this chat shows it.
        assertEquals(Status.SUCCESS, YmTicketActionDomain.newInstance()
            .assignOpenTicket(BOT_ID, YmAssignOpenTicketReqModel(AGENT, "1005")).result().status)
        // The info page was opened before that assignment; the refusal below shows the
        // collaborators screen uses the assignee set by the call, not the one the chat opened
        // with.
        info.binding.collaborationDetailsView.performClick()
        val collaborators = settleOn<CollaboratorsFragment>(R.string.ym_tag_current_collaborators_fragment)
        val list = collaborators.binding.addCollaboratorsList
        waitUntil { list.childCount == 4 }
        list.tapRow("Bob Builder")
        waitUntil { messages().contains("This collaborator cannot be removed") }
    }

    @Test
    fun refreshedCollaboratorRowsShowTheirAgent() {
        // Carol has no name, role or picture; Dave has all three.
        restartBackendWith { data ->
            val agents = data["agents"].asJsonArray.map { it.asJsonObject }.associateBy { it["username"].asString }
            agents.getValue("carol@acme.test").apply { remove("name"); remove("description") }
            // The picture is a data URI built from the first seeded upload's base64 content.
            agents.getValue("dave@acme.test").addProperty("profilePicture",
                "data:image/png;base64," + data["uploads"].asJsonArray[0].asJsonObject["base64"].asString)
        }
        login()
        openTicketInfo("1001").binding.collaborationDetailsView.performClick()
        val collaborators = settleOn<CollaboratorsFragment>(R.string.ym_tag_current_collaborators_fragment)
        val list = collaborators.binding.addCollaboratorsList
        waitUntil { list.childCount == 4 }
        // This view at position 2 is kept across the refresh; RecyclerView rebinds the same view
        // object, so the checks below see whether a rebind shows all three parts again after the
        // row showed an agent that lacked them.
        val carolsRow = list.getChildAt(2)
        list.tapRow("Dave Dias")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The addition must finish before the refresh, or the pulled list would not yet contain
        // the new collaborator.
        waitUntil { collaborators.isCollaboratorOperationEnabled }

        // The refresh sorts Dave, now a collaborator, into the row that showed Carol.
        collaborators.binding.swipeRefreshCollaborator.pullDown()
        waitUntil { carolsRow.requireViewById<TextView>(R.id.collaboratorName).text.toString() == "Dave Dias" }
        for (id in listOf(R.id.collaboratorName, R.id.collaboratorRole, R.id.collaboratorImage)) {
            assertEquals(View.VISIBLE, carolsRow.requireViewById<View>(id).visibility)
        }
    }

    /**
     * Deselects the ticket's only tag and saves, checking that an empty tag list is stored rather
     * than skipped.
     */
    @Test
    fun removingEveryTagIsSaved() {
        login()
        openTicketInfo("1002").binding.chatDetailsView.performClick()
        val details = settleOn<ChatDetailsFragment>(R.string.ym_tag_chat_details_fragment)
        // The chip group must be shown before it is tapped, so the tap reaches a laid-out view.
        waitUntil { details.requireView().requireViewById<View>(R.id.chipGroup).isShown }
        details.requireView().requireViewById<View>(R.id.chipGroup).performClick()
        val tags = settleOn<YmTagsFragment>(R.string.ym_date_picker_fragment_tag)
        waitUntil { tags.requireView().requireViewById<RecyclerView>(R.id.ymTagsListUi).childCount == 6 }
        tags.requireView().tapRow("delivery")
        tags.onOptionsItemSelected(RoboMenuItem(R.id.done))

        settleOn<ChatDetailsFragment>(R.string.ym_tag_chat_details_fragment)
        details.onOptionsItemSelected(RoboMenuItem(R.id.save))
        waitUntil { stubTicket("1002").tags!!.isEmpty() }
    }

    /**
     * For an archived ticket, the collaborators row is hidden on the info page and the
     * add-collaborators item is hidden on the chat menu.
     */
    @Test
    fun queuedTicketsOfferNoCollaborators() {
        login()
        val info = openTicketInfo("1007", "ARCHIVED")
        assertEquals(View.GONE, info.binding.collaborationDetailsView.visibility)
        activity.onBackPressed()
        waitUntil { fragment<Fragment>(R.string.ym_tag_chat_page).isResumed }
        // The menu is rebuilt, and the wait until ticket info is visible makes the hidden-item
        // check read the current menu rather than a stale or missing one.
        activity.invalidateOptionsMenu()
        waitUntil { shadowOf(activity).optionsMenu?.findItem(R.id.ticketInfo)?.isVisible == true }
        assertFalse(shadowOf(activity).optionsMenu.findItem(R.id.addCollaborators).isVisible)
    }

    /**
     * A changed form asks before leaving; once it is set back to its loaded value, it leaves
     * without asking.
     */
    @Test
    fun leavingEditedCustomFieldsAsksFirst() {
        login()
        val fields = openCustomFields("1001")
        val order = fields.requireView().input("Order the ticket is about")
        val bar = fields.requireView().requireViewById<Toolbar>(R.id.customFieldsToolBar)
        // The toolbar's navigation button is taken as the first ImageButton among its children.
        val back = (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }
        order.setText("ORD-1")
        back.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The negative button keeps the user on the form, which is still resumed.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(fields.isResumed)

        // Put back as it was, the form leaves at once.
        order.setText("ORD-1001")
        back.performClick()
        settleOn<TicketInfoFragment>(R.string.ym_tag_tickets_info_fragment)
        // The latest dialog is still the earlier one, so the second Back showed none.
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog())
    }

    /**
     * One invalid field blocks the whole save: the valid product code is only stored once the
     * e-mail has been corrected.
     */
    @Test
    fun invalidCustomFieldsAreNotSent() {
        login()
        val fields = openCustomFields("1001")
        val email = fields.requireView().input("Billing e-mail of the customer")
        email.setText("not-an-email")
        fields.requireView().input("SKU of the product").setText("SKU-1")
        fields.onOptionsItemSelected(RoboMenuItem(R.id.save))
        assertEquals("Enter a valid email address", email.error?.toString())
        assertFalse(stubTicket("1001").customFields!!.containsKey("cf_product_code"))

        email.setText("ravi@example.com")
        fields.onOptionsItemSelected(RoboMenuItem(R.id.save))
        waitUntil { stubTicket("1001").customFields!!["cf_product_code"] == "SKU-1" }
    }
}
