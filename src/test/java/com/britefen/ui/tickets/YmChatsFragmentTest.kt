package com.britefen.ui.tickets

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.britefen.ADMIN
import com.britefen.BOT_ID
import com.britefen.BackendTest
import com.britefen.YellowInbox
import com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomain
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmTicketReopenRequestModel
import com.britefen.login
import com.britefen.openMyChatsScreen
import com.britefen.pullDown
import com.britefen.result
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.tickets.active.MyTicketAdapter
import com.britefen.ui.tickets.active.assigned.YmAssignedTicketFragment
import com.britefen.ui.tickets.active.open.YmOpenTicketFragment
import com.britefen.ui.tickets.archive.ArchiveTicketAdapter
import com.britefen.ui.tickets.archive.YmArchiveTicketsFragment
import com.britefen.ui.util.getObjectFromString
import com.britefen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A host screen that embeds the my-chats fragment the usual way: added once, restored after. */
class ChatsHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.YmTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, YellowInbox.getMyChatsFragment(), "chats").commit()
        }
    }
}

/**
 * The my-chats screen as the host opens it: the assigned, open and archived tabs, row taps and
 * search, against the stub's tickets (as Alice, admin of the support bot).
 */
@RunWith(RobolectricTestRunner::class)
class YmChatsFragmentTest : BackendTest() {

    private lateinit var activity: AppCompatActivity
    private lateinit var chats: Fragment

    private fun openMyChats(user: String? = ADMIN) {
        user?.let { login(it) }
        chats = openMyChatsScreen()
        activity = chats.requireActivity() as AppCompatActivity
    }

    private inline fun <reified T : Fragment> tab(): T = chats.childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun Fragment.list(): RecyclerView = requireView().requireViewById(R.id.listView)

    /** Ticket ids in the order the tab's adapter shows them. */
    private fun Fragment.ids(): List<String?> = when (val a = list().adapter) {
        is MyTicketAdapter -> a.tickets.map { it.ticketId }
        else -> (a as ArchiveTicketAdapter).tickets.map { it.ticketId }
    }

    private fun Fragment.firstRowTitle(): String =
        list().findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.title).text.toString()

    /** Taps the first row and returns the chat screen's ticket id and source. */
    private fun Fragment.tapFirstRow(): Pair<String?, String?> {
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        val ticket = getObjectFromString(intent.getStringExtra("ticket_data"), Ticket::class.java)
        return ticket?.ticketId to intent.getStringExtra("source")
    }

    private fun search(text: String) {
        chats.requireView().requireViewById<View>(R.id.search_icon).performClick()
        chats.requireView().requireViewById<SearchView>(R.id.search).setQuery(text, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    @Test
    fun assignedTabListsMyTicketsAndOpensTheChat() {
        openMyChats()
        val assigned = tab<YmAssignedTicketFragment>()
        waitUntil { assigned.ids().isNotEmpty() && assigned.list().findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("1003", "1002", "1001"), assigned.ids())
        assertEquals("Lena Fischer", assigned.firstRowTitle())
        assertEquals("1003" to "ASSIGNED", assigned.tapFirstRow())
    }

    @Test
    fun openTabListsUnassignedTicketsAndOpensTheChat() {
        openMyChats()
        activity.requireViewById<ViewPager>(R.id.pager_chats).currentItem = 1
        val open = tab<YmOpenTicketFragment>()
        waitUntil { open.ids().isNotEmpty() && open.list().findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("1006", "1005"), open.ids())
        assertEquals("Kiran Rao", open.firstRowTitle())
        assertEquals("1006" to "OPEN", open.tapFirstRow())
    }

    @Test
    fun archivedTabListsPastAndCurrentTicketsAndOpensTheChat() {
        openMyChats()
        activity.requireViewById<ViewPager>(R.id.pager_chats).currentItem = 2
        val archived = tab<YmArchiveTicketsFragment>()
        waitUntil { archived.ids().isNotEmpty() && archived.list().findViewHolderForAdapterPosition(0) != null }
        // Every status but wrap-up, newest first.
        assertEquals(listOf("1007", "1006", "1005", "1003", "1010", "1002", "1001", "1008", "1009"), archived.ids())
        assertEquals("Sam Lee", archived.firstRowTitle())
        assertEquals("1007" to "ARCHIVED", archived.tapFirstRow())
    }

    @Test
    fun searchFiltersTheAssignedTabAndAsksTheServerForArchived() {
        openMyChats()
        val assigned = tab<YmAssignedTicketFragment>()
        waitUntil { assigned.ids().size == 3 }
        search("ravi")
        assertEquals(listOf("1001"), assigned.ids())
        search("1002")
        assertEquals(listOf("1002"), assigned.ids())
        val refresh = assigned.requireView().requireViewById<SwipeRefreshLayout>(R.id.swipe_container)
        assertFalse(refresh.isEnabled)
        search("")
        assertEquals(3, assigned.ids().size)
        assertTrue(refresh.isEnabled)

        activity.requireViewById<ViewPager>(R.id.pager_chats).currentItem = 2
        val archived = tab<YmArchiveTicketsFragment>()
        waitUntil { archived.ids().size == 9 }
        search("refund")
        waitUntil { archived.ids() == listOf("1001", "1009") }
    }

    @Test
    fun searchWithoutMatchShowsTheNoResultView() {
        openMyChats()
        val assigned = tab<YmAssignedTicketFragment>()
        waitUntil { assigned.ids().size == 3 }
        search("nobody")
        assertEquals(View.GONE, assigned.list().visibility)
        assertEquals(activity.getString(R.string.ym_no_search_result),
            assigned.requireView().requireViewById<TextView>(R.id.empty_msg).text.toString())

        search("")
        activity.requireViewById<ViewPager>(R.id.pager_chats).currentItem = 2
        val archived = tab<YmArchiveTicketsFragment>()
        waitUntil { archived.ids().size == 9 }
        search("nobody")
        waitUntil { archived.requireView().requireViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.ym_no_search_result),
            archived.requireView().requireViewById<TextView>(R.id.empty_msg).text.toString())
    }

    @Test
    fun assignedTabShowsOfflineAndServerErrorStates() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        openMyChats()
        val msg = { tab<YmAssignedTicketFragment>().requireView().requireViewById<TextView>(R.id.empty_msg).text.toString() }
        assertEquals(activity.getString(R.string.ym_no_internet), msg())

        shadowOf(cm).setActiveNetworkInfo(online)
        SessionService.accessToken = "expired"
        openMyChats(null)
        waitUntil { msg() == activity.getString(R.string.ym_server_issue) }
    }

    @Test
    fun searchStillWorksAfterTheHostRecreatesTheScreen() {
        login(ADMIN)
        val controller = Robolectric.buildActivity(ChatsHostActivity::class.java).setup().visible()
        controller.recreate()
        activity = controller.get()
        chats = activity.supportFragmentManager.findFragmentByTag("chats")!!
        val assigned = tab<YmAssignedTicketFragment>()
        waitUntil { assigned.ids().size == 3 }
        search("ravi")
        assertEquals(listOf("1001"), assigned.ids())
    }

    @Test
    fun unknownPriorityShowsNoPriorityLabel() {
        login(ADMIN)
        assertEquals(Status.SUCCESS, YmTicketActionDomain.newInstance().reopenTicket(BOT_ID, YmTicketReopenRequestModel(
            "Follow-up", botId = BOT_ID, priority = "URGENT", ticketId = "1008", assignedTo = ADMIN)).result().status)
        openMyChats(null)
        val pager = activity.requireViewById<ViewPager>(R.id.pager_chats)
        for ((position, page) in listOf(0 to tab<YmAssignedTicketFragment>(), 2 to tab<YmArchiveTicketsFragment>())) {
            pager.currentItem = position
            waitUntil { "1008" in page.ids() }
            val row = page.ids().indexOf("1008")
            page.list().scrollToPosition(row)
            waitUntil { page.list().findViewHolderForAdapterPosition(row) != null }
            val priority = page.list().findViewHolderForAdapterPosition(row)!!.itemView.requireViewById<View>(R.id.priority_text)
            assertEquals(View.GONE, priority.visibility)
        }
    }

    @Test
    fun refreshAfterAnOfflinePageLoadReplacesTheArchivedList() {
        // Six more resolved tickets make a full first page of 15 archived tickets.
        restartBackendWith { data ->
            val tickets = data.getAsJsonArray("tickets")
            val resolved = tickets.first { it.asJsonObject["ticketId"].asString == "1009" }.asJsonObject
            (1..6).forEach { tickets.add(resolved.deepCopy().apply { addProperty("ticketId", "300$it"); addProperty("id", "t-300$it") }) }
        }
        openMyChats()
        activity.requireViewById<ViewPager>(R.id.pager_chats).currentItem = 2
        val archived = tab<YmArchiveTicketsFragment>()
        waitUntil { archived.ids().size == 15 }

        // The next page is asked for while offline, then the user pulls to refresh.
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        archived.list().scrollToPosition(14)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(cm).setActiveNetworkInfo(online)
        val refresh = archived.requireView().requireViewById<SwipeRefreshLayout>(R.id.swipe_container)
        refresh.pullDown()
        waitUntil { !refresh.isRefreshing }
        assertEquals(15, archived.ids().size)
    }
}
