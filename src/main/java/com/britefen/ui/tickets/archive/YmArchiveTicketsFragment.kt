/*
 * Shows the archived tickets of one bot in a paged list, with pull-to-refresh, search and empty,
 * offline and error states. callApi asks the view model for a page at offset * limit, and the
 * observer set up in initViewModel receives each result, then either appends it or replaces the
 * list and advances the page counter. The flags isRefresh, loadMore, hasMore, isLoading and
 * isSearch are shared between the swipe, search and scroll listeners and that observer, and they
 * decide which request is sent and how its result is shown. onViewCreated must create the view
 * model before initViewModel and initRecyclerView read it, and the adapter must exist before the
 * search listener can run.
 */
package com.britefen.ui.tickets.archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.R
import com.britefen.ui.databinding.FragmentArchiveTicketsBinding
import com.britefen.ui.navigation.navigateToChatActivity
import com.britefen.ui.tickets.TicketListActionListener
import com.britefen.ui.util.DebouncingQueryTextListener
import com.britefen.ui.util.getStringForObject
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showMessage

internal class YmArchiveTicketsFragment : Fragment(), TicketListActionListener {

    /**
     * Read from the arguments in onCreate; callApi shows the no-ticket view when it is null or
     * empty, while search dereferences it with !! and throws if it is null.
     */
    private var botId: String? = null
    /**
     * Set only by a swipe; it stops callApi from showing the full-screen spinner and is cleared by
     * hideRefreshView.
     */
    private var isRefresh = false
    private lateinit var binding: FragmentArchiveTicketsBinding
    lateinit var viewModel: ArchiveTicketsViewModel
    private lateinit var adapter: ArchiveTicketAdapter
    /**
     * Page size; offset counts pages rather than rows, so the request skips offset * limit rows,
     * for example offset 2 skips 30.
     */
    private var limit = 15
    private var offset = 0
    /**
     * Set by the scroll listener so that the observer appends the next page instead of replacing
     * the list; the observer clears it again.
     */
    private var loadMore = false
    /**
     * True only when the last page came back full: 15 rows gives true and 9 gives false, which
     * ends paging.
     */
    private var hasMore = false
    /**
     * Blocks the scroll listener from sending a second page request while one is still pending.
     */
    private var isLoading = false
    /**
     * While set, scroll paging is off and an empty result shows the no-search-result message
     * instead of the no-ticket message.
     */
    private var isSearch = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            botId = it.getString(ARG_BOT_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArchiveTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to the fragment, so loaded tickets outlive
        // a recreated view.
        viewModel = ViewModelProvider(this).get(ArchiveTicketsViewModel::class.java)
        initViewModel()
        initRecyclerView()
        initListener()
        // The page counter is reset so that every new view starts from the first page, which
        // replaces the list even if an earlier page load never completed.
        offset = 0
        loadMore = false
        callApi()
    }


    private fun initListener() {
        // A refresh restarts from page 0 with loadMore false, so the observer replaces the list.
        binding.swipeContainer.setOnRefreshListener {
            isRefresh = true
            offset = 0
            loadMore = false
            callApi()
        }

        binding.search.setOnQueryTextListener(DebouncingQueryTextListener(
            viewLifecycleOwner.lifecycle
        ) { newText ->
            newText?.let { text ->
                if (text.isEmpty()) {
                    viewModel.tickets = ArrayList()
                    offset = 0
                    hideListView()
                    callApi()
                    enablePullDownToRefresh()
                    isSearch = false
                } else {
                    // The adapter is cleared at once so old rows are not shown under a new query,
                    // and isLoading stops scroll paging.
                    isSearch = true
                    disablePullDownToRefresh()
                    hideListView()
                    isLoading = true
                    viewModel.tickets = ArrayList()
                    adapter.updateList(viewModel.tickets)
                    viewModel.search(botId!!, text)
                }
            }
        })
    }

    private fun showNoSearchResultView() {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.emptyImage.setImageResource(R.drawable.ic_no_ticket_ym)
        binding.emptyMsg.text = getString(R.string.ym_no_search_result)
    }


    /**
     * Does the same as the non-empty branch of the query listener, for callers outside this
     * fragment.
     */
    fun search(text: String) {
        isSearch = true
        disablePullDownToRefresh()
        hideListView()
        isLoading = true
        viewModel.tickets = ArrayList()
        adapter.updateList(viewModel.tickets)
        viewModel.search(botId!!, text)
    }

    /**
     * Does the same as the empty-query branch of the query listener.
     */
    fun reset() {
        viewModel.tickets = ArrayList()
        offset = 0
        hideListView()
        callApi()
        enablePullDownToRefresh()
        isSearch = false
    }

    private fun callApi() {
        if (isInternetAvailable(requireContext())) {
            if (isNullOrEmpty(botId).not()) {
                isLoading = true
                hideEmptyView()
                // The spinner shows only on a first load: not for a swipe, which has its own
                // indicator, and not while hasMore is true, which is the case for next-page loads.
                if (!isRefresh && hasMore.not()) {
                    showLoading()
                }
                viewModel.setModel(botId!!, limit, offset * limit)
            } else {
                isLoading = false
                hideRefreshView()
                showNoTicketView()
            }
        } else {
            isLoading = false
            hideRefreshView()
            // When offline with nothing loaded, the empty layout says so; when rows are already
            // shown, they stay and a message appears instead.
            if (isNullOrEmpty(viewModel.getArchiveTickets())) {
                showNoInternetView()
                binding.emptyLayout.visibility = View.VISIBLE
            } else {
                binding.root.showMessage(getString(R.string.ym_no_internet))
            }
        }
    }

    private fun hideRefreshView() {
        // Acts only when the refresh came from a swipe, so a plain load never touches the swipe
        // indicator.
        if (isRefresh && binding.swipeContainer.isRefreshing) {
            isRefresh = false
            binding.swipeContainer.isRefreshing = false
        }
    }

    private fun initViewModel() {
        // Bound to viewLifecycleOwner so that updates stop when the view is destroyed.
        viewModel.response.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    isLoading = false
                    hideLoading()
                    hideRefreshView()
                    val list = it.data
                    // An empty page ends paging, and the empty view appears only if no rows exist
                    // yet, so an empty next page keeps the earlier rows.
                    if (isNullOrEmpty(list)) {
                        hasMore = false
                        if (isNullOrEmpty(viewModel.tickets)) {
                            if (isSearch) showNoSearchResultView() else showNoTicketView()
                            hideListView()
                        }
                    } else {
                        // The page counter moves forward only after a page that has rows.
                        offset++
                        hasMore = list!!.size == limit
                        // Rows are sorted through the view model before they are shown.
                        val tickets = viewModel.sortTickets(list as MutableList<Ticket>)
                        if (loadMore) {
                            loadMore = false
                            viewModel.tickets.addAll(tickets)
                            adapter.updateList(viewModel.getArchiveTickets())
                        } else {
                            viewModel.tickets = tickets.toMutableList()
                            adapter.updateList(viewModel.getArchiveTickets())
                        }
                        hideEmptyView()
                        showListView()
                    }
                }

                // Any failed request replaces the state with the server-issue view, and isLoading
                // is cleared so paging can retry.
                Status.ERROR -> {
                    isLoading = false
                    hideLoading()
                    showErrorView()
                    hideRefreshView()
                }

                else -> {
                    //Nothing to do
                }
            }
        })
    }

    private fun showListView() {
        binding.listView.visibility = View.VISIBLE
    }

    private fun hideListView() {
        binding.listView.visibility = View.GONE
    }

    private fun enablePullDownToRefresh() {
        binding.swipeContainer.isEnabled = true
    }

    private fun disablePullDownToRefresh() {
        binding.swipeContainer.isEnabled = false
    }


    private fun initRecyclerView() {
        val manager = LinearLayoutManager(requireContext())
        binding.listView.layoutManager = manager
        adapter = ArchiveTicketAdapter(viewModel.tickets, this)
        binding.listView.adapter = adapter
        binding.listView.layoutManager = manager
        binding.listView.setHasFixedSize(true)
        val itemDecor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.listView.addItemDecoration(itemDecor)
        // Loads the next page when the end of the list is reached
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Paging fires when the last item is reached: with 5 children, the first
                // completely visible item at 10 and 15 items in total, 5 + 10 >= 15 is true. A
                // position of -1, where no item is fully visible, is excluded.
                if (!isSearch && (hasMore && !isLoading && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0)) {
                    loadMore = true
                    callApi()
                }
            }
        })
    }


    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    private fun hideEmptyView() {
        binding.emptyLayout.visibility = View.GONE
    }

    private fun showNoInternetView() {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.emptyImage.setImageResource(R.drawable.ic_error_ym)
        binding.emptyMsg.setText(R.string.ym_no_internet)
    }

    private fun showNoTicketView() {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.emptyImage.setImageResource(R.drawable.ic_no_ticket_ym)
        binding.emptyMsg.setText(R.string.ym_no_ticket)
    }


    private fun showErrorView() {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.emptyImage.setImageResource(R.drawable.ic_error_ym)
        binding.emptyMsg.setText(R.string.ym_server_issue)

    }

    override fun onItemClick(ticket: Ticket) {
        // The ticket is serialized to a string, and navigation to the chat happens only when that
        // string is non-empty, with ARCHIVED passed as the source.
        val ticketJson = getStringForObject(ticket)
        if (isNullOrEmpty(ticketJson).not()) {
            navigateToChatActivity(requireContext(), ticketJson!!, source = "ARCHIVED")
        }
    }

    companion object {
        private const val ARG_BOT_ID = "bot_id"

        /**
         * Puts the bot id into the fragment arguments, which the framework restores when the
         * fragment is recreated, and onCreate reads it back from there.
         */
        @JvmStatic
        internal fun newInstance(botId: String) =
            YmArchiveTicketsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BOT_ID, botId)
                }
            }
    }
}
