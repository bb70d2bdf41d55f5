/*
 * onCreate inflates activity_ym_my_chat through DataBindingUtil and then runs one fragment
 * transaction, so the screen's content comes entirely from the fragment that YellowInbox supplies.
 */
package com.britefen.ui.tickets

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.britefen.YellowInbox
import com.britefen.ui.R
import com.britefen.ui.databinding.ActivityYmMyChatBinding

/**
 * Shows the fragment from YellowInbox.getMyChatsFragment() inside R.id.container.
 */
internal class YmMyChatActivity : AppCompatActivity() {
    lateinit var binding: ActivityYmMyChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ym_my_chat)
        showMyChatFragment()
    }

    private fun showMyChatFragment() {
        val fragment = YellowInbox.getMyChatsFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.container,
            fragment,
            this.getString(R.string.ym_tag_my_chat_fragment)
        )
        // commit only schedules the transaction, so the fragment is attached after onCreate
        // returns, not at this line.
        fragmentTransaction.commit()
    }


}
