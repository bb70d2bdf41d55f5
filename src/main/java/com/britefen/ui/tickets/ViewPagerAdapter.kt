/*
 * Feeds a ViewPager with fragments and tab titles that the caller has already built, looking each
 * one up by position in a list of ViewPagerModel entries. Because of
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the other pages stay
 * at most started.
 */
package com.britefen.ui.tickets

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.britefen.ui.vo.ViewPagerModel

internal class ViewPagerAdapter(
    fm: FragmentManager,
    listData: List<ViewPagerModel>
) : FragmentPagerAdapter(
    fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * The count is read from this list on every getCount call, and any position the pager asks for
     * must be inside it, or get throws.
     */
    var mFragmentListData = listData
    private val registeredFragments = SparseArray<Fragment>()


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun getCount(): Int {
        return mFragmentListData.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentListData.get(position).title
    }

    /**
     * Returns the prebuilt instance rather than creating one, and FragmentPagerAdapter only calls
     * this when no fragment with that page's tag already exists.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentListData.get(position).fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

}
