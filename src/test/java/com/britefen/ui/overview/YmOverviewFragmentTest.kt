/*
 * Opens the overview dashboard the way a host app does, through YellowInbox.startOverviewActivity,
 * and reads its cards once the loaded figures arrive. openOverview replays the started intent into
 * a real YmOverviewActivity and returns the dashboard fragment's view. card reads a value out of a
 * card's content layout. The tests cover the admin view with its counts, agent presence and group
 * filter, and the agent view without a filter. They also cover the error view shown when there is
 * no network, which stays until a retry succeeds.
 */
package com.britefen.ui.overview

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.britefen.ADMIN
import com.britefen.AGENT
import com.britefen.BOT_ID
import com.britefen.BackendTest
import com.britefen.YellowInbox
import com.britefen.datalayer.changePresence
import com.britefen.datalayer.vo.AgentPresenceModel
import com.britefen.datalayer.vo.Status
import com.britefen.login
import com.britefen.result
import com.britefen.ui.R
import com.britefen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The overview dashboard as the host opens it, filled from the stub's tickets, agents and bot.
 */
@RunWith(RobolectricTestRunner::class)
class YmOverviewFragmentTest : BackendTest() {

    private fun openOverview(): View {
        // A bare Activity acts as the host; the intent it starts is then built into the overview
        // activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        YellowInbox.startOverviewActivity(host)
        val activity = Robolectric.buildActivity(YmOverviewActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().get()
        return activity.supportFragmentManager
            .findFragmentByTag(activity.getString(R.string.ym_tag_overview_fragment))!!.requireView()
    }

    /** The text of a card's value, or of the n-th figure of the agent card. */
    private fun View.card(id: Int, row: Int = 1): String {
        // Every card keeps its figures under content_layout; by default row 1 holds the card's
        // value.
        val content = requireViewById<View>(id).requireViewById<ViewGroup>(R.id.content_layout)
        val child = content.getChildAt(row)
        // Plain cards hold a TextView at the row, while the agent card holds a group per figure
        // whose second child is the number, so card(R.id.availableAgents, 2) returns the second
        // figure.
        return (if (child is TextView) child else (child as ViewGroup).getChildAt(1) as TextView).text.toString()
    }

    @Test
    fun adminSeesCountsAgentsVisitorsAndFiltersByGroup() {
        login(ADMIN)
        // One agent is set to dnd before the dashboard loads, which is what puts one agent under
        // busy below.
        assertEquals(Status.SUCCESS, changePresence(BOT_ID, AgentPresenceModel("bob_acme", "dnd")).result().status)
        val root = openOverview()
        // The three cards fill separately, so each is awaited; the agent card only needs to be
        // non-empty.
        waitUntil { root.card(R.id.activeTickets) == "5" && root.card(R.id.availableAgents) != "" && root.card(R.id.onlineVisitors) == "7" }

        assertEquals("ADMIN", root.requireViewById<TextView>(R.id.user_type).text.toString())
        // In order: active, resolved, open, queued and missed tickets, then the average handling
        // time in minutes.
        assertEquals(listOf("5", "2", "2", "1", "1", "75 m"), listOf(R.id.activeTickets, R.id.resolvedTickets,
            R.id.openTickets, R.id.queuedTickets, R.id.missedTickets, R.id.avgHandlingTime).map { root.card(it) })
        // Alice available, Bob busy, Carol away; Dave is offline and not counted.
        assertEquals(listOf("1", "1", "1", "3"), (1..4).map { root.card(R.id.availableAgents, it) })

        val groups = root.requireViewById<Spinner>(R.id.group_drop_down)
        // The group spinner is shown only after its groups have loaded.
        waitUntil { groups.visibility == View.VISIBLE && groups.adapter != null }
        assertEquals(listOf("All groups", "Billing", "Technical"), (0 until groups.adapter.count).map { groups.adapter.getItem(it) })
        // Index 0 is "All groups", so index 1 picks the first real group; the counts reload for it
        // and active tickets drop from 5 to 2.
        groups.setSelection(1)
        waitUntil { root.card(R.id.activeTickets) == "2" }
        assertEquals(listOf("2", "2", "0", "0", "1"), listOf(R.id.activeTickets, R.id.resolvedTickets,
            R.id.openTickets, R.id.queuedTickets, R.id.missedTickets).map { root.card(it) })
    }

    @Test
    fun agentGetsNoGroupFilter() {
        login(AGENT)
        val root = openOverview()
        waitUntil { root.card(R.id.activeTickets) == "5" }
        assertEquals("AGENT", root.requireViewById<TextView>(R.id.user_type).text.toString())
        // GONE rather than INVISIBLE, so the filter takes no room in the agent's layout.
        assertEquals(View.GONE, root.requireViewById<View>(R.id.group_drop_down).visibility)
    }

    @Test
    fun offlineShowsTheErrorViewAndRetryLoadsOnceOnline() {
        login(ADMIN)
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        // The current network is kept so that it can be restored before the retry.
        val online = cm.activeNetworkInfo
        // A null active network is how the dashboard sees that there is no connection.
        shadowOf(cm).setActiveNetworkInfo(null)
        val root = openOverview()
        val error = root.requireViewById<View>(R.id.err_view)
        // The error view is checked right after opening, without waiting, so the offline state is
        // known when the screen opens.
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(root.context.getString(R.string.ym_no_internet), error.requireViewById<TextView>(R.id.err_layout_msg).text.toString())

        shadowOf(cm).setActiveNetworkInfo(online)
        // With the network restored, retry loads the figures and the error view is hidden.
        error.requireViewById<View>(R.id.retry_button).performClick()
        waitUntil { root.card(R.id.activeTickets) == "5" }
        assertEquals(View.GONE, error.visibility)
    }
}
