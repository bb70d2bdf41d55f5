/*
 * Lets the user pick an agent or a group for a ticket, either to transfer the ticket or to choose
 * who a reopened ticket is assigned to. Two pages of the same list fragment, groups at index 0 and
 * agents at index 1, report taps to one shared listener. In reopen mode the choice is written to
 * an activity-scoped view model and the screen navigates back. Otherwise a reusable confirmation
 * dialog is shown, its answer becomes a reassign request, and the view model's response either
 * finishes the activity or resets the row. A selection lock lets only one row be in progress at a
 * time.
 */
package com.britefen.ui.agentgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.AgentProfile
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmReassignTicketRequestModel
import com.britefen.datalayer.vo.YmReassignTicketToGroupModel
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.databinding.ItemAgentBinding
import com.britefen.ui.databinding.TransferChatTabLayoutFragmentBinding
import com.britefen.ui.ticketaction.reopen.YmSharedDataViewModel
import com.britefen.ui.ticketaction.transfer.confirmdialog.TransferChatConfirmDialogListener
import com.britefen.ui.ticketaction.transfer.confirmdialog.TransferTicketConfirmationDialogFragment
import com.britefen.ui.tickets.ViewPagerAdapter
import com.britefen.ui.util.DebouncingQueryTextListener
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.showMessage
import com.britefen.ui.vo.ViewPagerModel

/**
 * A fragment to be loaded to show list of agents and teams for ticket transfer.
 * this fragment is also used for showing the list of agents and teams to reopen ticket
 * by assigning to either an agent or a group.
 */
class YmAgentGroupTabLayout : Fragment() {


    /** [Ticket] as a [String] received from the caller in the arguments */
    lateinit var ticketString: String
    /** [ticketString] mapped as [Ticket] */
    lateinit var ticket: Ticket
    /**
     * Source from which this fragment is called.
     */
    lateinit var source: String
    /**
     * Scoped to this fragment; sends the reassign requests and exposes their responses, which
     * initViewModelListeners observes.
     */
    lateinit var viewModel: YmAgentGroupViewModel
    /**
     * Scoped to the activity so the chosen agent or group is still there for the screen reached by
     * goBack in reopen mode.
     */
    lateinit var sharedViewModel: YmSharedDataViewModel
    lateinit var binding: TransferChatTabLayoutFragmentBinding

    /**
     * Page order is fixed: groups at 0, agents at 1. The search listener and onPageSelected index
     * into this list by pager position.
     */
    private lateinit var fragmentsList: List<ViewPagerModel>
    /**
     * Row whose action is in progress. It is passed to showLoading, and to resetViewHolderView on
     * cancel, error or invalid data.
     */
    private var currentSelectedBinding: ItemAgentBinding? = null
    private var blockedStateSelectedBinding: ItemAgentBinding? = null

    /**
     * Block selecting other viewholders once any view holder is in selected state.
     * Unblocked once the current action for selected view holder is done.
     */
    private var isSelectionBlocked: Boolean = false
    /**
     * Source of the group name in the dialog title and of the group code in the request.
     */
    private var selectedAgentGroup: AgentGroup? = null
    /**
     * Source of the agent name, the offline note and the username in the request.
     */
    private var selectedAgentProfile: AgentProfile? = null
    /**
     * Created on first use and then reused, so its listener and isCancelable are set only once.
     */
    private var confirmationDialog: TransferTicketConfirmationDialogFragment? = null


    companion object {

        /**
         * Get instance of the class with passed parameters.
         * @param ticket String for the [Ticket]. it will be mapped to respective class when used.
         * @param source from which this fragment is called.
         */
        @JvmStatic
        fun newInstance(ticket: String, source: String) = YmAgentGroupTabLayout().apply {
            // These keys must match the ones read in onCreate.
            arguments = Bundle().apply {
                putString("ticket_data", ticket)
                putString("source", source)
            }
        }
    }

    /**
     * Both pages share this listener. The first tap claims the lock. Later taps, until the lock is
     * released, only clear that row's indicators and show a message.
     */
    private val groupListener = object : YmAgentGroupListener {
        override fun onGroupSelected(agentGroup: AgentGroup, binding: ItemAgentBinding) {
            if (!isSelectionBlocked) {
                isSelectionBlocked = true
                selectedAgentGroup = agentGroup
                currentSelectedBinding = binding
                // In reopen mode no request is sent. The choice goes to the shared view model, the
                // other field is cleared so only one assignee remains, and the screen goes back.
                if (source == "reopen_ticket") {
                    sharedViewModel.group = agentGroup
                    sharedViewModel.agent = null
                    goBack()
                } else {
                    askConfirmationToTransfer(AgentGroupType.GROUP)
                }
            } else {
                // Kept for the row tapped while another action is pending; the lock itself is not
                // changed here.
                blockedStateSelectedBinding = binding
                resetBlockedLayout(binding)
            }
        }

        override fun onAgentSelected(agentProfile: AgentProfile, binding: ItemAgentBinding) {
            if (!isSelectionBlocked) {
                isSelectionBlocked = true
                selectedAgentProfile = agentProfile
                currentSelectedBinding = binding
                if (source == "reopen_ticket") {
                    sharedViewModel.agent = agentProfile
                    sharedViewModel.group = null
                    goBack()
                } else {
                    askConfirmationToTransfer(AgentGroupType.AGENT)
                }
            } else {
                blockedStateSelectedBinding = binding
                resetBlockedLayout(binding)
            }
        }
    }

    private val confirmationDialogListener = object : TransferChatConfirmDialogListener {
        override fun onTransfer(
            addMeToCollaborator: Boolean,
            asCurrentAssignedToCollaborator: Boolean,
            type: AgentGroupType
        ) {
            // Dismissed before validation so the dialog is gone whether a request is sent or the
            // row is reset.
            confirmationDialog?.dismiss()
            when (type) {
                AgentGroupType.AGENT -> {
                    val ticketId = ticket.ticketId
                    val username = selectedAgentProfile?.username
                    // If the ticket id or the username is missing, the row is reset, which also
                    // releases the lock, and a generic error is shown. The non-null assertions
                    // below depend on this check.
                    if (isNullOrEmpty(ticketId) || isNullOrEmpty(username)) {
                        resetViewHolderView(currentSelectedBinding)
                        showMessage(binding.root, getString(R.string.ym_technical_error_msg))
                    } else {
                        // The spinner stays on the row until an observer in initViewModelListeners
                        // gets SUCCESS or ERROR.
                        showLoading(currentSelectedBinding)
                        viewModel.reAssignTicketToAgent(
                            YmReassignTicketRequestModel(
                                ticketId!!,
                                username!!,
                                addMeToCollaborator,
                                asCurrentAssignedToCollaborator
                            )
                        )
                    }
                }

                AgentGroupType.GROUP -> {
                    val ticketId = ticket.ticketId
                    val code = selectedAgentGroup?.code
                    // Same check as for agents, with the group code in place of the username.
                    if (isNullOrEmpty(ticketId) || isNullOrEmpty(code)) {
                        resetViewHolderView(currentSelectedBinding)
                        showMessage(binding.root, getString(R.string.ym_technical_error_msg))
                    } else {
                        showLoading(currentSelectedBinding)
                        viewModel.reAssignTicketToGroup(
                            YmReassignTicketToGroupModel(
                                ticketId!!,
                                code!!,
                                addMeToCollaborator,
                                asCurrentAssignedToCollaborator
                            )
                        )
                    }
                }

                else -> {

                }
            }
        }

        // Releases the lock through resetViewHolderView, so another row can be picked.
        override fun onCancel() {
            if (!isNullOrEmpty(currentSelectedBinding)) {
                resetViewHolderView(currentSelectedBinding!!)
            }
        }
    }

    /**
     * Swaps the row's selection indicator for a progress indicator while the request runs.
     */
    private fun showLoading(binding: ItemAgentBinding?) {
        binding?.selectOption?.visibility = GONE
        binding?.loadingTransferTicket?.visibility = VISIBLE
    }

    private fun askConfirmationToTransfer(type: AgentGroupType) {
        // The dialog is reused across selections, so the note is set on every call. A group clears
        // any offline note left from an earlier agent.
        if (isNullOrEmpty(confirmationDialog)) {
            confirmationDialog = TransferTicketConfirmationDialogFragment()
            confirmationDialog?.setConfirmationListener(confirmationDialogListener)
            confirmationDialog?.isCancelable = false
        }
        when (type) {
            AgentGroupType.GROUP -> {
                confirmationDialog?.setDialogTitle(
                    getString(
                        R.string.ym_transfer_ticket_to,
                        selectedAgentGroup?.name
                    )
                )
                confirmationDialog?.setNote(null)

            }

            AgentGroupType.AGENT -> {
                confirmationDialog?.setDialogTitle(
                    getString(
                        R.string.ym_transfer_ticket_to,
                        selectedAgentProfile?.name
                    )
                )

                // The note is shown only when the agent is flagged offline. The fallback string
                // fills the name if the profile has none.
                if (selectedAgentProfile?.isOffline == true) {
                    val agentName = selectedAgentProfile?.name ?: getString(R.string.ym_assigned_to_dummy_text)
                    confirmationDialog?.setNote(getString(R.string.ym_agent_is_offline, agentName))
                } else {
                    confirmationDialog?.setNote(null)
                }
            }

            else -> {

            }
        }
        val currentUser = SessionService.userName

        // When the signed-in user is already the assignee, hideAssignCurrentAssigned is called on
        // the dialog.
        if (currentUser == ticket.assignedTo){
            confirmationDialog!!.hideAssignCurrentAssigned()
        }
        // The type is stored on the dialog and comes back in onTransfer to pick the request
        // branch.
        confirmationDialog!!.setType(type)
        confirmationDialog!!.show(requireActivity().supportFragmentManager, getString(R.string.ym_confirmation_dialog))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, so source then matches no mode and the screen
        // acts as transfer.
        ticketString = arguments?.getString("ticket_data") ?: ""
        source = arguments?.getString("source") ?: ""

        // The ticket is parsed only from a non-empty string.
        if (!isNullOrEmpty(ticketString))
            ticket = getObjectFromString(ticketString, Ticket::class.java) as Ticket
        setHasOptionsMenu(true)
        // The view models must exist before the observers are attached on the next line.
        initViewModel()
        initViewModelListeners()
    }

    private fun initViewModelListeners() {

        // Observed with the fragment's lifecycle. LiveData delivers only while the fragment is
        // started, which comes after onCreateView has set binding.
        viewModel.reAssignTicketToGroupResponse.observe(this, Observer {
            when (it.status) {
                // A completed transfer closes the whole host activity.
                Status.SUCCESS -> {
                    handleSuccessTicketTransfer()
                }

                Status.ERROR -> {
                    showMessage(
                        binding.root,
                        it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                    // Releases the lock and clears the row's indicators so the user can try again.
                    resetViewHolderView(currentSelectedBinding)
                }
                else ->{

                }
            }
        })

        viewModel.reAssignTicketToAgentResponse.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    handleSuccessTicketTransfer()
                }

                Status.ERROR -> {
                    showMessage(
                        binding.root,
                        it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                    resetViewHolderView(currentSelectedBinding)
                }

                else -> {

                }
            }
        })
    }


    /**
     * Hides both indicators and is the only place in this class that releases the selection lock.
     */
    private fun resetViewHolderView(binding: ItemAgentBinding?) {
        isSelectionBlocked = false
        binding?.loadingTransferTicket?.visibility = GONE
        binding?.selectOption?.visibility = GONE
    }

    /**
     * Only clears the tapped row's indicators and warns; the lock stays held by the pending row.
     */
    private fun resetBlockedLayout(binding: ItemAgentBinding) {
        binding.loadingTransferTicket.visibility = GONE
        binding.selectOption.visibility = GONE
        showMessage(binding.root, getString(R.string.ym_transfer_ticket_block_layout_msg))
    }

    private fun handleSuccessTicketTransfer() {
        requireActivity().finish()
    }

    private fun initViewModel() {
        // ViewModelProvider returns the same instance for the same owner, so the fragment model
        // survives configuration changes.
        viewModel = ViewModelProvider(this).get(YmAgentGroupViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(YmSharedDataViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the search action; onOptionsItemSelected turns it into the in-layout search view.
        inflater.inflate(R.menu.search_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_search) {
            showSearch()
            true
        } else
            false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = TransferChatTabLayoutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is installed first. initSetUp runs last, yet fragmentsList is read only
        // inside callbacks, after it has been set.
        setToolbarToActionBar()
        initListeners()
        initSetUp()
    }

    private fun initSetUp() {
        fragmentsList = getFragmentsListForLayout()
        val adapter = ViewPagerAdapter(childFragmentManager, fragmentsList)
        // With a limit equal to the page count (2), both pages stay alive, so the page that is not
        // shown can still be reset.
        binding.pagerTransferChat.offscreenPageLimit = fragmentsList.size
        binding.pagerTransferChat.adapter = adapter
        // The tab strip follows the pager, so a tab tap and a swipe change the same current item.
        binding.tabLayoutTransferChat.setupWithViewPager(binding.pagerTransferChat)

    }

    private fun getFragmentsListForLayout(): List<ViewPagerModel> {
        // Pages restored with this fragment (added in page order) are reused: the pager shows
        // those, not new instances, and they get their listener and type again.
        val restored = childFragmentManager.fragments.filterIsInstance<YmAgentGoupFragment>()
        // Example: on a first launch nothing is restored and two new instances are created. After
        // recreation, restored[0] is reused as groups and restored[1] as agents.
        val agentsFragment = restored.getOrNull(1) ?: YmAgentGoupFragment.newInstance(ticketString)
        // The listener and type are not saved with the fragment, so they are set again on both new
        // and restored pages.
        agentsFragment.setTransferTicketListener(groupListener)
        agentsFragment.setType(AgentGroupType.AGENT)
        val groupsFragment = restored.getOrNull(0) ?: YmAgentGoupFragment.newInstance(ticketString)
        groupsFragment.setTransferTicketListener(groupListener)
        groupsFragment.setType(AgentGroupType.GROUP)

        val fragmentList = ArrayList<ViewPagerModel>()
        // Groups are added first, making them page 0.
        fragmentList.add(ViewPagerModel("GROUP", groupsFragment))
        fragmentList.add(ViewPagerModel("AGENT", agentsFragment))
        return fragmentList
    }

    private fun setToolbarToActionBar() {
        (activity as ChatActivity).setSupportActionBar(binding.transferTicketAppBar)
        // The title shows which mode the screen is in; only the exact source string selects
        // reopen.
        if (source == "reopen_ticket") {
            binding.transferTicketAppBar.title = getString(R.string.ym_title_reopen_ticket)
        } else {
            binding.transferTicketAppBar.title = getString(R.string.ym_transfer_chat)

        }
    }

    private fun initListeners() {
        binding.transferTicketAppBar.setNavigationOnClickListener {
            goBack()
        }

        // Returning true takes over the close action, and the app bar is shown again through
        // hideSearch.
        binding.searchTransferChat.setOnCloseListener {
            hideSearch()
            true
        }
        // The debounced listener is bound to the view lifecycle, so queries are handled only while
        // the view exists.
        binding.searchTransferChat.setOnQueryTextListener(
            DebouncingQueryTextListener(
                viewLifecycleOwner.lifecycle
            ) { query ->
                val currentItem = binding.pagerTransferChat.currentItem
                // An empty or null query restores the full list of the visible page instead of
                // running a search.
                if (query == null || query.isEmpty()) {
                    // Pages 0 and 1 act the same; any other position is ignored.
                    when (currentItem) {
                        0 -> {
                            val fragment =
                                fragmentsList[currentItem].fragment as YmAgentGoupFragment
                            fragment.reset()
                        }
                        1 -> {
                            val fragment =
                                fragmentsList[currentItem].fragment as YmAgentGoupFragment
                            fragment.reset()
                        }
                    }
                } else {
                    // Only the visible page is searched; the other keeps its state until
                    // onPageSelected resets it.
                    when (currentItem) {
                        0 -> {
                            val fragment =
                                fragmentsList[currentItem].fragment as YmAgentGoupFragment
                            fragment.searchForTransferTicketEntities(query)
                        }
                        1 -> {
                            val fragment =
                                fragmentsList[currentItem].fragment as YmAgentGoupFragment
                            fragment.searchForTransferTicketEntities(query)
                        }
                    }
                }
            })


        binding.pagerTransferChat.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Picks the page being left. Example: selecting position 1 resets page 0, and
                // selecting 0 resets page 1.
                val positionToReset = if (position == 1)
                    0
                else
                    1
                val fragment = fragmentsList[positionToReset].fragment as YmAgentGoupFragment
                fragment.reset()
                // Closes search on a page change, so a query typed for one page never shows on the
                // other.
                hideSearch()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun goBack() {
        // In reopen mode this returns to the previous screen, which reads the choice from
        // sharedViewModel.
        requireActivity().onBackPressed()
    }

    private fun showSearch() {
        // The search view takes the app bar's place until hideSearch swaps them back.
        hideAppBar()
        binding.searchTransferChat.isIconifiedByDefault = true
        binding.searchTransferChat.isFocusable = true
        binding.searchTransferChat.isIconified = false
        // Clears any earlier query without submitting it.
        binding.searchTransferChat.setQuery("", false)
        binding.searchTransferChat.visibility = VISIBLE
    }

    private fun hideSearch() {
        showAppBar()
        binding.searchTransferChat.visibility = GONE
    }

    private fun hideAppBar() {
        binding.transferTicketAppBar.visibility = GONE
    }

    private fun showAppBar() {
        binding.transferTicketAppBar.visibility = VISIBLE
    }
}
