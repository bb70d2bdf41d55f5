/*
 * Shows the tickets assigned to one bot and user pair in a pull-to-refresh list and switches
 * between list, loading, empty, no-internet and error views. onCreate reads the two arguments,
 * onViewCreated sets up the view model, its observer, the adapter and the swipe listener, and each
 * onResume calls callApi. Fetched tickets come back through the view model's response LiveData,
 * which also caches them for search and reset. While the fragment is started, EventBus events
 * either reload the whole list or patch single rows.
 */
package com.britefen.ui.tickets.active.assigned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.R
import com.britefen.ui.databinding.FragmentMyTicketBinding
import com.britefen.ui.navigation.navigateToChatActivity
import com.britefen.ui.tickets.TicketListActionListener
import com.britefen.ui.tickets.active.MyTicketAdapter
import com.britefen.ui.util.CurrentContext
import com.britefen.ui.util.createTicket
import com.britefen.ui.util.getStringForObject
import com.britefen.ui.util.getTicketDataForListFromXmpp
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showMessage
import com.britefen.ui.xmpp.event.MessageReceivedEvent
import com.britefen.ui.xmpp.event.TicketRefreshEvent
import com.britefen.ui.xmpp.event.YmTicketCreatedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the TicketListActionListener passed to MyTicketAdapter, so row clicks come back to
 * onItemClick.
 */
internal class YmAssignedTicketFragment : Fragment(), TicketListActionListener {

    companion object {
        private const val ARG_BOT_ID = "bot_id"
        private const val ARG_USER_NAME = "user_name"

        @JvmStatic
        internal fun newInstance(botId: String, userName: String) = YmAssignedTicketFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_BOT_ID, botId)
                putString(ARG_USER_NAME, userName)
            }
        }
    }

    /**
     * Set by a swipe and cleared in hideRefreshView. While it is true, callApi skips the
     * full-screen loading indicator because the swipe spinner is already showing.
     */
    private var isRefresh = false
    private lateinit var botId: String
    private lateinit var userName: String
    private lateinit var binding: FragmentMyTicketBinding
    lateinit var viewModel: YmAssignedTicketViewModel
    private lateinit var adapter: MyTicketAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument becomes an empty string, so the field is still initialised and
            // callApi's emptiness checks can handle it.
            botId = it.getString(ARG_BOT_ID) ?: ""
            userName = it.getString(ARG_USER_NAME) ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment, so its cached tickets outlive a recreated
        // view. It must be assigned before initViewModel and initRecyclerView, which both read it.
        viewModel = ViewModelProvider(this).get(YmAssignedTicketViewModel::class.java)
        initViewModel()
        initRecyclerView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregistering in onStop, so events arrive only while
        // the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // ASSIGNED_VIEW holds only while the fragment is resumed, because onPause switches the
        // context to OTHER_VIEW.
        SessionService.setCurrentContext(CurrentContext.ASSIGNED_VIEW)
        callApi()
    }

    private fun initListener() {
        binding.swipeContainer.setOnRefreshListener {
            isRefresh = true
            callApi()
        }
    }

    /**
     * Online with both ids set, it starts a fetch. Online with a missing id, it shows the
     * no-ticket view. Offline with no cached tickets, it shows the no-internet view; offline with
     * tickets cached, it keeps the list and only shows a message.
     */
    private fun callApi() {
        if (isInternetAvailable(requireContext())) {
            if (!isNullOrEmpty(botId) && !isNullOrEmpty(userName)) {
                hideEmptyView()
                // The loader appears only on a first load that is not a swipe. For example, on a
                // resume with ten cached tickets the list stays visible while the fetch runs.
                if (!isRefresh) {
                    if (isNullOrEmpty(viewModel.tickets)) {
                        showLoading()
                    }
                }
                // The outcome is handled by the response observer set up in initViewModel.
                viewModel.setModel(botId, userName)
            } else {
                hideRefreshView()
                showNoTicketView()
            }
        } else {
            hideRefreshView()
            if (isNullOrEmpty(viewModel.getMyTickets())) {
                showNoInternetView()
                binding.emptyLayout.visibility = View.VISIBLE
            } else {
                binding.root.showMessage(getString(R.string.ym_no_internet))
            }
        }
    }

    private fun hideRefreshView() {
        // The flag is cleared only while the spinner is still visible. A swipe that ended some
        // other way leaves isRefresh set.
        if (isRefresh) {
            if (binding.swipeContainer.isRefreshing) {
                isRefresh = false
                binding.swipeContainer.isRefreshing = false
            }
        }
    }

    private fun initViewModel() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. Statuses
        // other than SUCCESS and ERROR are ignored.
        viewModel.response.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    hideLoading()
                    hideRefreshView()
                    val data = it.data
                    if (isNullOrEmpty(data)) {
                        showNoTicketView()
                    } else {
                        showListView()
                        // The cache is replaced before the adapter is updated, so getMyTickets,
                        // filterTickets and reset all work on the newest result.
                        viewModel.tickets = (data as MutableList<Ticket>?)!!
                        hideEmptyView()
                        adapter.updateList(viewModel.getMyTickets())
                    }
                }
                Status.ERROR -> {
                    hideLoading()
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
        // The adapter starts from the cached list, so a recreated view shows earlier tickets
        // before any fetch returns.
        adapter = MyTicketAdapter(viewModel.tickets, this)
        binding.listView.adapter = adapter
        binding.listView.layoutManager = layoutManager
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
        binding.emptyImage.setImageResource(R.drawable.ic_error_ym)
        binding.emptyMsg.setText(R.string.ym_no_internet)
    }

    private fun showNoTicketView() {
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
     * Filters the cached tickets, not the server. Pull-to-refresh stays off until reset, so a
     * swipe cannot replace the filtered rows.
     */
    fun search(text: String) {
        disablePullDownToRefresh()
        val tickets = viewModel.filterTickets(text)
        if (isNullOrEmpty(tickets)) {
            hideListView()
            showNoSearchResultView()
        } else {
            hideEmptyView()
            showListView()
            adapter.updateList(tickets.toMutableList())
        }
    }

    private fun hideListView() {
        binding.listView.visibility = View.GONE
    }

    private fun showListView() {
        binding.listView.visibility = View.VISIBLE
    }

    /**
     * Ends a search. With tickets cached it restores them without a network call; with an empty
     * cache it fetches through callApi.
     */
    fun reset() {
        enablePullDownToRefresh()
        val tickets = viewModel.getMyTickets()
        if (isNullOrEmpty(tickets)) {
            callApi()
        } else {
            hideEmptyView()
            showListView()
            adapter.updateList(tickets.toMutableList())
        }
    }

    @Subscribe
    fun onEvent(event: MessageReceivedEvent) {
        // Any link in this chain may be null, which leaves eventType null and sends the event to
        // the single-ticket branch.
        val eventType = event.message.data?.event?.code
        // Transfers and collaborator changes require reloading the whole list
        if (!isNullOrEmpty(eventType) && (eventType == "ticket-transfer" || eventType == "collaborator-change")) {
            // EventBus runs subscribers on the posting thread by default, so every view change in
            // these handlers is posted to the UI thread.
            requireActivity().runOnUiThread {
                callApi()
            }
        } else {
            // Other messages update one row in place instead of refetching the whole list.
            val ticket = getTicketDataForListFromXmpp(event.message)
            if (!isNullOrEmpty(ticket)) {
                requireActivity().runOnUiThread {
                    adapter.updateTicket(ticket!!)
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: YmTicketCreatedEvent) {
        // A newly created ticket is added to the adapter and the list scrolls to position 0 so the
        // user sees it.
        val ticket = createTicket(event.message)
        if (!isNullOrEmpty(ticket)) {
            requireActivity().runOnUiThread {
                adapter.addTicket(ticket!!)
                hideEmptyView()
                showListView()
                binding.listView.smoothScrollToPosition(0)
            }
        }
    }

    @Subscribe
    fun onEvent(event: TicketRefreshEvent) {
        // Goes through callApi, so the same offline and missing-id handling applies to externally
        // requested refreshes.
        requireActivity().runOnUiThread {
            callApi()
        }
    }

    override fun onPause() {
        super.onPause()
        SessionService.setCurrentContext(CurrentContext.OTHER_VIEW)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(ticket: Ticket) {
        // The ticket is passed to the chat screen as a string together with the "ASSIGNED" label.
        // If serialisation gives null or empty, the click does nothing.
        val ticketJson = getStringForObject(ticket)
        if(!isNullOrEmpty(ticketJson)) {
            navigateToChatActivity(requireContext(), ticketJson!!, "ASSIGNED")
        }
    }
}
