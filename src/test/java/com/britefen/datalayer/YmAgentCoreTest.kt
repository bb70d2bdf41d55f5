/*
 * Checks the session and agent calls of the data layer end to end. A session created for the bot
 * and the admin user must succeed and name that user. Its token, once set as the access token,
 * must let the agent list be fetched, and that list must include the admin. A second test shows
 * that a wrong API key, and then an empty access token, each come back as an error whose message
 * is UNAUTHORIZED.
 */
package com.britefen.datalayer

import com.britefen.ADMIN
import com.britefen.BOT_ID
import com.britefen.BackendTest
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.vo.Status
import com.britefen.result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YmAgentCoreTest : BackendTest() {

    @Test
    fun sessionThenAgentsThroughRetrofit() {
        val session = createSession(BOT_ID, ADMIN).result()
        assertEquals(Status.SUCCESS, session.status)
        assertEquals(ADMIN, session.data!!.details!!.username)

        setAccessToken(session.data!!.tokenValue!!)
        val agents = getAgents(BOT_ID).result()
        assertEquals(Status.SUCCESS, agents.status)
        assertTrue(agents.data!!.any { it.agentId == ADMIN })
    }

    @Test
    fun wrongKeyAndMissingTokenAreUnauthorized() {
        SessionService.apiKey = "not-a-key"
        val session = createSession(BOT_ID, ADMIN).result()
        assertEquals(Status.ERROR, session.status)
        assertEquals("UNAUTHORIZED", session.message)

        SessionService.accessToken = ""
        assertEquals("UNAUTHORIZED", getAgents(BOT_ID).result().message)
    }
}
