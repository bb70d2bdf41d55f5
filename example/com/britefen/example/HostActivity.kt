/*
 * Points the library at a backend and opens one of its screens. The backend base URL comes from
 * the launching intent. YellowInbox.init is then called with fixed credentials, and once the
 * observable it returns reports success, either My chats or the overview is started.
 */
package com.britefen.example

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.britefen.YellowInbox
import com.britefen.datalayer.util.BaseUrlUtil
import com.britefen.datalayer.vo.Status

/**
 * The host's part and no more: point the library at the backend, log the agent in, and on success
 * open one of the library's screens. Every screen after that is the library's own.
 *
 * Extras: [EXTRA_BASE_URL] the backend's base URL; [EXTRA_MY_CHATS] true opens My chats instead of
 * the overview.
 */
class HostActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before init so that the library's calls go to this URL. A missing extra throws
        // here, before any call is made.
        BaseUrlUtil.getInstance().baseUrl = intent.getStringExtra(EXTRA_BASE_URL)!!
        // api key, agent and bot of stubs/data/backend.json
        YellowInbox.init(applicationContext, "ak_acme_7f3d9c2b41", "alice@acme.test", "acme-support")
            .observe(this) {
                // Loading or error updates start nothing. Each success update that arrives starts
                // a screen again.
                if (it.status == Status.SUCCESS) {
                    if (intent.getBooleanExtra(EXTRA_MY_CHATS, false)) YellowInbox.startMyChatActivity(this)
                    else YellowInbox.startOverviewActivity(this)
                }
            }
    }

    companion object {
        /** The backend's base URL, ending in "/". */
        const val EXTRA_BASE_URL = "base_url"

        /** True opens My chats, false the overview. */
        const val EXTRA_MY_CHATS = "my_chats"
    }
}
