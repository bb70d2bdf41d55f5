package com.britefen.ui.xmpp

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.britefen.ADMIN
import com.britefen.AGENT
import com.britefen.API_KEY
import com.britefen.BOT_ID
import com.britefen.BackendTest
import com.britefen.YellowInbox
import com.britefen.YmAppProcessLifeCycleListener
import com.britefen.datalayer.sdk.message.YmMessageDomain
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.vo.SendMessageRequestModel
import com.britefen.datalayer.vo.Status
import com.britefen.login
import com.britefen.openMyChatsScreen
import com.britefen.result
import com.britefen.stubs.XmppServer
import com.britefen.ticketJson
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.chats.ConversationFragment
import com.britefen.ui.navigation.navigateToChatActivity
import com.britefen.ui.tickets.active.assigned.YmAssignedTicketFragment
import com.britefen.ui.util.CurrentContext
import com.britefen.ui.xmpp.event.TicketRefreshEvent
import com.britefen.ui.xmpp.event.TypingEvent
import com.britefen.waitUntil
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.SmackConfiguration
import org.jivesoftware.smack.util.DNSUtil
import org.jivesoftware.smack.util.dns.DNSResolver
import org.jivesoftware.smack.util.dns.HostAddress
import org.jivesoftware.smack.util.dns.SRVRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

private const val KEYSTORE = "stubs/data/xmpp-stub.p12"

@RunWith(RobolectricTestRunner::class)
class YmConnectionManagerTest : BackendTest() {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val lifecycle = YmAppProcessLifeCycleListener()
    private lateinit var xmpp: XmppServer
    private lateinit var service: ServiceController<YmConnectionManager>
    private lateinit var previousTls: SSLContext

    @Before
    fun startXmpp() {
        // Smack resolves HOST with MiniDNS; after Smack has set that up, this resolver answers from
        // the JVM instead, so no DNS query leaves the machine.
        SmackConfiguration.getVersion()
        DNSUtil.setDNSResolver(object : DNSResolver(false) {
            override fun lookupSRVRecords0(
                name: String, failed: List<HostAddress>, mode: ConnectionConfiguration.DnssecMode
            ): List<SRVRecord> = emptyList()
        })
        // The library's TLS socket comes from the JVM's default SSL context: here it trusts the stub's
        // certificate.
        previousTls = SSLContext.getDefault()
        val trusted = KeyStore.getInstance("PKCS12")
        File(KEYSTORE).inputStream().use { trusted.load(it, XmppServer.KEYSTORE_PASSWORD.toCharArray()) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trust.init(trusted)
        SSLContext.setDefault(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) })
        xmpp = backend.startXmpp(0, Paths.get(KEYSTORE))
        YmConnectionManager.HOST = xmpp.host()
        YmConnectionManager.PORT = xmpp.port()
        service = Robolectric.buildService(YmConnectionManager::class.java).create().startCommand(0, 1)
    }

    @After
    fun stopXmpp() {
        service.destroy()
        waitUntil { YmConnectionManager.mConnection == null }
        xmpp.stop()
        SSLContext.setDefault(previousTls)
        SessionService.isAppInBackground = null
        SessionService.currentContext = null
        SessionService.currentTicketId = null
        SessionService.xmppCredential = null
    }

    /** Bob (or another agent) logs in as a host does and the app comes to the foreground: the service logs in to XMPP. */
    private fun loginBob(user: String = AGENT, xmppUser: String = "bob_acme") {
        login(user)
        lifecycle.onAppForeground()
        waitUntil { xmpp.isOnline(xmppUser) }
    }

    /** Logout in the foreground takes the agent offline, and the closed connection does not come back. */
    @Test
    fun logoutInForegroundStaysOffline() {
        loginBob()
        YellowInbox.logout()
        waitUntil { !xmpp.isOnline("bob_acme") }
        idleFor(1_000)
        assertFalse(xmpp.isOnline("bob_acme"))
        assertNull(YmConnectionManager.mConnection)
    }

    /** J6: in the foreground, a ticket reopened to an agent with an empty list shows in the assigned tab. */
    @Test
    fun newTicketShowsInEmptyAssignedList() {
        loginBob("dave@acme.test", "dave_acme")
        val assigned = openMyChatsScreen().childFragmentManager.fragments.filterIsInstance<YmAssignedTicketFragment>().single().requireView()
        val empty = assigned.requireViewById<View>(R.id.empty_layout)
        val list = assigned.requireViewById<RecyclerView>(R.id.listView)
        waitUntil { empty.visibility == View.VISIBLE && list.visibility != View.VISIBLE }
        asAgent(ADMIN, "/api/agents/tickets/reopen", """{"ticketId":"1008","assignedTo":"dave@acme.test"}""")
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, empty.visibility)
        assertEquals(View.VISIBLE, list.visibility)
    }

    /** J6: in the background, a ticket newly assigned to the agent becomes a notification that opens its chat. */
    @Test
    fun newTicketInBackgroundBecomesNotification() {
        loginBob()
        lifecycle.onAppBackground()
        asAgent(ADMIN, "/api/agents/tickets/reassign", """{"ticketId":"1001","agentId":"$AGENT"}""")

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals("Ravi Kumar", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Charged twice for order ORD-1001", notification.extras.getString(Notification.EXTRA_TEXT))
        // Android 12 and later refuse a PendingIntent without a mutability flag.
        assertTrue(shadowOf(notification.contentIntent).isImmutable)
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ChatActivity::class.java.name, open.component?.className)
        assertTrue(open.getStringExtra("ticket_data")!!.contains("\"ticketId\":\"1001\""))
    }

    /** J6: in the foreground, a colleague's message on the open chat is appended to the conversation. */
    @Test
    fun messageOnOpenChatReachesConversation() {
        loginBob()
        val chat = openChat("1002")
        asAgent(ADMIN, "/api/agents/data/send", """{"ticketId":"1002","message":"{\"message\":\"Refund sent\"}"}""")
        waitUntil { chat.adapter.messageList.last().message?.message == "Refund sent" }
    }

    /** Dispatch: events refresh, typing shows only for the open ticket, own messages raise no notification. */
    @Test
    fun dispatchRules() {
        loginBob()
        val recorder = Recorder()
        EventBus.getDefault().register(recorder)
        try {
            SessionService.setCurrentContext(CurrentContext.CHAT_VIEW)
            SessionService.setCurrentTicketId("1002")
            xmpp.push("bob_acme", """{"uid":"web-7f3a2c","ticketId":"1004","data":{"typing":true}}""")
            xmpp.push("bob_acme", """{"uid":"tg-55501","ticketId":"1002","data":{"typing":true}}""")
            asAgent(ADMIN, "/api/agents/tickets/resolve", """{"ticketId":"1002"}""")
            waitUntil { recorder.events.any { it is TicketRefreshEvent } }
            idleFor(300)
            assertEquals(1, recorder.events.count { it is TypingEvent })
        } finally {
            EventBus.getDefault().unregister(recorder)
        }

        lifecycle.onAppBackground()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val own = YmMessageDomain.newInstance().sendMessage(BOT_ID, SendMessageRequestModel(
            "919800000001", "you", "AGENT", "2024-05-01T10:00:00.000Z", "whatsapp",
            "{\"message\":\"mine\"}", "message", "1001")).result()
        assertEquals(Status.SUCCESS, own.status)
        idleFor(500)
        assertTrue(notifications.allNotifications.isEmpty())
        asAgent(ADMIN, "/api/agents/data/send", """{"ticketId":"1001","message":"{\"message\":\"theirs\"}"}""")
        waitUntil { notifications.allNotifications.isNotEmpty() }
        assertEquals("theirs", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TEXT))
    }

    /** Runs the main looper for a while, so that anything late is delivered. */
    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        waitUntil { System.currentTimeMillis() > end }
    }

    /** Collects the events the service posts. */
    class Recorder {
        val events = CopyOnWriteArrayList<Any>()

        @Subscribe
        fun on(event: TypingEvent) {
            events.add(event)
        }

        @Subscribe
        fun on(event: TicketRefreshEvent) {
            events.add(event)
        }
    }

    private fun openChat(ticketId: String): ConversationFragment {
        navigateToChatActivity(app, ticketJson(ticketId), "ASSIGNED")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(activity.getString(R.string.ym_tag_chat_page)) as ConversationFragment
        waitUntil { fragment.adapter.itemCount > 0 }
        return fragment
    }

    /** Another agent's device: its own session with the stub, then one POST on the bot. */
    private fun asAgent(user: String, path: String, body: String) {
        val session = post("/api/sso/session/create", """{"botId":"$BOT_ID","email":"$user"}""", "Authorization", API_KEY)
        val token = JsonParser.parseString(session).asJsonObject.getAsJsonObject("data").get("auth_token").asString
        post("$path?bot=$BOT_ID", body, "x-auth-token", token)
    }

    private fun post(path: String, body: String, header: String, value: String): String {
        val http = URL(backend.baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty(header, value)
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, http.responseCode)
        return http.inputStream.bufferedReader().readText()
    }
}
