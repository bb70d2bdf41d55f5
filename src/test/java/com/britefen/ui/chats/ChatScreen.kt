/*
 * Test helpers that put the chat screen into a usable state and reach into its views. openChat
 * launches the chat activity through the same navigation call the lists use, then returns the
 * conversation fragment once it has loaded. The extension helpers tap attachment rows, fetch
 * message rows, read snackbars and lay out lists that Robolectric would otherwise leave without
 * rows. Most of them block in waitUntil until the asynchronous load has produced the views they
 * read.
 */
package com.britefen.ui.chats

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.britefen.ticketJson
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.navigation.navigateToChatActivity
import com.britefen.waitUntil
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/**
 * Opens a stub ticket the way the ticket lists do and waits until the conversation screen has its
 * messages and its menu.
 */
internal fun openChat(ticketId: String, source: String = "ASSIGNED"): ConversationFragment {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // The navigation call only records a started intent on the application; buildActivity below
    // replays that intent, so the activity gets exactly the extras the navigation put in.
    navigateToChatActivity(app, ticketJson(ticketId), source)
    val activity = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(app).nextStartedActivity)
        .setup().get()
    val fragment = activity.supportFragmentManager
        .findFragmentByTag(activity.getString(R.string.ym_tag_chat_page)) as ConversationFragment
    // The menu flag is awaited as well as the messages, so a caller can use the toolbar menu
    // straight away.
    waitUntil { fragment.adapter.itemCount > 0 && fragment.showMenuOptions }
    return fragment
}

/** Whether the chat toolbar currently shows the menu item. */
internal fun ConversationFragment.menuShows(id: Int): Boolean {
    // The menu item can appear later than the screen, so it is awaited before its visibility is
    // read.
    waitUntil { binding.conversationPageAppBar.menu.findItem(id) != null }
    return binding.conversationPageAppBar.menu.findItem(id).isVisible
}

/** The message row at [position], scrolled into view. */
internal fun ConversationFragment.row(position: Int): View {
    binding.itemList.scrollToPosition(position)
    // Scrolling only requests a layout; the holder exists once the list has laid out, so it is
    // polled.
    waitUntil { binding.itemList.findViewHolderForAdapterPosition(position) != null }
    return binding.itemList.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps the row of the attachment bottom sheet whose title is [title]. */
internal fun ConversationFragment.chooseAttachment(title: String) {
    binding.attachment.performClick()
    // The bottom sheet is the latest dialog shown, and its list has no rows until it is laid out
    // by hand.
    val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)!!
    list.layOut()
    (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.find<TextView>(R.id.title).text == title }.performClick()
}

/** Text of the snack bar shown on the activity, or null. */
internal fun Activity.snackbar(): String? {
    // Runs pending main-looper tasks, so a snackbar posted by the last action is attached before
    // the lookup.
    shadowOf(Looper.getMainLooper()).idle()
    return window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}

/** The view below this one with the id; it must exist. */
internal fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/** Lays out a list that sits in a dialog or a panel, so its rows exist. */
internal fun RecyclerView.layOut() {
    // Zero specs measure the list unconstrained, then a fixed 1000 by 1000 box is laid out, so the
    // list creates rows for as many items as fit in that box.
    measure(0, 0)
    layout(0, 0, 1000, 1000)
}

/** Whether the view is shown. */
internal val View.shown: Boolean get() = visibility == View.VISIBLE
