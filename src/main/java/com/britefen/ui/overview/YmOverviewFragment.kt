/*
 * Shows an analytics overview for the session's bot: online visitors, agent availability and
 * ticket statistics, plus an agent-group filter for admins. onViewCreated reads the bot id, gets
 * the view model, sets the role, registers observers on four LiveData streams and then starts
 * loading. Each observer turns a LOADING, SUCCESS or ERROR status into progress-bar and card
 * visibility. It copies the received data into view-model fields, which the show helpers read back
 * through view-model getters. When offline, an error view with a retry button replaces the
 * content, and picking a group re-requests ticket data for that group.
 */
package com.britefen.ui.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.YmAnalyticsRequestModel
import com.britefen.ui.R
import com.britefen.ui.databinding.FragmentYmOverviewBinding
import com.britefen.ui.databinding.LayoutErrViewBinding
import com.britefen.ui.util.getAgentRole
import com.britefen.ui.util.getCurrentDateTimeInIsoString
import com.britefen.ui.util.hideErrLayoutLoadingButton
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showErrLayoutLoadingButton
import com.britefen.ui.util.showMessage
import com.britefen.ui.vo.AnalyticsModel

class YmOverviewFragment : Fragment() {
    /**
     * Scoped to this fragment through ViewModelProvider(this) and assigned in onViewCreated, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: YmOverviewViewModel
    /**
     * Read from SessionService each time the view is created; callApis checks it for null or empty
     * before any request.
     */
    private lateinit var botId: String
    private lateinit var binding: FragmentYmOverviewBinding
    /**
     * Set by initRole and copied into viewModel.userRole, so the fragment and the view model hold
     * the same role string.
     */
    lateinit var role : String


    companion object {
        @JvmStatic
        internal fun newInstance(): YmOverviewFragment = YmOverviewFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment system attaches the returned
        // root itself.
        binding = FragmentYmOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: botId and viewModel must exist before initRole writes userRole, and
        // the observers are registered before callApis starts requests, so the screen reacts to
        // the statuses those requests post.
        botId = SessionService.getBotId()
        viewModel = ViewModelProvider(this)[YmOverviewViewModel::class.java]
        initRole()
        initViewModel()
        callApis()

    }

    private fun initRole() {
        role = getAgentRole()
        viewModel.userRole  = role
        binding.userType.text = role
    }

    private fun callApis() {
        if (requireContext().isInternetAvailable()) {
            // A null or empty bot id requests nothing and shows no progress bars, so the cards
            // stay as the layout defines them.
            if (!botId.isNullOrEmpty()) {
                showOnlineVisitorsProgressBar()
                showAgentAvailabilityProgressBar()
                showTicketsStatsProgressBar()
                // The first ticket request passes a null group, which means the data is not
                // filtered by group.
                viewModel.setBotId(botId)
                callGetFilteredTicketData(null)
            }
        } else {
            showNoInternetConnectionView()
        }
    }

    private fun callGetFilteredTicketData(selectedGroupId: String?) {
        if (requireContext().isInternetAvailable()){
            // The request carries viewModel.ticketDataList as data, the current time as an ISO
            // string for interval, and the group code, where null means all groups.
            viewModel.getTicketData(AnalyticsModel(botId, YmAnalyticsRequestModel(
                data = viewModel.ticketDataList,
                interval= getCurrentDateTimeInIsoString(),
                group= selectedGroupId))
            )
        }else{
            // Offline during a filter change only shows a message, and the cards keep their last
            // values.
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    private fun showNoInternetConnectionView() {
        // The layout is inflated with no parent and then added to errView, which is shown in place
        // of contentLayout.
        val errLayoutBinding = LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
        errLayoutBinding.errLayoutMsg.text = getString(R.string.ym_no_internet)
        binding.errView.addView(errLayoutBinding.root)
        binding.errView.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        // The retry button starts in its normal state, switches to loading while the check runs,
        // and is reset if the device is still offline.
        errLayoutBinding.hideErrLayoutLoadingButton()
        errLayoutBinding.retryButton.setOnClickListener {
            errLayoutBinding.showErrLayoutLoadingButton()
            checkInternetAgain(errLayoutBinding)
        }
    }

    private fun checkInternetAgain(errLayoutBinding: LayoutErrViewBinding) {
        // Once back online, the error view is hidden, the content is restored and the full load
        // runs again through callApis.
        if (requireContext().isInternetAvailable()){
            binding.errView.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            callApis()
        }else{
            errLayoutBinding.hideErrLayoutLoadingButton()
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    private fun showTicketsStatsProgressBar() {
        binding.ticketsProgress.visibility = View.VISIBLE
        // gridLayout2 is shown again only by the ticket observer's SUCCESS branch; the ERROR
        // branch leaves it as it is.
        binding.gridLayout2.visibility = View.GONE
    }

    private fun showAgentAvailabilityProgressBar() {
        binding.availableAgents.overviewProgress.visibility = View.VISIBLE
    }

    private fun showOnlineVisitorsProgressBar() {
        binding.onlineVisitors.overviewProgress.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        // Observing with viewLifecycleOwner ties these observers to the view, so they are removed
        // when the view is destroyed.
        viewModel.onlineVisitorResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> {
                    binding.onlineVisitors.overviewProgress.visibility = View.VISIBLE
                }

                Status.SUCCESS -> {
                    binding.onlineVisitors.overviewProgress.visibility = View.GONE
                    // Null or empty data keeps the previous viewModel.onlineVisitors, so the card
                    // shows the last known value.
                    if (!it.data.isNullOrEmpty()) {
                        viewModel.onlineVisitors = it.data!!
                    }
                    showOnlineVisitors()
                }
                Status.ERROR -> {
                    // On ERROR the card is still drawn from whatever the view model already holds,
                    // and then the message is shown.
                    showOnlineVisitors()
                    binding.onlineVisitors.overviewProgress.visibility = View.GONE
                    val msg = it.message ?: getString(R.string.ym_technical_error_msg)
                    binding.root.showMessage(msg)
                }
            }
        })

        viewModel.agentAvailabilityResponse.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.LOADING -> {
                    binding.availableAgents.overviewProgress.visibility = View.VISIBLE
                }

                Status.SUCCESS -> {
                    binding.availableAgents.overviewProgress.visibility = View.GONE
                    if (!it.data.isNullOrEmpty()) {
                        viewModel.agentList = it.data!!
                    }
                    showAgentAvailability()
                }
                Status.ERROR -> {
                    showAgentAvailability()
                    binding.availableAgents.overviewProgress.visibility = View.GONE
                    val msg = it.message ?: getString(R.string.ym_technical_error_msg)
                    binding.root.showMessage(msg)
                }
            }
        })

        viewModel.ticketDataResponse.observe(viewLifecycleOwner,{
            when (it.status) {
                Status.LOADING -> {
                    binding.ticketsProgress.visibility = View.VISIBLE
                }

                Status.SUCCESS -> {
                    binding.ticketsProgress.visibility = View.GONE
                    binding.gridLayout2.visibility = View.VISIBLE
                    // ticketsData is replaced only when both the data and its aggregation are
                    // non-empty; otherwise showTicketStats renders the older values.
                    if (!it.data.isNullOrEmpty()) {
                        if (!it.data!!.aggregation.isNullOrEmpty()){
                            viewModel.ticketsData = it.data.aggregation
                        }
                    }
                    showTicketStats()
                }
                Status.ERROR -> {
                    showTicketStats()
                    binding.ticketsProgress.visibility = View.GONE
                    val msg = it.message ?: getString(R.string.ym_technical_error_msg)
                    binding.root.showMessage(msg)
                }
            }
        })

        viewModel.agentGroupResponse.observe(viewLifecycleOwner, { response ->
            if (!response.isNullOrEmpty()) {
                when (response.status) {
                    Status.SUCCESS -> {
                        // The drop-down appears only for an admin with a non-empty group list; any
                        // other case, and ERROR too, hides it.
                        if (!response.data.isNullOrEmpty() && viewModel.isAdmin()) {
                            viewModel.agentGroups = response.data!!
                            binding.groupDropDown.visibility = View.VISIBLE
                            initialiseGroupDropDown(viewModel.agentGroups!!)
                        }else{
                            binding.groupDropDown.visibility = View.GONE
                        }
                    }
                    Status.LOADING -> Unit
                    Status.ERROR -> {
                        binding.groupDropDown.visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun initialiseGroupDropDown(agentGroupList: List<AgentGroup>) {
        val groupNameList = mutableListOf<String>()

        // Build group name list
        agentGroupList.forEach { group ->
            val name = group.name
            // Groups with a null or empty name are left out, so they can never be selected.
            if (!name.isNullOrEmpty()) {
                groupNameList.add(name!!)
            }
        }

        // Always add "All Groups" option at index 0
        val allGroupsLabel = getString(R.string.ym_all_groups)
        // Inserting the label at index 0 shifts every group name down by one. Because of this, the
        // selected position is mapped back by name rather than by index into agentGroups.
        groupNameList.add(0, allGroupsLabel)

        val defaultSelection = 0

        val groupDropDownAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            groupNameList
        )

        with(binding.groupDropDown) {
            adapter = groupDropDownAdapter
            setSelection(defaultSelection)

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Name lookup: picking "All Groups" at position 0 matches no group unless one
                    // has that exact name, so the code is null and the request is unfiltered. When
                    // names are duplicated, find returns the first match's code.
                    val selectedGroupName = groupNameList[position]
                    val selectedGroupId = viewModel.agentGroups
                        ?.find { it.name == selectedGroupName }
                        ?.code

                    callGetFilteredTicketData(selectedGroupId)
                }

                // A cleared selection triggers no request, so the last loaded stats remain.
                override fun onNothingSelected(parent: AdapterView<*>) = Unit
            }
        }
    }


    /**
     * Called on both SUCCESS and ERROR, so all seven ticket cards are always refreshed from the
     * current view-model values.
     */
    private fun showTicketStats() {
        showActiveTickets()
        showResolvedTickets()
        showOpenTickets()
        showQueuedTickets()
        showMissedTickets()
        showAvgHandlingTime()
        showFirstResponseTime()
    }

    private fun showAgentAvailability() {
        // The availability card is filled through setAgent, while every other card uses
        // setOverview.
        binding.availableAgents.setAgent(viewModel.getAgentAvailability())
        binding.availableAgents.contentLayout.visibility = View.VISIBLE
    }


    /**
     * Each card helper sets its value first and then makes the card's contentLayout visible.
     */
    private fun showOpenTickets() {
        binding.openTickets.setOverview(viewModel.getOpenTicketCount())
        binding.openTickets.contentLayout.visibility = View.VISIBLE
    }

    private fun showQueuedTickets() {
        binding.queuedTickets.setOverview(viewModel.getQueuedTicketCount())
        binding.queuedTickets.contentLayout.visibility = View.VISIBLE
    }

    private fun showMissedTickets() {
        binding.missedTickets.setOverview(viewModel.getMissedTicketCount())
        binding.missedTickets.contentLayout.visibility = View.VISIBLE
    }

    /**
     * Called from both branches of the online-visitor observer, with the value that
     * getOnlineVisitor derives from viewModel state.
     */
    private fun showOnlineVisitors() {
        binding.onlineVisitors.setOverview(viewModel.getOnlineVisitor())
        binding.onlineVisitors.contentLayout.visibility = View.VISIBLE
    }

    private fun showActiveTickets() {
        binding.activeTickets.setOverview(viewModel.getActiveTicketCount())
        binding.activeTickets.contentLayout.visibility = View.VISIBLE
    }

    private fun showResolvedTickets() {
        binding.resolvedTickets.setOverview(viewModel.getResolvedTicketCount())
        binding.resolvedTickets.contentLayout.visibility = View.VISIBLE
    }

    private fun showAvgHandlingTime() {
        binding.avgHandlingTime.setOverview(viewModel.getAvgHandlingTime())
        binding.avgHandlingTime.contentLayout.visibility = View.VISIBLE
    }

    private fun showFirstResponseTime() {
        binding.firstResponseTime.setOverview(viewModel.getFirstResponseTime())
        binding.firstResponseTime.contentLayout.visibility = View.VISIBLE
    }
}
