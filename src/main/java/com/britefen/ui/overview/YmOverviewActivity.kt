/*
 * Hosts the overview screen: it inflates activity_ym_overview through data binding and puts the
 * fragment from YellowInbox.getOverviewFragment() into R.id.container.
 */
package com.britefen.ui.overview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.britefen.YellowInbox
import com.britefen.ui.R
import com.britefen.ui.databinding.ActivityYmOverviewBinding

class YmOverviewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityYmOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ym_overview)
        showOverviewFragment()
    }

    private fun showOverviewFragment() {
        val overviewFragment = YellowInbox.getOverviewFragment()
        // No back-stack entry is added, so Back leaves the activity instead of emptying the
        // container.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, overviewFragment, getString(R.string.ym_tag_overview_fragment))
                .commit()
    }
}
