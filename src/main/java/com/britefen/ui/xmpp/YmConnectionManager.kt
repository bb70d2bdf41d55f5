/*
 * Runs an Android service, both started and bindable, that keeps a single Smack XMPP TCP
 * connection logged in with the credential from SessionService. It turns incoming chat messages
 * into EventBus events or app broadcasts. Connect requests come from onStartCommand,
 * CreateConnectionEvent or ResetConnectionEvent and queue XMPPLoginAsyncTask on the serial
 * executor, which calls login and then createConnection. The connecting flag is shared by the task
 * and the connection listener, and it suppresses duplicate connect attempts. Message stanzas go
 * through packetListener to processMessage, which routes them by payload to a refresh, create or
 * update path, and any parse failure falls back to a TicketRefreshEvent.
 */
package com.britefen.ui.xmpp

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.AsyncTask
import android.os.Binder
import android.os.IBinder

import com.google.gson.Gson
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Credential
import com.britefen.ui.util.broadcastEvent
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.isAppInBackground
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.isUserOnAssignedChatListPage
import com.britefen.ui.util.isUserOnConversationPage
import com.britefen.ui.xmpp.event.CloseConnectionEvent
import com.britefen.ui.xmpp.event.CreateConnectionEvent
import com.britefen.ui.xmpp.event.MessageReceivedEvent
import com.britefen.ui.xmpp.event.ResetConnectionEvent
import com.britefen.ui.xmpp.event.TicketRefreshEvent
import com.britefen.ui.xmpp.event.TypingEvent
import com.britefen.ui.xmpp.event.YmTicketCreatedEvent
import com.britefen.ui.xmpp.model.YmTicketCreateModel
import com.britefen.ui.xmpp.model.YmTicketTypeModel
import com.britefen.ui.xmpp.model.YmXMPPMessageModel

import de.measite.minidns.DNSClient
import de.measite.minidns.dnsserverlookup.AndroidUsingExec

import java.security.NoSuchAlgorithmException

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.android.AndroidSmackInitializer
import org.jivesoftware.smack.extensions.ExtensionsInitializer
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.ping.packet.Ping

class YmConnectionManager : Service() {

    private val mBinder = LocalBinder()
    /**
     * Set by onBind and cleared by onUnbind, so it is true only while a client is bound.
     */
    var clientIsBound = false
    /**
     * Returned from onUnbind; true asks Android to call onRebind when clients bind again.
     */
    var mAllowRebind: Boolean = true
    /**
     * onStartCommand and CreateConnectionEvent start a login task only while this is false. The
     * login task's onPreExecute and reconnectingIn set it true; onPostExecute and every other
     * listener callback reset it.
     */
    var connecting: Boolean = false

    /**
     * These filters let only Message stanzas reach packetListener and only Ping stanzas reach
     * pingPacketListener.
     */
    var packetFilter: StanzaFilter = StanzaTypeFilter(Message::class.java)
    var pingPacketFilter: StanzaFilter = StanzaTypeFilter(Ping::class.java)
    var gson = Gson()

    /**
     * Accepts only chat-type messages that have a body. The localpart of the sender JID becomes
     * the uid, so a message from a JID without a localpart is dropped.
     */
    private val packetListener = StanzaListener {
        if (it is Message) {
            val fromJID = it.from
            if (it.body != null && it.type == Message.Type.chat) {
                val uid = fromJID.localpartOrNull
                if (uid != null) {
                    processMessage(uid.toString(), it.body)
                }
            }
        }
    }

    /**
     * Routes a raw body by its JSON shape. A present top-level event field only posts a
     * TicketRefreshEvent, and type is never examined. Otherwise type "ticket-created" goes to
     * sendTicketCreateEvent, and anything else, including a null parse result, goes to
     * sendTicketUpdateEvent. Example: {"type":"ticket-created"} takes the create path, while
     * {"event":"x","type":"ticket-created"} only refreshes.
     */
    private fun processMessage(uid: String, message: String) {
        var ticketTypeModel: YmTicketTypeModel? = null
        try {
            ticketTypeModel = getObjectFromString(message, YmTicketTypeModel::class.java)

            val event = ticketTypeModel?.event
            if (!event.isNullOrEmpty()) {
                EventBus.getDefault().post(TicketRefreshEvent())
                return
            }

            val type = ticketTypeModel?.type
            if (!type.isNullOrEmpty() && type == "ticket-created") {
                sendTicketCreateEvent(message)
            } else {
                sendTicketUpdateEvent(uid, message)
            }
        } catch (e: Exception) {
            // A parse or routing failure ends in a refresh event, so subscribers can reload their
            // state.
            EventBus.getDefault().post(TicketRefreshEvent())
        }

    }

    /**
     * Nothing happens unless both data and ticketId are present, and an unparseable body posts a
     * refresh. A typing update is forwarded only when the sender uid equals the logged-in XMPP
     * username (ignoring case), the user is on the conversation page, and ticketId is the one
     * currently open. Other updates go to the UI by EventBus or, failing that, out as a
     * ticket_update broadcast.
     */
    private fun sendTicketUpdateEvent(uid: String, message: String) {
        try {
            val xmppMessageModel = getObjectFromString(message, YmXMPPMessageModel::class.java)
                ?: return EventBus.getDefault().post(TicketRefreshEvent())
            val ticketId = xmppMessageModel.ticketId

            if (!xmppMessageModel.data.isNullOrEmpty() && !ticketId.isNullOrEmpty()) {
                var xmppUser: Credential = SessionService.getXmppCredential()!!
                val username = xmppUser.username

                val data = xmppMessageModel.data!!

                if (data.typing != null) {

                    if(username!=null)
                        if (uid.equals(username, ignoreCase = true) && isUserOnConversationPage() && ticketId == SessionService.getCurrentTicketId()) {
                            EventBus.getDefault().post(TypingEvent(uid, data.typing))
                        }
                } else {
                    val eventType = xmppMessageModel.data?.event?.code
                    val isAddEvent = !xmppMessageModel.data?.event?.data?.added.isNullOrEmpty()
                    // && binds tighter than ||, so the assigned-chat list page alone is enough,
                    // while the conversation page also needs a matching ticketId. Example: app in
                    // the foreground on the conversation page with another ticket open falls
                    // through to the broadcast branch.
                    if (!isAppInBackground() && (isUserOnAssignedChatListPage() || isUserOnConversationPage() && ticketId == SessionService.getCurrentTicketId())) {
                        EventBus.getDefault().post(MessageReceivedEvent(xmppMessageModel))
                    } else if (eventType.isNullOrEmpty() || (eventType == "collaborator-change" && isAddEvent)) {
                        // Skips the broadcast when the change was made by the logged-in agent,
                        // compared by email.
                        if (!isLoggedInUser(xmppMessageModel.agentId))
                            broadcastEvent(applicationContext, "ticket_update", message)
                    }
                }

            }
        } catch (e: Exception) {
            EventBus.getDefault().post(TicketRefreshEvent())
        }
    }

    // To check whether the message belongs to a logged in agent or not
    private fun isLoggedInUser(agentId: String?): Boolean {
        // Returns false when either side is missing, so an absent agentId never matches an absent
        // email.
        if (agentId.isNullOrEmpty()) return false
        if (SessionService.getUserData()?.email.isNullOrEmpty()) return false
        return agentId == SessionService.getUserData()?.email
    }

    /**
     * A parsed create model reaches the UI by EventBus only when the app is in the foreground on
     * the assigned-chat list page. Otherwise a ticket_create broadcast carries the raw message. A
     * null or empty parse result posts a refresh instead.
     */
    private fun sendTicketCreateEvent(message: String) {
        try {
            val ticketCreateModel = getObjectFromString(message, YmTicketCreateModel::class.java)
            if (!ticketCreateModel.isNullOrEmpty()) {
                if (!isAppInBackground() && isUserOnAssignedChatListPage()) {
                    EventBus.getDefault().post(YmTicketCreatedEvent(ticketCreateModel!!))
                } else {
                    broadcastEvent(applicationContext, "ticket_create", message)
                }
            } else {
                EventBus.getDefault().post(TicketRefreshEvent())
            }
        } catch (e: Exception) {
            EventBus.getDefault().post(TicketRefreshEvent())
        }

    }

    /**
     * Keeps connecting in step with Smack's connection lifecycle and performs authentication after
     * connect.
     */
    private val connectionListener = object : ConnectionListener {
        override fun connected(xmppConnection: XMPPConnection) {
            connecting = false
            try {
                // connect() only opens the stream, and createConnection calls only connect for a
                // disconnected connection, so logging in happens here.
                mConnection?.login()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun authenticated(xmppConnection: XMPPConnection, resumed: Boolean) {
            connecting = false
        }

        override fun connectionClosed() {
            connecting = false
            try {
                // Reconnects after a normal close only when the app is known to be in the
                // foreground (a null background state does not count), mConnection is still
                // assigned and disconnected, and the network is up. disconnectConnection nulls
                // mConnection before disconnecting, so a deliberate close is not reopened here.
                if (SessionService.isAppInBackground() != null && SessionService.isAppInBackground() == false && mConnection != null && !mConnection!!.isConnected && isOnline()) {
                    mConnection?.connect()
                }
            } catch (e: Exception) {
            }

        }

        override fun connectionClosedOnError(e: Exception) {
            connecting = false
            try {
                // Unlike connectionClosed, this skips the foreground check, so an error-closed
                // connection is reopened even in the background when the network is available.
                if (mConnection != null && !mConnection!!.isConnected && isOnline()) {
                    mConnection?.connect()
                }
            } catch (e: Exception) {
            }

        }

        override fun reconnectionSuccessful() {
            try {
                connecting = false
                mConnection?.login()
            } catch (e: Exception) {
            }

        }

        override fun reconnectingIn(seconds: Int) {
            // Smack is counting down to a reconnect, and marking connecting keeps new login tasks
            // from competing with it.
            connecting = true
        }

        override fun reconnectionFailed(e: Exception) {
            connecting = false
        }
    }

    /**
     * Replies to each incoming Ping with its pong; the ping filter ensures the cast succeeds.
     */
    private var pingPacketListener = StanzaListener {
        try {
            mConnection?.sendStanza((it as Ping).pong)
        } catch (e: Exception) {
        }

    }

    override fun onCreate() {
        // Needed for the @Subscribe handlers below; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Drops exec-based DNS server lookup in favour of the low-priority variant and a
        // link-properties lookup. Each mechanism is removed before it is added, so repeated starts
        // do not stack registrations.
        DNSClient.removeDNSServerLookupMechanism(AndroidUsingExec.INSTANCE)
        DNSClient.removeDNSServerLookupMechanism(AndroidUsingExecLowPriority.INSTANCE)
        DNSClient.addDnsServerLookupMechanism(AndroidUsingExecLowPriority.INSTANCE)
        val linkProperties = AndroidUsingLinkProperties(this)
        DNSClient.removeDNSServerLookupMechanism(linkProperties)
        DNSClient.addDnsServerLookupMechanism(linkProperties)
        if (!connecting) {
            XMPPLoginAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
        }
        // START_STICKY asks Android to recreate the service after the system kills it.
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        clientIsBound = true
        return mBinder
    }

    override fun onUnbind(intent: Intent): Boolean {
        clientIsBound = false
        return mAllowRebind
    }

    fun isOnline(): Boolean {
        return isInternetAvailable(this)
    }

    /**
     * Builds the connection and attaches its listeners only once, so the listeners are never added
     * twice. Later calls reuse it: a disconnected connection is connected, and a connected but
     * unauthenticated one is logged in. A connection that is already authenticated is left alone.
     */
    private fun createConnection() {
        if (mConnection == null) {
            AndroidSmackInitializer().initialize()
            ExtensionsInitializer().initialize()
            mConnection = XMPPTCPConnection(getXMPPTCPBuilder().build())
            // The value is in milliseconds: 30000 ms is 30 s, the same as the 30 * 1000 connect
            // timeout.
            mConnection!!.replyTimeout = 30000
            mConnection!!.addAsyncStanzaListener(packetListener, packetFilter)
            mConnection!!.addAsyncStanzaListener(pingPacketListener, pingPacketFilter)
            mConnection!!.addConnectionListener(connectionListener)
        }

        try {
            if (!mConnection!!.isConnected && !mConnection!!.isAuthenticated) {
                mConnection!!.connect()
            } else if (mConnection!!.isConnected && !mConnection!!.isAuthenticated) {
                mConnection!!.login()
            }

        } catch (e: Exception) {
        }

    }

    private fun getXMPPTCPBuilder(): XMPPTCPConnectionConfiguration.Builder {
        val xmppUser = SessionService.getXmppCredential()
        val configBuilder = XMPPTCPConnectionConfiguration.builder()
        configBuilder.setUsernameAndPassword(xmppUser!!.username, xmppUser.password)
        // ifpossible uses TLS when the server offers it and otherwise continues unencrypted.
        configBuilder.setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)

        configBuilder.setXmppDomain(DOMAIN)
        configBuilder.setHost(HOST)

        configBuilder.setPort(PORT)
        configBuilder.setSendPresence(true)
        configBuilder.setConnectTimeout(30 * 1000)

        configBuilder.setSocketFactory(SSLSocketFactory.getDefault())
        try {
            configBuilder.setCustomSSLContext(SSLContext.getInstance("TLS"))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return configBuilder
    }

    /**
     * Called only from the login task's doInBackground, so connection setup never blocks the main
     * thread.
     */
    private fun login() {
        val xmppUser = SessionService.getXmppCredential()
        try {
            if (!xmppUser.isNullOrEmpty()) {
                createConnection()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Subscribe
    fun onEvent(event: CreateConnectionEvent?) {
        if (mConnection != null && mConnection!!.isConnected && mConnection!!.isAuthenticated) {
            return
        }
        if (!connecting && isOnline()) {
            if (validateCredentials()) {
                XMPPLoginAsyncTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
            } else {
                EventBus.getDefault().post("User details not available")
            }
        }
    }

    /**
     * True only when the credential exists and both its username and password are non-empty.
     */
    private fun validateCredentials(): Boolean {
        val xmppUser = SessionService.getXmppCredential()
        if (!xmppUser.isNullOrEmpty()) {
            if (!xmppUser!!.username.isNullOrEmpty() && !xmppUser.password.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * All login tasks share AsyncTask.SERIAL_EXECUTOR, so they run one at a time in submission
     * order. With reconnect true, a connected connection is shut down and dropped first, which
     * makes createConnection build a fresh one from the current credential.
     */
    @SuppressLint("StaticFieldLeak")
    inner class XMPPLoginAsyncTask(var reconnect: Boolean = false): AsyncTask<String, Void, Void>() {

        override fun onPreExecute() {
            connecting = true
        }

        override fun onPostExecute(aVoid: Void?) {
            connecting = false
        }

        override fun doInBackground(vararg params: String): Void? {
            if(mConnection!=null&& reconnect && mConnection!!.isConnected){
                mConnection!!.instantShutdown()
                mConnection = null
            }
            login()
            return null
        }
    }

    @Subscribe
    fun onEvent(event: CloseConnectionEvent?) {
        disconnectConnection()
    }

    @Subscribe
    fun onEvent(event: ResetConnectionEvent?) {
        if (isOnline() && validateCredentials()) {
            XMPPLoginAsyncTask(true).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR)
        } else {
            EventBus.getDefault().post("User details not available")
        }
    }

    /**
     * Detaches mConnection before disconnecting on a background thread. connectionClosed then sees
     * null and does not reconnect, and the next createConnection builds a new connection.
     */
    private fun disconnectConnection() {
        try {
            val disconnectThread = Thread {
                val connection = mConnection
                mConnection = null
                connection?.disconnect()
            }
            disconnectThread.start()
        } catch (e: Exception) {
        }

    }

    override fun stopService(name: Intent?): Boolean {
        disconnectConnection()
        return super.stopService(name)
    }

    override fun onDestroy() {
        disconnectConnection()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Gives a client bound in the same process direct access to this service instance.
     */
    private inner class LocalBinder : Binder() {
        val service: YmConnectionManager
            get() = this@YmConnectionManager
    }

    companion object {
        private val TAG = "Chat Service - "
        /**
         * XMPP server host and port; a host app or test may point them elsewhere before connecting.
         */
        var HOST = "xmpp.chat-service.example"
        var PORT = 443
        const val DOMAIN = "xmpp.chat-service.example"
        /**
         * Held in the companion object, so one static connection is shared by every instance of
         * this service.
         */
        var mConnection: XMPPTCPConnection? = null
    }
}
