/*
 * Drives the host activity end to end against a stub backend under Robolectric and captures each
 * library screen as text and as a PNG. Each test starts a fresh BackendServer. open() launches
 * HostActivity with that server's URL, catches the activity it starts and builds that one itself.
 * show() waits for the screen to settle before printing and drawing it. waitUntil alternates
 * between advancing the main looper and sleeping, so that work on the main thread and on other
 * threads can both progress.
 */
package com.britefen.example

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.britefen.stubs.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The README's start command (`mvn -B -Pstart test`): starts the stub backend, runs [HostActivity]
 * under Robolectric, and for each screen it opens prints the visible texts and writes
 * target/example-<screen>.png. Not a test: the plain `mvn test` run does not pick it up.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
class StartExample {
    /**
     * Set in startBackend before each test, so open() can always read its URL.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // Raised to WARNING before any call, so lower-level records from this logger are not
        // printed.
        httpLog.level = Level.WARNING
        // Port 0 is passed, and the URL actually in use is read back later through
        // backend.baseUrl().
        backend = BackendServer.start(0, Paths.get("stubs/data/backend.json"))
    }

    @After
    fun stopBackend() {
        // Stopped after each test, so every test method gets its own server.
        backend.stop()
    }

    @Test
    fun overview() {
        show(open(myChats = false), "overview")
    }

    @Test
    fun myChats() {
        val screen = open(myChats = true)
        // Only visible views are searched, so the pager must already be laid out and shown.
        // first() throws if none is.
        val pager = find(screen.window.decorView, ViewPager::class.java)
        for ((tab, name) in listOf("assigned", "open", "archived").withIndex()) {
            // Indexes 0 to 2 follow the names in list order. Passing false switches without smooth
            // scrolling, so show() captures the new page.
            pager.setCurrentItem(tab, false)
            show(screen, "my-chats-$name")
        }
    }

    /** Runs the host activity and returns the screen it started. */
    private fun open(myChats: Boolean): Activity {
        // The intent carries the stub's URL and the tab choice. HostActivity reads both in
        // onCreate.
        val intent = Intent(ApplicationProvider.getApplicationContext(), HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_BASE_URL, backend.baseUrl())
            .putExtra(HostActivity.EXTRA_MY_CHATS, myChats)
        // setup() takes the activity through create, start and resume, so onCreate has already
        // called init when this returns.
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        var started: Intent? = null
        // Robolectric does not launch started activities, so the intent is taken from the host's
        // shadow. Polling continues until the login has succeeded and a start is recorded.
        waitUntil { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(started!!.component!!.className) as Class<Activity>
        // Building it with the started intent gives the screen the extras the library put on it.
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    /** Waits until the screen is filled, then prints its visible texts and writes its PNG. */
    private fun show(screen: Activity, name: String) {
        val decor = screen.window.decorView
        // A screen counts as filled once something is shown and no ProgressBar is visible. An
        // empty tree or a spinner keeps the wait going, up to the 15 s limit.
        waitUntil { visible(decor).let { views -> views.isNotEmpty() && views.none { it is ProgressBar } } }
        // Texts are trimmed and blank ones dropped, so an empty label adds no line.
        val texts = visible(decor).filterIsInstance<TextView>().map { it.text.toString().trim() }
            .filter { it.isNotEmpty() }
        println("== $name (${screen.javaClass.simpleName})\n" + texts.joinToString("\n") { "  $it" })
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory, and an existing file of the same name is
        // overwritten.
        File("target/example-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> target/example-$name.png")
    }

    /** The views of the tree that are shown, on screen, in drawing order. */
    private fun visible(view: View): List<View> {
        // A view counts only when it and its ancestors are shown and some part of it lies on
        // screen. A view that fails this also drops its whole subtree.
        if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return emptyList()
        // Children are visited depth-first in child index order, parents before children. A
        // non-group yields null and adds nothing.
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { visible(g.getChildAt(it)) } }
        return listOf(view) + children.orEmpty()
    }

    /**
     * Returns the first visible view of the type in that depth-first order, and throws
     * NoSuchElementException if none is shown.
     */
    private fun <T : View> find(view: View, type: Class<T>): T =
        visible(view).filterIsInstance(type).first()

    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is 15 s from the call. check runs before each round, so the condition is
        // tested at least once per round, and a timeout throws IllegalStateException.
        val end = System.currentTimeMillis() + 15_000
        do {
            check(System.currentTimeMillis() < end) { "not within 15 s" }
            // a frame of the main looper's clock (layout passes too), then time for the network threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // This sleeps in real time, because idleFor advances only the main looper's clock.
            Thread.sleep(20)
        } while (!condition())
    }

    /**
     * Holding the logger in a field keeps it, and the level set in startBackend, from being
     * garbage-collected, since java.util.logging keeps loggers only weakly.
     */
    private companion object {
        /** The library's HTTP log, kept quiet so that the screens can be read. */
        val httpLog: Logger = Logger.getLogger("okhttp3.OkHttpClient")
    }
}
