/*
 * On each touch, schedules a scroll to the last chat row 200 ms later when the adapter has rows.
 */
package com.britefen.ui.chats

import android.view.MotionEvent
import android.view.View

internal class ConversationFragmentTouchListener(val fragment: ConversationFragment) :
    View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (fragment.adapter.itemCount > 0)
            fragment.binding.message.postDelayed(
                ConversationFragmentScrollRunnable(
                    this
                ), 200
            )

        // Returns false so the touch is not consumed.
        return false
    }
}
