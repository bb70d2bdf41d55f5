/*
 * Exercises YellowInbox's public host API end to end against the stub backend: init and its
 * refusals, switching bots, push-token registration, local receivers, presence and logout. Session
 * state lives in SessionService's global fields, so clearSession resets them before each test.
 * Many steps finish on other threads, which is why the tests use waitUntil. toForeground drives
 * ProcessLifecycleOwner so that the library fetches XMPP credentials and starts
 * YmConnectionManager, and the presence calls need those credentials.
 */
package com.britefen

import android.app.Application
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.vo.Contact
import com.britefen.datalayer.vo.Status
import com.britefen.ui.util.broadcastEvent
import com.britefen.ui.util.getAgentRole
import com.britefen.ui.util.getStringForObject
import com.britefen.ui.vo.YmAgentStatus
import com.britefen.ui.xmpp.YmConnectionManager
import com.britefen.ui.xmpp.model.YmTicketCreateModel
import com.britefen.ui.xmpp.model.YmXMPPMessageModel
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * The public host calls of YellowInbox against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class YellowInboxHostTest : BackendTest() {

    /**
     * Robolectric supplies a fresh application for each test, and every call in the test uses this
     * one.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun clearSession() {
        // These are global fields, so without this reset, values from an earlier test would carry
        // into this one.
        SessionService.botId = ""
        SessionService.accessToken = ""
        SessionService.userName = ""
        SessionService.botRole = emptyList()
        SessionService.xmppCredential = null
        SessionService.isAppInBackground = null
    }

    /** The process comes to the foreground, as ProcessLifecycleOwner reports it. */
    private fun toForeground() {
        // Sending ON_STOP before ON_START makes sure a real start is dispatched even if the
        // process already counted as started.
        val registry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @Test
    fun initOpensTheSessionAndFetchesXmppCredentialsInForeground() {
        // Collects every record sent to the java.util.logging logger named after OkHttpClient
        // during login and the credential fetch.
        val logged = mutableListOf<String>()
        val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLog.addHandler(handler)
        login(ADMIN)
        assertEquals(BOT_ID, SessionService.botId)
        assertEquals(ADMIN, SessionService.userName)
        assertEquals("ADMIN", getAgentRole())
        assertTrue(SessionService.accessToken.isNotEmpty())

        toForeground()
        waitUntil { SessionService.xmppCredential != null }
        assertEquals("alice_acme", SessionService.xmppCredential!!.username)
        var started: Intent? = null
        // nextStartedService removes one intent per call, so the loop keeps polling until a
        // service start appears.
        waitUntil { started = shadowOf(app).nextStartedService; started != null }
        assertEquals(YmConnectionManager::class.java.name, started!!.component!!.className)
        // A release build writes no request or response, so neither the token nor the password.
        okHttpLog.removeHandler(handler)
        assertTrue(logged.isEmpty())
    }

    @Test
    fun initRefusesEmptyValuesAndRejectedKeysLeaveNoSession() {
        // An empty value throws at once, while a wrong key only fails inside the returned result.
        val empty = assertThrows(Exception::class.java) { YellowInbox.init(app, "", ADMIN, BOT_ID) }
        assertEquals(MSG_MANDATORY_PARAM_EMPTY, empty.message)

        val badKey = YellowInbox.init(app, "ak_wrong", ADMIN, BOT_ID).result()
        assertEquals(Status.ERROR, badKey.status)
        assertEquals("UNAUTHORIZED", badKey.message)
        // A key that does not cover the bot, and a user without a role in it, are refused too.
        assertEquals(Status.ERROR, YellowInbox.init(app, "ak_acme_sales_only_5e61", ADMIN, BOT_ID).result().status)
        assertEquals(Status.ERROR, YellowInbox.init(app, API_KEY, AGENT, "acme-sales").result().status)
        // Checked after all three refusals, so none of them may leave a bot id or token behind.
        assertEquals("", SessionService.botId)
        assertEquals("", SessionService.accessToken)
    }

    @Test
    fun switchBotMovesSessionPushAndRoleToTheNewBot() {
        login(ADMIN)
        YellowInbox.setFirebaseDeviceToken("fcm-1")
        // Registration runs in the background, so the test polls the stub until it stores the
        // token for this user and bot.
        waitUntil { backend.deviceToken(ADMIN, BOT_ID) == "fcm-1" }
        toForeground()
        waitUntil { SessionService.xmppCredential != null }
        // Cleared so that the wait after the switch can pass only once credentials have been
        // fetched again.
        SessionService.xmppCredential = null

        assertEquals(Status.SUCCESS, switchBotSubscription("acme-sales", 502).result().status)
        assertEquals("acme-sales", SessionService.botId)
        // After a successful switch, the token is removed from the old bot on the stub.
        waitUntil { backend.deviceToken(ADMIN, BOT_ID) == null }
        // Credentials are fetched again for the new bot.
        waitUntil { SessionService.xmppCredential != null }
        // Alice is admin of the support bot but only an agent of the sales bot.
        assertEquals("AGENT", getAgentRole())
    }

    @Test
    fun changeBotWithWrongSourceOrUnknownSubscriptionKeepsTheBot() {
        login(ADMIN)
        val refused = assertThrows(Exception::class.java) {
            // A wrong source throws the restricted message instead of switching.
            YellowInbox.changeBot("acme-sales", 502, "com.example.host")
        }
        assertEquals(MSG_RESTRICTED_CHANGE_BOT, refused.message)
        // An unknown subscription fails as a result rather than by throwing, and it must leave
        // both the bot and the role unchanged.
        assertEquals(Status.ERROR, switchBotSubscription("acme-sales", 999).result().status)
        assertEquals(BOT_ID, SessionService.botId)
        assertEquals("ADMIN", getAgentRole())
    }

    @Test
    fun pushTokenIsRegisteredForTheBotOnlyAfterInit() {
        // Before init there is no bot, so registering a token throws instead of being queued.
        assertEquals(MSG_BOT_ID_NOT_PRESENT,
            assertThrows(Exception::class.java) { YellowInbox.setFirebaseDeviceToken("fcm-0") }.message)
        login(AGENT)
        YellowInbox.setFirebaseDeviceToken("fcm-bob")
        waitUntil { backend.deviceToken(AGENT, BOT_ID) == "fcm-bob" }
    }

    @Test
    fun hostReceiverGetsTheLibraryBroadcastInsteadOfTheDefault() {
        // A host that initialises twice (e.g. a new login) still ends up with one receiver.
        login(AGENT)
        login(ADMIN)
        val created = mutableListOf<String>()
        val updated = mutableListOf<String>()
        // Only the two callbacks are overridden, and each list records which callback a broadcast
        // reaches.
        val receiver = object : YmMessageReceiver() {
            override fun onTicketCreateEventReceived(title: String?, body: String?, model: YmTicketCreateModel) {
                created += "$title/${model.ticketId}"
            }

            override fun onTicketUpdateEventReceived(title: String?, body: String?, model: YmXMPPMessageModel) {
                updated += model.ticketId!!
            }
        }
        YellowInbox.setLocalReceiver(receiver)
        val model = YmTicketCreateModel(
            uid = "u-77", source = "ym", type = "ticket-created", ticketId = "1077",
            contact = Contact(name = "Zoe"), assignedTo = ADMIN
        )
        // Sends the event through the library's broadcast helper, with the model serialised to
        // JSON.
        broadcastEvent(app, "ticket_create", getStringForObject(model)!!)
        waitUntil { created.isNotEmpty() }
        // The title handed to the receiver is the contact's name, and the ticket id comes from the
        // model.
        assertEquals(listOf("Zoe/1077"), created)
        // The library's own receiver was taken off, so it posted no notification.
        assertTrue(shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.isEmpty())
        // A create event must not also reach the update callback.
        assertTrue(updated.isEmpty())
    }

    @Test
    fun aSecondLocalReceiverReplacesTheFirst() {
        login(ADMIN)
        val calls = mutableListOf<String>()
        fun receiver(name: String) = object : YmMessageReceiver() {
            override fun onTicketCreateEventReceived(title: String?, body: String?, model: YmTicketCreateModel) {
                calls += name
            }
        }
        YellowInbox.setLocalReceiver(receiver("first"))
        YellowInbox.setLocalReceiver(receiver("second"))
        // A model carrying only a ticket id is enough to trigger the create callback.
        broadcastEvent(app, "ticket_create", getStringForObject(YmTicketCreateModel(ticketId = "1"))!!)
        waitUntil { calls.isNotEmpty() }
        // Only the second receiver is called, and it is called once.
        assertEquals(listOf("second"), calls)
    }

    @Test
    fun presenceIsSetAndReadBackAndAgentsAreListed() {
        login(AGENT)
        toForeground()
        waitUntil { SessionService.xmppCredential != null }
        // This works only because the credentials were awaited above; BUSY is then read back
        // unchanged.
        assertEquals(Status.SUCCESS, YellowInbox.setAgentStatus(YmAgentStatus.BUSY).result().status)
        assertEquals(YmAgentStatus.BUSY, YellowInbox.getAgentStatus().result().data)

        val agents = YellowInbox.getAgents().result().data!!
        assertEquals(setOf(ADMIN, AGENT, "carol@acme.test", "dave@acme.test"), agents.map { it.agentId }.toSet())
        // In the agent list, the stub reports the BUSY status as dnd.
        assertEquals("dnd", agents.first { it.agentId == AGENT }.status)
    }

    @Test
    fun presenceNeedsXmppCredentialsAndAKnownStatus() {
        login(AGENT)
        // Without XMPP credentials, setAgentStatus throws the same message used for a missing bot.
        assertEquals(MSG_BOT_ID_NOT_PRESENT,
            assertThrows(Exception::class.java) { YellowInbox.setAgentStatus(YmAgentStatus.AWAY) }.message)
        toForeground()
        waitUntil { SessionService.xmppCredential != null }
        // UNKNOWN is refused with its own message, and the status stays at the default AVAILABLE.
        assertEquals(MSG_WRONG_AGENT_STATUS,
            assertThrows(Exception::class.java) { YellowInbox.setAgentStatus(YmAgentStatus.UNKNOWN) }.message)
        assertEquals(YmAgentStatus.AVAILABLE, YellowInbox.getAgentStatus().result().data)
    }

    @Test
    fun logoutDeregistersPushStopsTheServiceAndStaysLoggedOut() {
        login(ADMIN)
        YellowInbox.setFirebaseDeviceToken("fcm-2")
        waitUntil { backend.deviceToken(ADMIN, BOT_ID) == "fcm-2" }
        toForeground()
        waitUntil { SessionService.xmppCredential != null }

        YellowInbox.logout()
        // Logout removes the push token on the stub; the test polls because this runs in the
        // background.
        waitUntil { backend.deviceToken(ADMIN, BOT_ID) == null }
        assertNull(SessionService.xmppCredential)
        assertNull(SessionService.userData)
        var stopped: Intent? = null
        // Stopping the connection service shows up as a stopped-service intent naming
        // YmConnectionManager.
        waitUntil { stopped = shadowOf(app).nextStoppedService; stopped != null }
        assertEquals(YmConnectionManager::class.java.name, stopped!!.component!!.className)

        // Coming back to the foreground must not fetch credentials for the logged-out agent again.
        toForeground()
        // A fixed 1.5 s wait gives any foreground handling time to run before the test checks that
        // no credentials were fetched.
        val end = System.currentTimeMillis() + 1_500
        waitUntil { System.currentTimeMillis() > end }
        assertNull(SessionService.xmppCredential)
    }
}
