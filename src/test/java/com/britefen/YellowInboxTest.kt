package com.britefen

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.britefen.datalayer.vo.Status
import com.britefen.ui.R
import com.britefen.ui.overview.YmOverviewActivity
import com.britefen.ui.overview.YmOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YellowInboxTest : BackendTest() {

    @Test
    fun initThenOverviewShowsTheDashboard() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(Status.SUCCESS, YellowInbox.init(app, API_KEY, ADMIN, BOT_ID).result().status)

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        YellowInbox.startOverviewActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(YmOverviewActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager
            .findFragmentByTag(activity.getString(R.string.ym_tag_overview_fragment))
        assertTrue(fragment is YmOverviewFragment)
    }
}
