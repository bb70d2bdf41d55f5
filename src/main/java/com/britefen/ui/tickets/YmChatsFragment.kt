/*
 * Hosts three ticket tabs in a ViewPager linked to a TabLayout, with a SearchView that sends each
 * query to whichever tab is showing. After the view exists, session values are read, the tab list
 * is built and attached through ViewPagerAdapter, and then the listeners are wired. The search
 * handler chooses its target by the pager's current index, so the tab order in getFragmentList
 * must stay ASSIGNED, OPEN, ARCHIVED. Opening search hides the header, and closing it or changing
 * page brings the header back.
 */
package com.britefen.ui.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.britefen.datalayer.service.common.SessionService
import com.britefen.ui.databinding.FragmentYmChatsBinding
import com.britefen.ui.tickets.active.assigned.YmAssignedTicketFragment
import com.britefen.ui.tickets.active.open.YmOpenTicketFragment
import com.britefen.ui.tickets.archive.YmArchiveTicketsFragment
import com.britefen.ui.util.DebouncingQueryTextListener
import com.britefen.ui.vo.ViewPagerModel

internal class YmChatsFragment : Fragment() {

    /**
     * Set in onCreateView, and all view access in this class goes through it.
     */
    private lateinit var binding: FragmentYmChatsBinding
    private lateinit var botId: String
    private lateinit var userName: String
    private lateinit var listOfFragments: List<ViewPagerModel>

    companion object {

        @JvmStatic
        internal fun newInstance() = YmChatsFragment()


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentYmChatsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // botId and userName must be set before initSetup, because getFragmentList passes them to
        // the tab factories, and reading a lateinit field before it is set throws.
        this.botId = SessionService.getBotId()
        this.userName = SessionService.getUserName()
        initSetup()
        initListener()
    }

    private fun initListener() {
        binding.searchIcon.setOnClickListener {
            hideHeader()
            showSearchBox()
        }
        // An empty query resets the current tab, anything else searches it
        binding.search.setOnQueryTextListener(DebouncingQueryTextListener(viewLifecycleOwner.lifecycle) { newText ->
            newText?.let { searchTerm ->
                val curItem = binding.pagerChats.currentItem
                // A null text does nothing, and the index maps to tabs by build order: on tab 1,
                // typing "abc" calls YmOpenTicketFragment.search("abc"), while an index outside 0
                // to 2 matches no branch.
                if (searchTerm.isEmpty()) {
                    when (curItem) {
                        // Each cast throws ClassCastException if the list order and these indices
                        // ever disagree.
                        0 -> (listOfFragments[curItem].fragment as (YmAssignedTicketFragment)).reset()
                        1 -> (listOfFragments[curItem].fragment as (YmOpenTicketFragment)).reset()
                        2 -> (listOfFragments[curItem].fragment as (YmArchiveTicketsFragment)).reset()
                    }
                } else {
                    when (curItem) {
                        0 -> (listOfFragments[curItem].fragment as (YmAssignedTicketFragment)).search(
                            newText
                        )
                        1 -> (listOfFragments[curItem].fragment as (YmOpenTicketFragment)).search(
                            newText
                        )
                        2 -> (listOfFragments[curItem].fragment as (YmArchiveTicketsFragment)).search(
                            newText
                        )
                    }
                }

            }

        })
        // Returning true tells SearchView that the close is handled, so its default
        // clear-and-iconify step is skipped and the box is hidden instead.
        binding.search.setOnCloseListener {
            hideSearchBox()
            showHeader()
            true
        }
        binding.pagerChats.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Changing tabs leaves search mode, but the query text is not cleared here;
            // showSearchBox clears it the next time search opens.
            override fun onPageSelected(position: Int) {
                hideSearchBox()
                showHeader()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun showHeader() {
        binding.headerLayout.visibility = View.VISIBLE
    }

    private fun hideHeader() {
        binding.headerLayout.visibility = View.GONE
    }

    private fun showSearchBox() {
        // Setting isIconified to false expands the field at once, and setQuery with submit false
        // empties any earlier text without firing a submit.
        binding.search.isIconifiedByDefault = true
        binding.search.isFocusable = true
        binding.search.isIconified = false
        binding.search.setQuery("", false)
        binding.search.visibility = View.VISIBLE
    }

    private fun hideSearchBox() {
        binding.search.visibility = View.GONE
    }


    private fun initSetup() {
        listOfFragments = getFragmentList()
        // A limit equal to the tab count, here 3, keeps every page created while it is off screen.
        binding.pagerChats.offscreenPageLimit = listOfFragments.size
        // childFragmentManager scopes the tab fragments to this fragment, and it is also where
        // getFragmentList looks for restored tabs.
        val viewPagerAdapter = ViewPagerAdapter(childFragmentManager, listOfFragments)
        binding.pagerChats.adapter = viewPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.pagerChats)
    }

    private fun getFragmentList(): MutableList<ViewPagerModel> {
        val listOfFragments = mutableListOf<ViewPagerModel>()
        // Tabs restored with this fragment are reused: the pager shows those, not new instances.
        val restored = childFragmentManager.fragments
        listOfFragments.add(
            ViewPagerModel("ASSIGNED", restored.filterIsInstance<YmAssignedTicketFragment>().firstOrNull() ?: YmAssignedTicketFragment.newInstance(botId, userName))
        )
        listOfFragments.add(
            ViewPagerModel("OPEN", restored.filterIsInstance<YmOpenTicketFragment>().firstOrNull() ?: YmOpenTicketFragment.newInstance(botId))
        )
        listOfFragments.add(
            ViewPagerModel("ARCHIVED", restored.filterIsInstance<YmArchiveTicketsFragment>().firstOrNull() ?: YmArchiveTicketsFragment.newInstance(botId))
        )
        return listOfFragments
    }

}
