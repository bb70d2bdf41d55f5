/*
 * Checks that YellowInbox.handleBackgroundNotification starts the right screen when it has only
 * the application context and a push payload. A payload with ticketId and source opens
 * ChatActivity in a new task, and its conversation shows that ticket. A payload with callJoinUrl
 * opens YmIncomingVideoActivity; accepting there opens the join link in a browser, and declining
 * only closes the screen. Each started intent is taken from the shadow application and built with
 * Robolectric, so the real views can be checked.
 */
package com.britefen

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.chats.ConversationFragment
import com.britefen.ui.video.YmIncomingVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundNotificationTest : BackendTest() {

    /** J5: from the application context, a chat push opens the chat and a call push the call screen. */
    @Test
    fun pushOpensChatOrIncomingCall() {
        login(AGENT)
        val app = ApplicationProvider.getApplicationContext<Application>()
        YellowInbox.handleBackgroundNotification(
            app, mapOf("ticketId" to "1002", "uid" to "tg-55501", "source" to "telegram", "botId" to BOT_ID)
        )
        val chatIntent = shadowOf(app).nextStartedActivity
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so
        // that bit must be set on the intent.
        assertNotEquals(0, chatIntent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, chatIntent).setup().get()
        val conversation = chat.supportFragmentManager
            .findFragmentByTag(chat.getString(R.string.ym_tag_chat_page)) as ConversationFragment
        // The conversation loads from the stub backend in the background, so the looper runs until
        // rows appear before the subtitle is read.
        waitUntil { conversation.adapter.itemCount > 0 }
        assertEquals("Ticket #1002", conversation.binding.conversationPageAppBar.subtitle)

        val call = mapOf("callJoinUrl" to "https://meet.example.test/room-1002", "ticketId" to "1002")
        YellowInbox.handleBackgroundNotification(app, call)
        val accepted = Robolectric.buildActivity(YmIncomingVideoActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        assertEquals("Incoming video call for ticket 1002", accepted.binding.message.text)
        accepted.binding.btnAccept.performClick()
        val browser = shadowOf(accepted).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://meet.example.test/room-1002", browser.dataString)
        assertTrue(accepted.isFinishing)

        // A new push is sent for the decline case because the accepted screen has already
        // finished.
        YellowInbox.handleBackgroundNotification(app, call)
        val declined = Robolectric.buildActivity(YmIncomingVideoActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        declined.binding.btnDecline.performClick()
        assertTrue(declined.isFinishing)
        // Declining starts no activity, so no browser intent is queued on the declined screen.
        assertEquals(null, shadowOf(declined).nextStartedActivity)
    }
}
