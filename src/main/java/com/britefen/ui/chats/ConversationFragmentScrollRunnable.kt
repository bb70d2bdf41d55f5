/*
 * Smooth-scrolls the fragment's item list to its last row, reaching the fragment through the touch
 * listener.
 */
package com.britefen.ui.chats

internal class ConversationFragmentScrollRunnable(private val listener: ConversationFragmentTouchListener) :
    Runnable {

    override fun run() {
        listener.fragment.binding.itemList.smoothScrollToPosition(listener.fragment.adapter.itemCount - 1)
    }
}
