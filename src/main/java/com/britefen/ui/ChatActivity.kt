/*
 * Hosts the conversation page for one ticket that arrives as a serialized string extra. onCreate
 * and onNewIntent both read the "ticket_data" and "source" extras, parse the ticket, and only when
 * a ticket results pass the raw string and source to the navigation helper under the chat page
 * tag. While resumed it marks the chat view and ticket id as current in SessionService, and clears
 * both on pause. Back presses pop fragments until one entry is left, then finish.
 */
package com.britefen.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.databinding.ActivityChatBinding
import com.britefen.ui.navigation.navigateToConversationPage
import com.britefen.ui.util.CurrentContext
import com.britefen.ui.util.getObjectFromString

class ChatActivity: AppCompatActivity() {

    lateinit var binding: ActivityChatBinding
    /**
     * Kept as the raw string because the conversation page receives it unparsed.
     */
    private lateinit var ticketData: String
    private var ticket: Ticket? = null
    private lateinit var source: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)

        initialiseTicket()
        loadChatsPage()
    }

    private fun initialiseTicket() {
        intent.run {
            // Missing extras become empty strings, so both lateinit fields are set before
            // loadChatsPage reads them.
            ticketData = getStringExtra("ticket_data") ?: ""
            source = getStringExtra("source") ?: ""
            if (!isNullOrEmpty(ticketData)) {
                ticket = getObjectFromString(ticketData, Ticket::class.java)
            }
        }
    }

    private fun loadChatsPage() {
        // With no parsed ticket, no page is opened.
        if (!isNullOrEmpty(ticket)) {
            navigateToConversationPage(
                supportFragmentManager,
                getString(R.string.ym_tag_chat_page),
                ticketData,
                source
            )
        }
    }

    override fun onResume() {
        super.onResume()
        SessionService.setCurrentContext(CurrentContext.CHAT_VIEW)
        // A null ticket sets the session's ticket id to null.
        SessionService.setCurrentTicketId(ticket?.ticketId)
    }

    override fun onPause() {
        super.onPause()
        SessionService.setCurrentContext(CurrentContext.OTHER_VIEW)
        SessionService.setCurrentTicketId(null)
    }

    override fun onBackPressed() {
        val backStackCount = supportFragmentManager.backStackEntryCount
        // With one entry or none left, finishing closes the activity rather than popping its last
        // page.
        if (backStackCount <= 1) {
            finish()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, initialiseTicket would keep reading the extras of the launching
        // intent.
        setIntent(intent)
        initialiseTicket()
        loadChatsPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
