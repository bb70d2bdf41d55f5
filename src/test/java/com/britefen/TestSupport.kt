/*
 * Shared fixtures for the Robolectric tests: constants for the stub bot, key and users, a base
 * class that runs a fresh stub backend for each test, and helpers that drive the main looper until
 * background results arrive. Both await and waitUntil poll against a 15 s wall-clock limit and run
 * queued main-thread work between checks. result builds on await to skip LOADING emissions. login,
 * openMyChatsScreen and ticketJson do what a host app does, and they rely on the backend that
 * BackendTest started.
 */
package com.britefen

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.britefen.datalayer.getTicket
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.BaseUrlUtil
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Status
import com.britefen.stubs.BackendServer
import com.britefen.ui.R
import com.britefen.ui.tickets.YmMyChatActivity
import com.britefen.ui.util.getStringForObject
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Paths
import java.time.Duration

const val API_KEY = "ak_acme_7f3d9c2b41"
const val BOT_ID = "acme-support"
const val ADMIN = "alice@acme.test"
const val AGENT = "bob@acme.test"

/**
 * Starts the stub backend on a free port for each test and points the library at it.
 */
abstract class BackendTest {
    lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // Port 0 lets the server pick a free port, so back-to-back runs do not clash; the real URL
        // is read back from the server.
        backend = BackendServer.start(0, Paths.get("stubs/data/backend.json"))
        // The library must point at the stub before any call in the test body, which is why this
        // runs in @Before.
        BaseUrlUtil.getInstance().baseUrl = backend.baseUrl()
        SessionService.apiKey = API_KEY
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** Restarts the stub backend on a copy of its data that [edit] changed. */
    fun restartBackendWith(edit: (JsonObject) -> Unit) {
        // Always starts from the data file on disk, so edits from an earlier restart do not pile
        // up.
        val data = JsonParser.parseString(File("stubs/data/backend.json").readText()).asJsonObject
        edit(data)
        val file = File.createTempFile("backend", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // The old server stops before the new one starts, and the base URL is set again because
        // the new port may differ.
        backend.stop()
        backend = BackendServer.start(0, file.toPath())
        BaseUrlUtil.getInstance().baseUrl = backend.baseUrl()
    }
}

/** What a finished pull on the list does: the spinner shows and the refresh listener runs. */
fun SwipeRefreshLayout.pullDown() {
    // Sets the spinner first, as a real pull does, because code such as hideRefreshView acts only
    // while isRefreshing is true. The listener is then read from SwipeRefreshLayout's private
    // field by reflection and invoked directly.
    isRefreshing = true
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        .get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/**
 * Runs the main looper until the LiveData holds a value that [done] accepts.
 */
fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
    var result: T? = null
    // Nulls and values that done rejects are ignored, so the observer keeps waiting for a later
    // emission.
    val observer = Observer<T> { if (it != null && done(it)) result = it }
    observeForever(observer)
    val end = System.currentTimeMillis() + 15_000
    while (result == null && System.currentTimeMillis() < end) {
        // idle runs everything queued on the main looper, which delivers LiveData posts; the short
        // sleep lets background threads progress.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    removeObserver(observer)
    // A result that is still null here means the deadline passed.
    return result ?: throw AssertionError("no value within 15 s")
}

/**
 * The first result that is no longer loading.
 */
fun <T> LiveData<Resource<T>>.result(): Resource<T> = await { it.status != Status.LOADING }

/**
 * Runs the main looper, letting its clock move so frames and delayed posts run, until [condition]
 * holds.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within 15 s")
        // idleFor also advances the paused looper's clock by 20 ms, so delayed posts and frames
        // come due, unlike the plain idle in await.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}

/**
 * Logs the agent in through YellowInbox.init, as a host does.
 */
fun login(user: String = ADMIN) {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // init returns LiveData; result waits for its first value that is not LOADING, and that value
    // must be SUCCESS.
    assertEquals(Status.SUCCESS, YellowInbox.init(app, API_KEY, user, BOT_ID).result().status)
}

/**
 * Opens the my-chats screen from a host activity, as a host does, and returns its chats fragment.
 */
fun openMyChatsScreen(): Fragment {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    YellowInbox.startMyChatActivity(host)
    // The activity is built from the intent the host actually started, so whatever
    // startMyChatActivity put in it reaches the screen.
    val activity = Robolectric.buildActivity(YmMyChatActivity::class.java, shadowOf(host).nextStartedActivity)
        .setup().visible().get()
    // The !! fails the test at once if no fragment is registered under that tag.
    return activity.supportFragmentManager.findFragmentByTag(activity.getString(R.string.ym_tag_my_chat_fragment))!!
}

/**
 * A ticket of the stub as JSON, the form in which the lists hand it to the chat screen.
 */
fun ticketJson(ticketId: String): String = getStringForObject(getTicket(BOT_ID, ticketId).result().data)!!
