/*
 * Drives the ticket-info screens of a chat under Robolectric from start to finish. Each test logs
 * in and opens a ticket's info page. It then taps one row to reach a detail fragment and works it
 * through views or menu items. At the end it checks both the views and the ticket state the
 * backend kept. Asynchronous results are polled with waitUntil before they are asserted, so each
 * assertion only reads a view or stored value once it has appeared.
 */
package com.britefen.ui.ticketInfo

import com.britefen.waitUntil
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.britefen.BOT_ID
import com.britefen.datalayer.getStatus
import com.britefen.login
import com.britefen.result
import com.britefen.ui.R
import com.britefen.ui.ticketInfo.basicDetials.BasicDetailsFragment
import com.britefen.ui.ticketInfo.chatDetails.ChatDetailsFragment
import com.britefen.ui.ticketInfo.collaborators.CollaboratorsFragment
import com.britefen.ui.ticketInfo.contactDetails.ContactDetailsFragment
import com.britefen.ui.ticketInfo.contactDetails.EditContactDetailsFragment
import com.britefen.ui.ticketInfo.deviceDetails.DeviceDetailsFragment
import com.britefen.ui.ticketInfo.tags.YmTagsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TicketInfoJobsTest : ChatScreenTest() {

    /**
     * Checks that basic details are shown for the ticket and that flipping the bot switch pauses
     * the bot on the server, not only in the view.
     */
    @Test
    fun basicDetailsShowTheUserAndPauseTheBot() {
        login()
        val info = openTicketInfo("1001")
        info.binding.basicDetailsView.performClick()
        val basic = settleOn<BasicDetailsFragment>(R.string.ym_tag_basic_details_fragment)
        // Waiting for the bot details block first keeps the three text assertions from reading the
        // fields before they are filled.
        waitUntil { basic.binding.botDetailsView.visibility == View.VISIBLE }
        assertEquals("Bengaluru, India", basic.binding.location.text.toString())
        assertEquals("whatsapp", basic.binding.channel.text.toString())
        assertEquals("Active", basic.binding.botStatus.text.toString())

        basic.binding.botStatusSwitch.performClick()
        waitUntil { basic.binding.botStatus.text.toString() == "Paused" }
        // An unchecked switch goes with the Paused label; the next line reads the status back from
        // the backend by number and channel to prove the pause was saved.
        assertFalse(basic.binding.botStatusSwitch.isChecked)
        assertTrue(getStatus(BOT_ID, "919800000001", "whatsapp").result().data!!.paused!!)
    }

    /**
     * Edits the note, changes the tags through the tag picker, and sends both with a single save
     * from the chat details screen.
     */
    @Test
    fun chatDetailsSaveTheNoteAndTheTags() {
        login()
        openTicketInfo("1001").binding.chatDetailsView.performClick()
        val details = settleOn<ChatDetailsFragment>(R.string.ym_tag_chat_details_fragment)
        val notes = details.requireView().requireViewById<EditText>(R.id.notesText)
        waitUntil { notes.text.toString() == "Customer was charged twice" }
        notes.setText("Refund issued")

        details.requireView().requireViewById<View>(R.id.chipGroup).performClick()
        // The tag picker is looked up under this tag string as it stands; all six rows must be
        // bound before a row can be tapped.
        val tags = settleOn<YmTagsFragment>(R.string.ym_date_picker_fragment_tag)
        waitUntil { tags.requireView().requireViewById<RecyclerView>(R.id.ymTagsListUi).childCount == 6 }
        // Taps toggle tags: the saved list below holds vip but not refund, although both were
        // tapped, so one tap adds a tag and the other removes one.
        tags.requireView().tapRow("vip")
        tags.requireView().tapRow("refund")
        tags.onOptionsItemSelected(RoboMenuItem(R.id.done))

        // Waiting until the details screen is current again makes sure the picker's result has
        // come back before save is pressed.
        settleOn<ChatDetailsFragment>(R.string.ym_tag_chat_details_fragment)
        details.onOptionsItemSelected(RoboMenuItem(R.id.save))
        // Note and tags are both read back from the stored ticket, so this only passes once the
        // one save has carried both changes.
        waitUntil { stubTicket("1001").let { it.note == "Refund issued" && it.tags == listOf("billing", "vip") } }
    }

    @Test
    fun contactDetailsAreEditedAndShown() {
        login()
        openTicketInfo("1001").binding.contactDetailsView.performClick()
        val contact = settleOn<ContactDetailsFragment>(R.string.ym_tag_contact_Details)
        waitUntil { contact.binding.nameText.text.toString() == "Ravi Kumar" }

        contact.onOptionsItemSelected(RoboMenuItem(R.id.edit))
        val edit = settleOn<EditContactDetailsFragment>(R.string.ym_tag_edit_contact_details)
        edit.binding.currentNameTextField.setText("Ravi K. Kumar")
        edit.binding.currentEmailTextField.setText("ravi.k@example.com")
        // Only name and e-mail are edited; the phone assertion below checks that saving keeps the
        // field the form left alone.
        edit.onOptionsItemSelected(RoboMenuItem(R.id.save))
        waitUntil { stubTicket("1001").contact?.name == "Ravi K. Kumar" }
        assertEquals("ravi.k@example.com", stubTicket("1001").contact?.email)
        assertEquals("+919800000001", stubTicket("1001").contact?.phone)

        // After Back, the earlier contact screen must show the edited name, so it has to pick up
        // the saved contact when it resumes.
        activity.onBackPressed()
        waitUntil { contact.isResumed && contact.binding.nameText.text.toString() == "Ravi K. Kumar" }
    }

    @Test
    fun deviceDetailsShowTheUserAgent() {
        login()
        openTicketInfo("1002").binding.deviceDetailsView.performClick()
        val device = settleOn<DeviceDetailsFragment>(R.string.ym_tag_device_details_fragment)
        // The device block is waited for before its browser, platform and OS labels are compared.
        waitUntil { device.binding.deviceDetailsUI.visibility == View.VISIBLE }
        assertEquals("Telegram", device.binding.browserNameText.text.toString())
        assertEquals("Mobile", device.binding.platformNameViewText.text.toString())
        assertEquals("iOS 17", device.binding.osNameViewText.text.toString())
    }

    /**
     * Tapping a row that is not a collaborator adds it and tapping one that is removes it, each
     * only after the dialog is confirmed.
     */
    @Test
    fun collaboratorsAreAddedAndRemoved() {
        login()
        openTicketInfo("1001").binding.collaborationDetailsView.performClick()
        val collaborators = settleOn<CollaboratorsFragment>(R.string.ym_tag_current_collaborators_fragment)
        val list = collaborators.binding.addCollaboratorsList
        waitUntil { list.childCount == 4 }

        list.tapRow("Carol Chen")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The next tap waits until collaborator operations are enabled again;
        // collaboratorTapsFollowTheRules shows that a tap made while one is pending is refused.
        waitUntil { collaborators.isCollaboratorOperationEnabled }
        // The stored list grows from two usernames to three, with the new one at the end.
        assertEquals(listOf("alice@acme.test", "bob@acme.test", "carol@acme.test"),
            stubTicket("1001").collaborators!!.map { it!!.username })

        list.tapRow("Bob Builder")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { collaborators.isCollaboratorOperationEnabled }
        assertEquals(listOf("alice@acme.test", "carol@acme.test"),
            stubTicket("1001").collaborators!!.map { it!!.username })
    }

    /**
     * Fills every kind of custom field on one form, saves once, and checks each value in the
     * stored map, including its type.
     */
    @Test
    fun customFieldsOfEveryTypeAreSaved() {
        login()
        var fields = openCustomFields("1001")

        // This row opens the tag picker with three options; the saved labels end up as urgent and
        // escalated, so tapping escalated adds to the value that already showed urgent.
        fields.requireView().tapRow("urgent")
        val tags = settleOn<YmTagsFragment>(R.string.ym_date_picker_fragment_tag)
        waitUntil { tags.requireView().requireViewById<RecyclerView>(R.id.ymTagsListUi).childCount == 3 }
        tags.requireView().tapRow("escalated")
        tags.onOptionsItemSelected(RoboMenuItem(R.id.done))
        // fields is looked up again once the picker has closed, instead of reusing the earlier
        // reference.
        fields = settleOn(R.string.ym_tag_custom_fields_fragment)
        // input throws while the form is not back yet, so runCatching turns that into false and
        // waitUntil keeps polling instead of failing.
        waitUntil { runCatching { fields.requireView().input("SKU of the product").isShown }.getOrDefault(false) }

        val form = fields.requireView()
        form.input("Order the ticket is about").setText("ORD-2002")
        form.input("What happened, in a few lines").setText("Refunded once")
        form.input("Billing e-mail of the customer").setText("billing@example.com")
        form.input("SKU of the product").setText("SKU-9")
        form.input("Amount refunded, in EUR").setText("60")
        form.input("Number to call back").setText("+4930123")
        // SMS is added to the two channels already set, giving the three-entry list asserted
        // below, and Enterprise becomes the single plan.
        form.withText("SMS").performClick()
        form.withText("Enterprise").performClick()
        form.input("When to check again").performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a zero-based month, so the 5 here is the sixth month, which is why the
        // asserted prefix carries 06.
        picker.updateDate(2024, 5, 20)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Save waits until the date dialog has closed, so the chosen date is in the form before it
        // is sent.
        waitUntil { !picker.isShowing }
        fields.onOptionsItemSelected(RoboMenuItem(R.id.save))

        waitUntil { stubTicket("1001").customFields!!["cf_order_id"] == "ORD-2002" }
        val saved = stubTicket("1001").customFields!!
        assertEquals("Refunded once", saved["cf_summary"])
        assertEquals("billing@example.com", saved["cf_customer_email"])
        assertEquals("SKU-9", saved["cf_product_code"])
        // The amount typed as 60 is stored as a number, so it must equal the Double 60.0; a stored
        // string 60 would fail this check.
        assertEquals(60.0, saved["cf_refund_amount"])
        assertEquals("+4930123", saved["cf_callback_phone"])
        assertEquals(listOf("Phone", "Email", "SMS"), saved["cf_contact_channels"])
        assertEquals("Enterprise", saved["cf_plan"])
        // Only the prefix is compared, so any stored day from 20 to 29 passes.
        assertTrue(saved["cf_follow_up_date"].toString().startsWith("2024-06-2"))
        assertEquals(listOf("urgent", "escalated"), saved["cf_labels"])
    }
}
