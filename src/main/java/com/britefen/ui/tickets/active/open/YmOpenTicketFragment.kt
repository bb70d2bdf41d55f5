/*
 * Shows a bot's open tickets in a list with pull-to-refresh, an empty-state panel and local
 * search. Each onResume and each pull goes through callApi, which asks YmOpenTicketViewModel to
 * load through setModel. The result comes back on the response LiveData observed in initViewModel,
 * which stores the tickets in the ViewModel and gives getOpenTickets to MyTicketAdapter. Callers
 * outside the fragment use search and reset to filter the held tickets and to restore them. The
 * isRefresh flag is shared by the swipe listener, callApi and hideRefreshView, so that a pull
 * shows only the swipe spinner.
 */
package com.britefen.ui.tickets.active.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.R
import com.britefen.ui.databinding.FragmentYmOpenTicketBinding
import com.britefen.ui.navigation.navigateToChatActivity
import com.britefen.ui.tickets.TicketListActionListener
import com.britefen.ui.tickets.active.MyTicketAdapter
import com.britefen.ui.util.getStringForObject
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showMessage

/**
 * The OPEN tab: tickets of the bot that nobody has picked up yet. A tapped row opens the chat
 * with source "OPEN".
 */
internal class YmOpenTicketFragment : Fragment(), TicketListActionListener {

    companion object {
        /**
         * Bundle key under which newInstance stores the bot id and from which onCreate reads it.
         */
        private const val ARG_BOT_ID = "bot_id"

        /**
         * Creates the tab for the tickets of [botId].
         */
        @JvmStatic
        internal fun newInstance(botId: String) = YmOpenTicketFragment().apply {
            // Held in the arguments, so the id is restored when the system recreates the fragment.
            arguments = Bundle().apply {
                putString(ARG_BOT_ID, botId)
            }
        }
    }

    /**
     * True while a pull-to-refresh load runs; set by the swipe listener and cleared only by
     * hideRefreshView.
     */
    private var isRefresh = false
    private lateinit var botId: String
    private lateinit var binding: FragmentYmOpenTicketBinding
    /**
     * Scoped to this fragment by ViewModelProvider(this), so its tickets outlive a recreated view.
     */
    lateinit var viewModel: YmOpenTicketViewModel
    private lateinit var adapter: MyTicketAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing bot id becomes an empty string, which callApi treats as "no ticket".
            botId = it.getString(ARG_BOT_ID) ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentYmOpenTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel must be assigned before the init calls below, since each one reads it.
        viewModel = ViewModelProvider(this).get(YmOpenTicketViewModel::class.java)
        initViewModel()
        initRecyclerView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment comes back to the foreground, not just on first display.
        callApi()
    }

    private fun initListener() {
        binding.swipeContainer.setOnRefreshListener {
            // Set before callApi runs, because callApi reads it to decide between the full-screen
            // spinner and the swipe indicator.
            isRefresh = true
            callApi()
        }
    }

    /**
     * Offline, cached tickets stay visible and only a message appears; the full-screen empty state
     * is used only when nothing is cached. Without a bot id, no request is made and the no-ticket
     * view is shown.
     */
    private fun callApi() {
        if (isInternetAvailable(requireContext())) {
            if (!isNullOrEmpty(botId)) {
                hideEmptyView()
                // A pull-to-refresh already shows the swipe indicator, so the spinner appears only
                // for a first load with no tickets held in the ViewModel.
                if (!isRefresh) {
                    if (isNullOrEmpty(viewModel.tickets)) {
                        showLoading()
                    }
                }
                // The result arrives later through viewModel.response and is handled in
                // initViewModel, which also hides the spinner.
                viewModel.setModel(botId)
            } else {
                hideRefreshView()
                showNoTicketView()
            }
        } else {
            hideRefreshView()
            // Offline, the check uses getOpenTickets, the same list the adapter is given, rather
            // than the tickets field checked in the online branch.
            if (isNullOrEmpty(viewModel.getOpenTickets())) {
                showNoInternetView()
                binding.emptyLayout.visibility = View.VISIBLE
            } else {
                showMessage(binding.root, getString(R.string.ym_no_internet))
            }
        }
    }

    private fun hideRefreshView() {
        // The flag is reset here so the next callApi can show the spinner again.
        if (isRefresh) {
            if (binding.swipeContainer.isRefreshing) {
                isRefresh = false
                binding.swipeContainer.isRefreshing = false
            }
        }
    }

    private fun initViewModel() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.response.observe(viewLifecycleOwner, Observer {
            // LOADING and any other status go to the empty branch and change nothing, so a spinner
            // shown by callApi stays until SUCCESS or ERROR.
            when (it.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    hideRefreshView()
                    val data = it.data
                    // A successful response with no data shows the no-ticket view, not the error
                    // view.
                    if (isNullOrEmpty(data)) {
                        showNoTicketView()
                    } else {
                        showListView()
                        // The ViewModel keeps the raw list, so getOpenTickets, filterTickets and a
                        // recreated view all read the same data.
                        viewModel.tickets = (data as MutableList<Ticket>?)!!
                        hideEmptyView()
                        adapter.updateList(viewModel.getOpenTickets())
                    }
                }
                Status.ERROR -> {
                    hideLoading()
                    // The error panel replaces the list even when tickets were already on screen,
                    // because hideListView hides them.
                    showErrorView()
                    hideRefreshView()
                    hideListView()
                }
                else -> {}
            }
        })
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.listView.layoutManager = layoutManager
        // Starts with the tickets already held by the ViewModel, so a recreated view shows them
        // before the reload returns.
        adapter = MyTicketAdapter(viewModel.tickets, this)
        binding.listView.adapter = adapter
        // Added once per created view, since each view inflates its own RecyclerView.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.listView.addItemDecoration(dividerItemDecoration)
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
        // Uses the same drawable as showErrorView; only the message tells a missing connection
        // apart from a server error.
        binding.emptyImage.setImageResource(R.drawable.ic_error_ym)
        binding.emptyMsg.setText(R.string.ym_no_internet)
    }

    private fun showNoTicketView() {
        // Hides the list first, so earlier rows do not stay visible behind the empty panel.
        hideListView()
        binding.emptyLayout.visibility = View.VISIBLE
        binding.emptyImage.setImageResource(R.drawable.ic_no_ticket_ym)
        binding.emptyMsg.setText(R.string.ym_no_ticket)
    }

    private fun showErrorView() {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.emptyImage.setImageResource(R.drawable.ic_error_ym)
        binding.emptyMsg.setText(R.string.ym_server_issue)
    }

    private fun enablePullDownToRefresh() {
        binding.swipeContainer.isEnabled = true
    }

    private fun disablePullDownToRefresh() {
        binding.swipeContainer.isEnabled = false
    }

    private fun showNoSearchResultView() {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.emptyImage.setImageResource(R.drawable.ic_no_ticket_ym)
        binding.emptyMsg.text = getString(R.string.ym_no_search_result)
    }

    /**
     * Shows only the loaded tickets that match [text]. Pull-to-refresh is off while filtering, so a
     * reload cannot replace the filtered list; [reset] turns it back on.
     */
    fun search(text: String) {
        disablePullDownToRefresh()
        val tickets = viewModel.filterTickets(text)
        // With no match, the list is hidden and the no-search-result panel shows, while
        // pull-to-refresh stays off until reset.
        if (isNullOrEmpty(tickets)) {
            hideListView()
            showNoSearchResultView()
        } else {
            hideEmptyView()
            showListView()
            // The cast assumes filterTickets returns a mutable Ticket list, which is the type
            // updateList takes.
            adapter.updateList(tickets as MutableList<Ticket>)
        }
    }

    private fun hideListView() {
        binding.listView.visibility = View.GONE
    }

    private fun showListView() {
        binding.listView.visibility = View.VISIBLE
    }

    /**
     * Ends a search: shows every loaded ticket again, or loads them when none are held.
     */
    fun reset() {
        enablePullDownToRefresh()
        val tickets = viewModel.getOpenTickets()
        // With nothing held, reset acts like a fresh load, showing either the spinner or the
        // offline panel.
        if (isNullOrEmpty(tickets)) {
            callApi()
        } else {
            hideEmptyView()
            showListView()
            adapter.updateList(tickets)
        }
    }

    override fun onItemClick(ticket: Ticket) {
        // Serialises the ticket so it can be passed to navigateToChatActivity together with the
        // OPEN source.
        val ticketJson = getStringForObject(ticket)
        // No chat is opened if the ticket cannot be turned into a string.
        if (!isNullOrEmpty(ticketJson)) {
            navigateToChatActivity(requireContext(), ticketJson!!, "OPEN")
        }
    }
}
