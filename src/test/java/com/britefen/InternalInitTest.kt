/*
 * Covers the restricted initialisation path. initInternal called with a wrong source must throw
 * the message that points callers to init. validateInternalClient must reject JSON that has no
 * accessToken. Given a token from a real stub session plus the user's roles, it must then produce
 * XMPP credentials and an available presence.
 */
package com.britefen

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.britefen.datalayer.createSession
import com.britefen.datalayer.service.common.SessionService
import com.britefen.ui.vo.YmAgentStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InternalInitTest : BackendTest() {

    /** J2: initInternal refuses a wrong source; behind the gate the app's token and user make a working session. */
    @Test
    fun internalInitIsGatedAndValidatesTheClient() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The refusal comes as a thrown exception, not as an error result, so assertThrows is
        // used.
        val refused = assertThrows(Exception::class.java) {
            YellowInbox.initInternal(app, BOT_ID, "{}", "com.example.host")
        }
        assertEquals(
            "Restricted api, please use YellowInbox.init(context,apiKey,userId,botId) to initialise the SDK",
            refused.message
        )

        // The first-party app holds its own session and hands its token and user over as JSON.
        val token = createSession(BOT_ID, AGENT).result().data!!.tokenValue!!
        val user = """{"username":"$AGENT","email":"$AGENT","roles":[{"owner":"$BOT_ID","role":"AGENT"}]}"""
        val noToken = assertThrows(Exception::class.java) { validateInternalClient(BOT_ID, """{"user":$user}""") }
        assertEquals("Access token is required in json data", noToken.message)

        // Marks the app as in the foreground so the credential fetch goes ahead; the finally block
        // restores null, so later tests start unset.
        SessionService.isAppInBackground = false
        try {
            validateInternalClient(BOT_ID, """{"accessToken":"$token","user":$user}""")
            // Waits for the XMPP user the stub derives for this agent before the presence is read.
            waitUntil { SessionService.xmppCredential?.username == "bob_acme" }
            assertEquals(YmAgentStatus.AVAILABLE, YellowInbox.getAgentStatus().result().data)
        } finally {
            SessionService.isAppInBackground = null
        }
    }
}
