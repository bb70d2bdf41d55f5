package com.britefen.ui.agentgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.AgentProfile
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.R
import com.britefen.ui.databinding.LayoutErrViewBinding
import com.britefen.ui.databinding.TransferToGroupFragmentBinding
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.hideErrLayoutAllViews
import com.britefen.ui.util.hideErrLayoutLoadingButton
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showErrLayoutLoadingButton
import com.britefen.ui.util.showMessage

/**
 * This Fragment lists the agent groups or agents a ticket can be transferred to
 */

class YmAgentGoupFragment : Fragment() {

    companion object {

        /**
         * Creates a new instance of the YmAgentGoupFragment.
         *
         * @param ticket The ticket data string passed to the fragment.
         * @return A new instance of YmAgentGoupFragment.
         */

        @JvmStatic
        fun newInstance(ticket: String) =
            YmAgentGoupFragment().apply {
                Bundle().also {
                    it.putString("ticket_data", ticket)
                    arguments = it
                }
            }
    }

    private var errLayoutBinding: LayoutErrViewBinding? = null

    private var adapter: YmAgentGroupListAdapter? = null

    lateinit var binding: TransferToGroupFragmentBinding

    lateinit var ticketString: String

    lateinit var ticket: Ticket

    lateinit var viewModel: YmAgentGroupViewModel

    lateinit var agentGroupType: AgentGroupType

    private var previousAgentGroupData: List<AgentGroup>? = null

    private var previousAgentProfileData: List<AgentProfile>? = null

    lateinit var groupListener: YmAgentGroupListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, and then ticket stays uninitialized. The
        // agents path reads ticket, so showing agents needs a non-empty ticket_data.
        ticketString = arguments?.getString("ticket_data").orEmpty()
        if (!ticketString.isNullOrEmpty()) {
            ticket = getObjectFromString(ticketString, Ticket::class.java) as Ticket
        }
        setHasOptionsMenu(true)
        initViewModel()
        initViewModelListeners()
    }

    private fun initViewModelListeners() {
        // The fragment itself is the lifecycle owner here. These observers are registered once in
        // onCreate and outlive view recreation, yet they touch binding.
        viewModel.allGroupsResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    checkAndAddGroupsToGroupsList(it.data)
                }
                Status.ERROR -> {
                    showMessage(binding.root, getString(R.string.ym_err_fetching_group))
                }
                else -> {

                }
            }
            // This runs after every emission, whatever its status, so the swipe indicator never
            // stays on once a result arrives.
            hideSwipeRefreshing()
        }

        viewModel.getAgentsResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    checkAndAddAgentsToAgentsList(it.data)
                }
                Status.ERROR -> {
                    showMessage(
                        binding.root, it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                }
                else -> {

                }
            }
            hideSwipeRefreshing()
        }
    }

    private fun checkAndAddGroupsToGroupsList(data: List<AgentGroup>?) {
        if (data.isNullOrEmpty()) {
            showNoGroupsView()
        } else {
            // Holds the last full list, which search filters and reset restores. An empty response
            // leaves the previous value in place.
            previousAgentGroupData = data!!
            populateAgentGroups(data)
        }
    }

    private fun populateAgentGroups(list: List<AgentGroup>) {
        adapter?.setGroupList(list)
        showGroupsList()
    }

    private fun checkAndAddAgentsToAgentsList(data: List<AgentModel>?) {
        if (data.isNullOrEmpty()) {
            showNoGroupsView(getString(R.string.ym_no_agents))
        } else {
            val profileList = arrayListOf<AgentProfile>()
            data!!.forEach {
                // Agents without a profile are dropped. The offline flag is written onto the
                // profile before it is kept.
                if (!it.agentProfile.isNullOrEmpty()) {
                    it.agentProfile?.isOffline = isAgentOffline(it.status)
                    // Skip the agent the ticket is currently assigned to
                    if (ticket.assignedTo.isNullOrEmpty() || it.agentProfile?.username != ticket.assignedTo || ticket.status != "ASSIGNED") {
                        it.agentProfile?.let {
                            profileList.add(it)
                        }
                    }
                }
            }
            previousAgentProfileData = profileList
            populateAgentProfiles(profileList.toList())
        }
    }

    /**
     * Only the exact lowercase string "offline" counts as offline. Null, empty or any other status
     * is treated as online.
     */
    private fun isAgentOffline(status: String?) =
        if (status.isNullOrEmpty()) false else "offline" == status

    private fun populateAgentProfiles(list: List<AgentProfile>) {
        // toList gives the adapter a new list, so later changes to the source list do not reach
        // it.
        adapter?.setAgentsList(list.toList())
        showGroupsList()
    }

    /**
     * initializes the viewModel
     */

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(YmAgentGroupViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransferToGroupFragmentBinding.inflate(inflater, container, false)
        errLayoutBinding = null
        return binding.root
    }

    /**
     * initializes the views getting created in the fragment
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading()
        initRecyclerView()
        // setType and setTransferTicketListener must be called before this point. initRecyclerView
        // and callApi read the lateinit agentGroupType and groupListener.
        initListeners()
        callApi()

    }

    /**
     * Initialize the listeners for refreshing the data in the recycler view.
     */

    private fun initListeners() {
        binding.swipeRefreshGroup.setOnRefreshListener {
            // Loading is not shown on swipe, because the refresh indicator already signals
            // progress and the current list stays visible.
            callApi(false)
        }
    }

    private fun callApi(showLoading: Boolean = true) {
        if (requireContext().isInternetAvailable()) {
            if (showLoading) {
                showLoading()
            }
            if (agentGroupType == AgentGroupType.GROUP) {
                viewModel.getGroups(true)
            } else {
                viewModel.getAgents(true)
            }
        } else {
            showNoInternetConnectionView()
            // A swipe started while offline would otherwise keep spinning, since no response
            // observer will fire.
            hideSwipeRefreshing()
        }
    }

    /**
     * initializes the recycler views getting created in the fragment
     */

    private fun initRecyclerView() {
        YmAgentGroupListAdapter().apply {
            adapter = this
            setListener(groupListener)
            setTransferTicketTypeToAdapter(agentGroupType)
            binding.groupList.adapter = this
        }

    }


    /**
     * This method shows the loading indicator to load the data
     */

    private fun showLoading() {
        hideGroupsList()
        hideOtherContentView()
        binding.loadingGroupList.visibility = View.VISIBLE
    }

    /**
     * This hides the loading indicator if it is visible
     */

    private fun hideLoading() {
        binding.loadingGroupList.visibility = View.GONE
    }

    /**
     * This shows the list of groups that we have got from APIs
     */

    private fun showGroupsList() {
        hideLoading()
        hideOtherContentView()
        binding.groupList.visibility = View.VISIBLE
    }

    /**
     * This hides the list of groups view from the recycler view.
     */

    private fun hideGroupsList() {
        binding.groupList.visibility = View.GONE
    }

    /**
     * This method shows the view when there is no internet connection present
     */

    private fun showNoInternetConnectionView() {
        if (errLayoutBinding.isNullOrEmpty()) {
            // The error layout is inflated and attached only the first time for each view. Later
            // calls reuse the same views and only change their image, text and buttons.
            errLayoutBinding = LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
            binding.otherContentTransferToGroup.addView(errLayoutBinding!!.root)
        }
        errLayoutBinding!!.errLayoutImage.setImageResource(R.drawable.ic_error_ym)
        errLayoutBinding!!.errLayoutMsg.text = getString(R.string.ym_no_internet)
        hideGroupsList()
        hideLoading()
        hideErrLayoutLoadingButton(errLayoutBinding!!)
        errLayoutBinding!!.retryButton.setOnClickListener {
            checkInternetAgain(errLayoutBinding!!)
        }

        showOtherContentView()

    }

    /**
     * This method checks if the internet is available again if the the previous attempt showed no internet
     */

    private fun checkInternetAgain(errLayoutBinding: LayoutErrViewBinding) {
        if (requireContext().isInternetAvailable()) {
            showErrLayoutLoadingButton(errLayoutBinding)
            // The error container is hidden before callApi, which shows the loading view again.
            binding.otherContentTransferToGroup.visibility = View.GONE
            hideErrLayoutAllViews(errLayoutBinding)
            callApi()
        } else {
            hideErrLayoutLoadingButton(errLayoutBinding)
            showMessage(binding.root, getString(R.string.ym_no_internet))
        }
    }

    /**
     * This method shows the case where there is no group available or the search input did not match any entities.
     */

    private fun showNoGroupsView(
        message: String = getString(R.string.ym_no_groups),
        imageResId: Int = R.drawable.ic_no_agents
    ) {
        if (errLayoutBinding.isNullOrEmpty()) {
            errLayoutBinding = LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
            binding.otherContentTransferToGroup.addView(errLayoutBinding!!.root)
        }
        errLayoutBinding!!.errLayoutImage.setImageResource(imageResId)
        hideErrLayoutLoadingButton(errLayoutBinding!!)
        errLayoutBinding!!.retryButton.visibility = View.GONE
        errLayoutBinding!!.errLayoutMsg.text = message
        hideLoading()
        hideGroupsList()
        showOtherContentView()
    }

    /**
     * lets the other content views be shown to the user
     */

    private fun showOtherContentView() {
        hideLoading()
        hideGroupsList()
        binding.otherContentTransferToGroup.visibility = View.VISIBLE
    }

    /**
     * This method hides the other content views like no internet connection screen, no groups screen.
     */

    private fun hideOtherContentView() {
        binding.otherContentTransferToGroup.visibility = View.GONE
    }

    /**
     * This stops the swipe refresh indicator
     */

    private fun hideSwipeRefreshing() {
        binding.swipeRefreshGroup.isRefreshing = false
    }

    private fun disableSwipeToRefresh() {
        binding.swipeRefreshGroup.isEnabled = false
    }

    private fun enableSwipeToRefresh() {
        binding.swipeRefreshGroup.isEnabled = true
    }

    /**
     * It sets the type of the transfer ticket for the view whether it has to show the groups or agents
     */

    fun setType(agentGroupType: AgentGroupType) {
        this.agentGroupType = agentGroupType
    }

    /**
     * This method sets the listener for the fragment
     */

    fun setTransferTicketListener(groupListener: YmAgentGroupListener) {
        this.groupListener = groupListener
    }

    /**
     * This method searches the group or agent entity in its recycler view according to the searchQuery given to it.
     */

    fun searchForTransferTicketEntities(searchQuery: String) {
        // The query is escaped, so characters like "." or "*" match literally, and matching
        // ignores case.
        val searchQueryRegex = Regex(Regex.escape(searchQuery), RegexOption.IGNORE_CASE)
        if (agentGroupType == AgentGroupType.GROUP) {
            // When no list has loaded yet, filter yields null, which falls through to the
            // empty-search view.
            previousAgentGroupData?.filter { group ->
                searchQueryRegex.containsMatchIn(group.name.toString()) || searchQueryRegex.matches(
                    group.code.toString()
                )
            }.apply {
                if (isNullOrEmpty()) {
                    showNoGroupsView(
                        getString(R.string.ym_empty_search), R.drawable.ic_no_ticket_ym
                    )
                } else {
                    populateAgentGroups(this!!)
                }
            }
        } else {
            previousAgentProfileData?.filter { agentProfile ->
                searchQueryRegex.containsMatchIn(agentProfile.name.toString()) || searchQueryRegex.containsMatchIn(
                    agentProfile.description.toString()
                )
            }.apply {
                if (isNullOrEmpty()) {
                    showNoGroupsView(
                        getString(R.string.ym_empty_search), R.drawable.ic_no_ticket_ym
                    )
                } else {
                    populateAgentProfiles(this!!)
                }
            }
        }
        // Swipe refresh stays off while a search is applied, so a refresh cannot replace the
        // filtered list. reset turns it back on.
        disableSwipeToRefresh()
    }

    /**
     * This method sets the data back to the state in which it was last loaded.
     */

    fun reset() {
        // This restores the last loaded list without a new request. With nothing stored, it shows
        // the matching empty view.
        if (agentGroupType == AgentGroupType.GROUP) {
            if (!previousAgentGroupData.isNullOrEmpty()) {
                populateAgentGroups(previousAgentGroupData!!)
            } else {
                showNoGroupsView()
            }
        } else {
            if (!previousAgentProfileData.isNullOrEmpty()) {
                populateAgentProfiles(previousAgentProfileData!!)
            } else {
                showNoGroupsView(getString(R.string.ym_no_agents))
            }
        }
        enableSwipeToRefresh()
    }

}
