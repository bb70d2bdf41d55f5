/*
 * UI tests of the conversation screen on tickets 1001 to 1003. They cover paging of the history,
 * sending texts and internal notes, and canned responses with placeholders. They also cover the
 * rendering of each message type with its click targets, the rebinding of recycled holders and the
 * call menu item. Each test logs in as the admin, opens a ticket with openChat, then works through
 * the fragment's binding, adapter and view model, waiting for asynchronous results with waitUntil.
 * What the screen sent is checked again by reading the conversation back through the message
 * domain, whose first entry is the newest.
 */
package com.britefen.ui.chats

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.britefen.ADMIN
import com.britefen.BOT_ID
import com.britefen.BackendTest
import com.britefen.datalayer.sdk.message.YmMessageDomain
import com.britefen.datalayer.vo.SendMessageRequestModel
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.YmConversationRequestModel
import com.britefen.login
import com.britefen.result
import com.britefen.ui.R
import com.britefen.ui.vo.GenericMessageModel
import com.britefen.ui.vo.MessageData
import com.britefen.ui.vo.Option
import com.britefen.ui.vo.QuickReplyMessage
import com.britefen.ui.vo.ViewType
import com.britefen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ConversationTest : BackendTest() {

    /**
     * Reads up to 100 messages of the conversation from page 0; first() of the result is the
     * newest message.
     */
    private fun storedMessages(ticketId: String, uid: String) = YmMessageDomain.newInstance()
        .getConversation(YmConversationRequestModel(BOT_ID, uid, ticketId, 0, 100)).result().data!!

    /** J13: the chat shows the newest page, the ticket header and the composer; scrolling up loads the older page. */
    @Test
    fun openChatShowsMessagesAndLoadsOlderPage() {
        login(ADMIN)
        // 1003 holds one message; 100 more make two pages of the screen's 100.
        repeat(100) {
            // Every send must succeed for the counts below to be exact; the texts m0 to m99 make
            // the order checkable.
            assertEquals(Status.SUCCESS, YmMessageDomain.newInstance().sendMessage(BOT_ID, SendMessageRequestModel(
                "lena@example.com", "you", "AGENT", "2024-05-01T10:00:00.000Z", "email",
                "{\"message\":\"m$it\"}", "message", "1003")).result().status)
        }
        val chat = openChat("1003")
        // With 1 + 100 = 101 messages and pages of 100, the first page is m0 to m99, with m99 at
        // the bottom.
        assertEquals(100, chat.adapter.itemCount)
        assertEquals("Lena Fischer", chat.binding.conversationPageAppBar.title)
        assertEquals("Ticket #1003", chat.binding.conversationPageAppBar.subtitle)
        assertTrue(chat.binding.writeTextLayout.shown)
        assertEquals("m99", chat.adapter.messageList.last().message?.message)

        // Scrolling near the top loads the older page; it adds the ticket's own message at index
        // 0, which moves m0 to index 1.
        chat.binding.itemList.scrollToPosition(2)
        waitUntil { chat.adapter.itemCount == 101 }
        assertEquals("m0", chat.adapter.messageList[1].message?.message)
    }

    /** J14: a typed text is sent, shown as the agent's bubble and stored by the backend. */
    @Test
    fun sendTextAppendsBubble() {
        login(ADMIN)
        val chat = openChat("1003")
        // The surrounding spaces are trimmed before the text is sent, as both the bubble and the
        // stored payload show.
        chat.binding.message.setText("  We updated your address.  ")
        chat.binding.send.performClick()
        waitUntil { chat.adapter.itemCount == 2 }

        val bubble = chat.adapter.messageList.last()
        assertEquals(ViewType.SENT_MESSAGE, bubble.type)
        assertEquals("We updated your address.", bubble.message?.message)
        assertEquals("You", bubble.name)
        // A successful send clears the composer and shows the send button again.
        assertEquals("", chat.binding.message.text.toString())
        assertTrue(chat.binding.send.shown)
        val stored = storedMessages("1003", "lena@example.com").first()
        assertEquals("AGENT", stored.messageType)
        // The text is stored with messageType AGENT and wrapped as the value of a JSON message
        // key.
        assertEquals("{\"message\":\"We updated your address.\"}", stored.message)
    }

    /** J15: the attachment sheet's "Internal note" turns the next message into a note. */
    @Test
    fun internalNoteIsSentAsNote() {
        login(ADMIN)
        val chat = openChat("1003")
        // The internal note row of the attachment sheet switches the composer to note mode, which
        // its hint shows.
        chat.chooseAttachment(chat.getString(R.string.ym_internal_note))
        assertEquals(chat.getString(R.string.ym_hint_internal_note), chat.binding.message.hint)
        chat.binding.message.setText("Customer moved to Berlin")
        chat.binding.send.performClick()
        waitUntil { chat.adapter.itemCount == 2 }

        assertEquals(ViewType.INTERNAL_NOTE, chat.adapter.messageList.last().type)
        // The normal hint is back after one send, so note mode lasts for a single message.
        assertEquals(chat.getString(R.string.ym_hint_write_msg), chat.binding.message.hint)
        assertEquals("NOTE", storedMessages("1003", "lena@example.com").first().messageType)
    }

    /** J17: "#" lists the bot's templates; a text template is inserted with its placeholders filled. */
    @Test
    fun cannedResponseFillsPlaceholders() {
        login(ADMIN)
        val chat = openChat("1001")
        // The template list and the values for its placeholders depend on the view model's
        // templates and bot, so both are awaited before typing.
        waitUntil { chat.viewModel.templates != null && chat.viewModel.bot != null }
        // A "#" followed by a prefix opens the canned response panel, filtered to the templates
        // that match; "#gre" matches exactly one.
        chat.binding.message.setText("#gre")
        assertTrue(chat.binding.cannedResponseLayout.shown)
        val list = chat.binding.templateList
        list.layOut()
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()

        assertFalse(chat.binding.cannedResponseLayout.shown)
        // Picking a template closes the panel and puts its text into the composer with every
        // placeholder replaced.
        assertEquals("Hi Ravi Kumar, this is Alice Admin from Acme Support. How can I help you today?",
            chat.binding.message.text.toString())
        // Back from ticket info, the chat's new list view still gets the templates.
        chat.onOptionsItemSelected(RoboMenuItem(R.id.ticketInfo))
        waitUntil { chat.view == null }
        chat.requireActivity().onBackPressed()
        waitUntil { chat.isResumed }
        chat.binding.message.setText("#order")
        val newList = chat.binding.templateList
        newList.layOut()
        newList.getChildAt(0).performClick()
        assertEquals("Your order ORD-1001 is on its way.", chat.binding.message.text.toString())
    }

    /** J18: quick replies, notes, images, files and cards render; an image opens the preview, a link the browser. */
    @Test
    fun messagesRenderAndOpenPreviewOrBrowser() {
        login(ADMIN)
        val chat = openChat("1001")
        // The fixed order of view types in ticket 1001's history; the positions 1, 6 and 7 used
        // below depend on it.
        assertEquals(listOf(ViewType.RECEIVED_MESSAGE, ViewType.SENT_QUICK_REPLY, ViewType.RECEIVED_MESSAGE,
            ViewType.EVENT, ViewType.SENT_MESSAGE, ViewType.INTERNAL_NOTE, ViewType.RECEIVED_IMAGE, ViewType.SENT_FILE),
            chat.adapter.messageList.map { it.type })
        // The quick reply row shows one chip per option, and this message has two options.
        val chips = chat.row(1).find<ChipGroup>(R.id.quickReplyItems)
        assertEquals(2, chips.childCount)
        val shadow = shadowOf(chat.requireActivity().application)

        chat.row(6).find<View>(R.id.roundedImageView).performClick()
        // nextStartedActivity removes the intent, so the later check sees only the intent started
        // by the file click.
        val preview = shadow.nextStartedActivity
        assertEquals(YmImagePreviewActivity::class.java.name, preview.component!!.className)
        assertTrue(preview.getStringExtra("ym_image_url")!!.endsWith("/files/seed-receipt/receipt.png"))
        // The preview activity must accept the intent's extras and stay open.
        assertFalse(Robolectric.buildActivity(YmImagePreviewActivity::class.java, preview).setup().get().isFinishing)

        val file = chat.row(7).find<TextView>(R.id.message)
        assertEquals("terms.txt", file.text.toString())
        // Tapping the file name opens its URL with ACTION_VIEW.
        file.performClick()
        val browser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.endsWith("/files/seed-terms/terms.txt"))

        val cards = openChat("1002")
        // The card message is looked up by type, because this test does not fix ticket 1002's
        // order.
        val pager = cards.row(cards.adapter.messageList.indexOfFirst { it.type == ViewType.SENT_CARD })
            .find<RecyclerView>(R.id.cardPager)
        // The pager's rows appear only after a later layout, so the first card is awaited.
        waitUntil { pager.childCount == 1 }
        assertEquals("Track your order", pager.getChildAt(0).find<TextView>(R.id.cardTitle).text)
        // Tapping the card image starts an activity whose data is the image's URL.
        pager.getChildAt(0).find<View>(R.id.cardImageView).performClick()
        assertTrue(shadow.nextStartedActivity.dataString!!.endsWith("/files/seed-logo/logo.png"))
    }

    /** J18: a recycled holder shows no chips or card dots of the message it showed before. */
    @Test
    fun recycledHolderDropsPreviousChipsAndDots() {
        login(ADMIN)
        val chat = openChat("1002")
        val card = chat.adapter.messageList.indexOfFirst { it.type == ViewType.SENT_CARD }
        val cards = chat.adapter.messageList[card].message!!.cards!!
        // Builds a message of the given type whose model is filled by set.
        fun sent(type: ViewType, set: GenericMessageModel.() -> Unit) =
            MessageData(type = type, message = GenericMessageModel().apply(set))
        // end is the index of the first of the three messages appended below.
        val end = chat.adapter.itemCount
        // One quick reply with an option, one with none, and a card message holding the existing
        // cards twice.
        chat.adapter.insertMessagesIntoBottom(arrayListOf(
            sent(ViewType.SENT_QUICK_REPLY) { quickReplies = QuickReplyMessage(listOf(Option(title = "Yes")), "Solved?") },
            sent(ViewType.SENT_QUICK_REPLY) { quickReplies = QuickReplyMessage(title = "Thanks!") },
            sent(ViewType.SENT_CARD) { this.cards = cards + cards }))
        // One holder of the screen's adapter bound to each position in turn, as recycling does.
        fun bound(vararg positions: Int): View {
            // The view type comes from the first position, so every position passed must have the
            // same type.
            val holder = chat.adapter.createViewHolder(chat.binding.itemList, chat.adapter.getItemViewType(positions[0]))
            positions.forEach { chat.adapter.onBindViewHolder(holder, it) }
            return holder.itemView
        }
        // The second quick reply has no options, so none of the first one's chips may remain.
        assertEquals(0, bound(end, end + 1).find<ChipGroup>(R.id.quickReplyItems).childCount)
        // The doubled card list gets one item decoration, the dots, and binding it twice must not
        // add a second one.
        assertEquals(1, bound(end + 2, end + 2).find<RecyclerView>(R.id.cardPager).itemDecorationCount)
        // The card message already in the chat gets no decoration, so rebinding to it must remove
        // the one added for the doubled list.
        assertEquals(0, bound(end + 2, card).find<RecyclerView>(R.id.cardPager).itemDecorationCount)
    }

    /** J19: the call item of an assigned ticket with meeting data opens the meeting link in the browser. */
    @Test
    fun callMenuOpensMeetingLink() {
        login(ADMIN)
        val chat = openChat("1001")
        // menuShows waits for the item to exist; it must be visible for this assigned ticket.
        assertTrue(chat.menuShows(R.id.call))
        chat.onOptionsItemSelected(RoboMenuItem(R.id.call))
        val intent = shadowOf(chat.requireActivity().application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The expected URL carries the meeting's organisation, room and token as query parameters.
        assertEquals("https://video.chat-service.example/meeting?org=org-acme&room=room-1001&token=dyte-token-alice-1001",
            intent.dataString)
    }
}
