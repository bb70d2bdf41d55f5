/*
 * Shows every agent of the ticket's bot as a row marked as a collaborator or not, and lets the
 * user add or remove one collaborator at a time after confirming. The ticket parsed from the
 * arguments supplies the bot id, the ticket id and the status. callAPI asks TicketsInfoViewModel
 * for the current ticket and CollaboratorsViewModel for the agents, and the rows are built only
 * once both answers have arrived. A row tap goes through the adapter callback to a confirmation
 * dialog, which sends the whole new collaborator list through updateCollaborators, and its
 * response then updates the tapped row. Shared flags and the stored row binding tie each tap to
 * its later response, so a second tap while one is pending is refused.
 */
package com.britefen.ui.ticketInfo.collaborators

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.AgentProfile
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.databinding.CollaboratorsFragmentBinding
import com.britefen.ui.databinding.ItemCollaboratorBinding
import com.britefen.ui.databinding.LayoutErrViewBinding
import com.britefen.ui.ticketInfo.TicketsInfoViewModel
import com.britefen.ui.ticketInfo.chatDetails.ChatDetailsFragment
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.hideErrLayoutAllViews
import com.britefen.ui.util.hideErrLayoutLoadingButton
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showErrLayoutLoadingButton
import com.britefen.ui.util.showMessage
import com.britefen.ui.vo.CollaboratorStatusModel
import com.britefen.ui.vo.UpdateCollaboratorsRequestModel

class CollaboratorsFragment : Fragment() {
    /**
     * Ticket text from the arguments; it is set to an empty string when the key is missing.
     */
    lateinit var ticketString: String
    /**
     * Parsed from ticketString in onCreate and left unassigned when that string is empty. Its
     * status decides whether changes are allowed, and its botId and ticketId go into every
     * request, while collaborator lists are taken from updatedTicket.
     */
    lateinit var ticket: Ticket
    lateinit var binding: CollaboratorsFragmentBinding
    lateinit var viewModel: CollaboratorsViewModel

    lateinit var ticketViewModel: TicketsInfoViewModel
    /**
     * Latest ticket from the server, replaced by each fetch and by each successful update. It is
     * null while a refresh is in flight.
     */
    private var updatedTicket: Ticket? = null
    /**
     * Agents of the bot, null while a refresh is in flight. Together with updatedTicket it decides
     * when rows can be built.
     */
    private var agentModel: List<AgentModel>? = null
    internal lateinit var adapter: CollaboratorsAdapter
    /**
     * Rows currently handed to the adapter, rebuilt from scratch by showCurrentCollaborators.
     */
    private var collaboratorModel: MutableList<CollaboratorStatusModel> = mutableListOf()
    private var enableAddingCollaborators: Boolean = true
    /**
     * Row of the operation in progress; its spinner and check are updated when the update response
     * arrives.
     */
    var currentSelectedCollaboratorBinding: ItemCollaboratorBinding? = null
    /**
     * Row tapped while another operation was pending, kept only to restore how it looks.
     */
    var blockedCollaboratorBinding: ItemCollaboratorBinding? = null
    /**
     * Agent of the operation in progress. Its username decides whether a successful response
     * counts as an add or a removal.
     */
    var selectedCollaboratorStatusModel: CollaboratorStatusModel? = null

    var isCollaboratorOperationEnabled: Boolean = true
    /**
     * Kind of the pending operation, used only to pick the wait message for a blocked tap.
     */
    var isRemovingCurrentCollaborator: Boolean = false

    companion object {
        /**
         * Puts the ticket string into the arguments bundle for onCreate to parse.
         */
        @JvmStatic
        fun newInstance(ticket: String) =
            CollaboratorsFragment().apply {
                arguments = Bundle().apply {
                    putString("ticket_data", ticket)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty ticket string is needed here, because ticket is lateinit and is read again
        // in onViewCreated.
        arguments?.let {
            ticketString = it.getString(ChatDetailsFragment.TICKET_DATA) ?: ""
            if (!isNullOrEmpty(ticketString)) {
                ticket = getObjectFromString(ticketString, Ticket::class.java) as Ticket
            }
        }
        // The view models must exist before their LiveData can be observed, hence this order.
        initViewModel()
        initViewModelListeners()
    }

    private fun initViewModelListeners() {
        // Observed with the fragment as owner, so values are delivered only once it is started,
        // after onCreateView has set binding.
        ticketViewModel.updatedTicketRes.observe(this, Observer { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    updatedTicket = res.data
                }
                Status.ERROR -> {
                    hideSwipeLoading()
                    binding.root.showMessage(res.message ?: getString(R.string.ym_technical_error_msg))
                }
                Status.LOADING -> {
                }
            }
            // Called on every status. It builds rows only when both updatedTicket and agentModel
            // are present, so whichever response lands second draws the list.
            showCurrentCollaborators()
        })

        viewModel.getAgentsRes.observe(this, Observer { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    agentModel = res.data
                }
                Status.ERROR -> {
                    hideSwipeLoading()
                    binding.root.showMessage(res.message ?: getString(R.string.ym_technical_error_msg))
                }
                Status.LOADING -> {
                }
            }
            showCurrentCollaborators()
        })

        viewModel.updateCollaboratorsResponse.observe(this, Observer { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    updatedTicket = res.data
                    // The response ticket already reflects the change. If the selected agent is
                    // now among its collaborators the request was an add, otherwise a removal.
                    // Example: selected agent b with new collaborators [a, b] means an add.
                    val isCollaborator =
                        checkCurrentAgentCollaboratorStatus(selectedCollaboratorStatusModel!!.agentProfile.username!!)
                    if (isCollaborator) {
                        addCollaboratorAndPopulateUI(res.data)
                    } else {
                        removeCollaboratorAndPopulateUI(res.data)
                    }

                }
                Status.ERROR -> {
                    binding.root.showMessage(res.message ?: getString(R.string.ym_technical_error_msg))
                    // Re-enables operations and stops the row spinner; the row's check is left as
                    // it was.
                    resetCollaboratorUI(currentSelectedCollaboratorBinding!!, true)
                }
                Status.LOADING -> {
                }
            }
        })
    }

    private fun initViewModel() {
        // Both view models are scoped to this fragment, so each fragment instance gets its own.
        ticketViewModel = ViewModelProvider(this).get(TicketsInfoViewModel::class.java)
        viewModel = ViewModelProvider(this).get(CollaboratorsViewModel::class.java)
    }

    /**
     * True when updatedTicket has a collaborator with this username. Both updatedTicket and its
     * collaborator list must be non-null, or the !! throws.
     */
    private fun checkCurrentAgentCollaboratorStatus(userName: String): Boolean {
        val collaborator = updatedTicket!!.collaborators!!.firstOrNull { it!!.username == userName }
        return !isNullOrEmpty(collaborator)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CollaboratorsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before callAPI runs, because the responses it triggers feed rows
        // into it.
        initRecyclerView()
        showLoading()
        setToolbarToActionBar()
        initListeners()
        callAPI()
    }

    private fun initListeners() {
        // Pull to refresh fetches both the ticket and the agents again. The spinner stops when the
        // rows are shown or when an error arrives.
        binding.swipeRefreshCollaborator.setOnRefreshListener {
            callAPI()
        }
        binding.addCollaboratorsAppBar.setNavigationOnClickListener{
            goBack()
        }
    }

    private fun initRecyclerView() {
        // The adapter is created only for a ticket with a status, and
        // populateCollaboratorsToAgentsListUI relies on it.
        if (!isNullOrEmpty(ticket.status)) {
            adapter = CollaboratorsAdapter()
            adapter.setCollaboratorsListener(listener)
            binding.addCollaboratorsList.adapter = adapter
        }
    }

    /**
     * Only one add or remove runs at a time. isCollaboratorOperationEnabled is cleared when a
     * dialog opens. It is set back to true by cancel, by a ticket status that allows no change, by
     * a successful response, or by an error response.
     */
    var listener: CollaboratorsCallback = object : CollaboratorsCallback {
        override fun onSelectCollaborator(collaboratorStatusModel: CollaboratorStatusModel, selectedLayout: ItemCollaboratorBinding) {
            if (isCollaboratorOperationEnabled) {
                val isCollaborator =
                    checkCurrentAgentCollaboratorStatus(collaboratorStatusModel.agentProfile.username!!)
                // The agent is already a collaborator, so the tap means removal. The flag is
                // cleared before the dialog opens, so further taps are refused until this
                // operation ends.
                if (isCollaborator) {
                    isCollaboratorOperationEnabled = false
                    currentSelectedCollaboratorBinding = selectedLayout
                    selectedCollaboratorStatusModel = collaboratorStatusModel
                    askConfirmationForRemoving(collaboratorStatusModel.agentProfile, selectedLayout)
                    isRemovingCurrentCollaborator = true
                } else {
                    // The agent is not a collaborator yet, so the tap means addition.
                    currentSelectedCollaboratorBinding = selectedLayout
                    isCollaboratorOperationEnabled = false
                    selectedCollaboratorStatusModel = collaboratorStatusModel
                    askConfirmationForAddition(collaboratorStatusModel.agentProfile, selectedLayout)
                    isRemovingCurrentCollaborator = false
                }
            } else {
                // Another operation is still pending: restore the tapped row and ask the user to wait
                blockedCollaboratorBinding = selectedLayout
                // Passing false keeps operations blocked while hiding only the spinner of the
                // tapped row.
                resetCollaboratorUI(blockedCollaboratorBinding!!, false)
                val isCollaborator =
                    checkCurrentAgentCollaboratorStatus(collaboratorStatusModel.agentProfile.username!!)
                if (isCollaborator) {
                    // Only rows whose agent is a collaborator get the check shown; the other rows
                    // are left without it.
                    showCheck(blockedCollaboratorBinding!!)
                }
                // The message names the pending operation, not the row that was tapped.
                if (isRemovingCurrentCollaborator) {
                    binding.root.showMessage(getString(R.string.ym_wait_removing_Collaborator))
                } else {
                    binding.root.showMessage(getString(R.string.ym_wait_adding_collaborator_msg))
                }
            }
        }
    }


    private fun showCurrentCollaborators() {
        // Both responses of the current refresh must be in, since callAPI nulls them first.
        if (!isNullOrEmpty(updatedTicket) && !isNullOrEmpty(agentModel)) {
            if (!isNullOrEmpty(updatedTicket?.collaborators)) {
                // With no collaborators or no assignee nothing is drawn, and the loading view
                // stays as it is.
                if (!isNullOrEmpty(updatedTicket?.assignedTo)) {
                    binding.swipeRefreshCollaborator.isRefreshing = false
                    hideLoading()
                    // Usernames of the current collaborators, skipping entries that have none.
                    val currentCollaborators = mutableListOf<String>()
                    updatedTicket!!.collaborators!!.forEach {
                        if (!isNullOrEmpty(it?.username)) {
                            currentCollaborators.add(it!!.username!!)
                        }
                    }


                    // Cleared rather than replaced, so repeated refreshes do not pile up rows.
                    collaboratorModel.clear()

                    val agents = agentModel?.toMutableList()
                    // One row per agent with a username, flagged when that username is a
                    // collaborator. Example: collaborators [a, b] and agents [a, c] give rows (a,
                    // true) and (c, false).
                    agents!!.forEach { agent ->
                        if (!isNullOrEmpty(agent.agentProfile) && !isNullOrEmpty(agent.agentProfile?.username)) {
                            val isAdded = currentCollaborators.contains(agent.agentProfile?.username)
                            collaboratorModel.add(
                                CollaboratorStatusModel(
                                    agent.agentProfile!!,
                                    isAdded
                                )
                            )
                        }
                    }

                    populateCollaboratorsToAgentsListUI()
                }

            }
        }
    }

    private fun populateCollaboratorsToAgentsListUI() {
        // Sorting on the Boolean puts true first, so current collaborators lead the list. The sort
        // is stable, so the agents' order holds within each group. The adapter gets a copy made by
        // toList, so a later clear() does not touch it.
        if (collaboratorModel.size > 1) {
            collaboratorModel.sortByDescending { it.isAssignedCollaborator }
        }
        // assignedTo is read from updatedTicket, which showCurrentCollaborators checked for it.
        adapter.addCollaborators(collaboratorModel.toList(), updatedTicket!!.assignedTo!!)
        // An empty list means no agent had a username, and the empty-state view replaces the list.
        if (collaboratorModel.size == 0) {
            showNoCollaborators()
        }
    }

    private fun addCollaboratorAndPopulateUI(ticket: Ticket?) {
        // Only the tapped row changes: its check shows and its spinner hides. collaboratorModel is
        // not rebuilt until the next refresh.
        if (!isNullOrEmpty(ticket) && !isNullOrEmpty(currentSelectedCollaboratorBinding)) {
            updatedTicket = ticket!!
            currentSelectedCollaboratorBinding!!.addCollaborator.visibility = View.VISIBLE
            currentSelectedCollaboratorBinding!!.loadingCollaborator.visibility = View.GONE
            isCollaboratorOperationEnabled = true
            enableAddingCollaborators = true
            binding.root.showMessage(getString(R.string.ym_collaborator_added))
            if (collaboratorModel.size == 0) {
                showNoCollaborators()
            }
        }
    }

    private fun addCurrentCollaborator(agentProfile: AgentProfile) {
        if (!isNullOrEmpty(agentProfile.username) && !isNullOrEmpty(updatedTicket)) {
            // No request is built when updatedTicket has no collaborators.
            if (!isNullOrEmpty(updatedTicket?.collaborators)) {
                // The request carries the whole new list: the existing usernames minus the chosen
                // one, then the chosen one appended, so it never appears twice. Example: [a, b]
                // plus c gives [a, b, c], and [a, b] plus b gives [a, b].
                val updatedCollaborators = arrayListOf<String>()
                updatedTicket!!.collaborators!!.forEach { collaborator ->
                    if (!isNullOrEmpty(collaborator?.username) && !(collaborator?.username == agentProfile.username)) {
                        updatedCollaborators.add(collaborator!!.username!!)
                    }
                }
                updatedCollaborators.add(agentProfile.username!!)
                // The ids come from the ticket in the arguments, not from updatedTicket. The
                // request is sent only if both ids are present.
                if (!isNullOrEmpty(ticket)) {
                    if (!isNullOrEmpty(ticket.botId)) {
                        if (!isNullOrEmpty(ticket.ticketId)) {
                            viewModel.updateCollaborators(
                                UpdateCollaboratorsRequestModel(
                                    updatedCollaborators,
                                    ticket.botId!!,
                                    ticket.ticketId!!
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun removeCollaboratorAndPopulateUI(ticket: Ticket?) {
        if (!isNullOrEmpty(ticket) && !isNullOrEmpty(currentSelectedCollaboratorBinding)) {
            updatedTicket = ticket!!
            // The removed agent's check is hidden and the spinner stops, but the row stays in the
            // list.
            currentSelectedCollaboratorBinding!!.addCollaborator.visibility = View.GONE
            currentSelectedCollaboratorBinding!!.loadingCollaborator.visibility = View.GONE
            isCollaboratorOperationEnabled = true
            enableAddingCollaborators = true
            binding.root.showMessage(getString(R.string.ym_removed_collaborator))
            if (collaboratorModel.size == 0) {
                showNoCollaborators()
            }
        }
    }

    private fun removeCurrentCollaborator(agentProfile: AgentProfile) {
        // The new list is the current one minus the chosen username. Example: [a, b, c] with b
        // removed gives [a, c]. An empty result is still sent.
        val updatedCollaborators = arrayListOf<String>()
        // Each collaborator entry must be non-null here, unlike the null-tolerant loop in
        // addCurrentCollaborator.
        updatedTicket!!.collaborators!!.forEach { collaborator ->
            if (!isNullOrEmpty(collaborator!!.username) && !(collaborator.username == agentProfile.username)) {
                updatedCollaborators.add(collaborator.username!!)
            }
        }

        if (!isNullOrEmpty(ticket)) {
            if (!isNullOrEmpty(ticket.botId)) {
                if (!isNullOrEmpty(ticket.ticketId)) {
                    viewModel.updateCollaborators(
                        UpdateCollaboratorsRequestModel(
                            updatedCollaborators,
                            ticket.botId!!,
                            ticket.ticketId!!
                        )
                    )
                }
            }
        }
    }

    private fun resetCollaboratorUI(
        binding: ItemCollaboratorBinding,
        isCollaboratorOperationEnabled: Boolean
    ) {
        // The parameter shadows the field, hence this. Only the spinner is hidden; showing the
        // check is left to the caller.
        this.isCollaboratorOperationEnabled = isCollaboratorOperationEnabled
        binding.loadingCollaborator.visibility = View.GONE
    }

    private fun showCheck(binding: ItemCollaboratorBinding) {
        binding.addCollaborator.visibility = View.VISIBLE
    }

    private fun showNoInternetConnectionView() {
        // The error view is inflated fresh and replaces whatever the container held, so it never
        // stacks with the empty-state view.
        val layoutBinding = LayoutErrViewBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        this.binding.errViewAddCollaborator.removeAllViews()
        this.binding.errViewAddCollaborator.addView(layoutBinding.root)
        this.binding.loadingAddCollaborators.visibility = View.GONE
        this.binding.addCollaboratorsList.visibility = View.GONE
        this.binding.errViewAddCollaborator.visibility = View.VISIBLE
        layoutBinding.hideErrLayoutLoadingButton()
        // Inside this lambda, binding is the fragment's binding, while layoutBinding is the error
        // view.
        layoutBinding.retryButton.setOnClickListener() {
            // Connectivity is checked again on retry. When still offline, the error view stays and
            // a message is shown.
            if (requireContext().isInternetAvailable()) {
                layoutBinding.showErrLayoutLoadingButton()
                binding.errViewAddCollaborator.visibility = View.GONE
                callAPI()
                layoutBinding.hideErrLayoutAllViews()
                showLoading()
            } else {
                layoutBinding.hideErrLayoutLoadingButton()
                binding.root.showMessage(getString(R.string.ym_no_internet))
            }
        }
    }

    private fun showNoCollaborators() {
        val layoutBinding =
            LayoutErrViewBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
        layoutBinding.errLayoutImage.setImageResource(R.drawable.ic_no_agents)
        layoutBinding.errLayoutMsg.text = getString(R.string.ym_no_more_collaborators)
        // Uses the same container as the no-internet view, replacing its content.
        this.binding.errViewAddCollaborator.removeAllViews()
        this.binding.errViewAddCollaborator.addView(layoutBinding.root)
        this.binding.loadingAddCollaborators.visibility = View.GONE
        this.binding.addCollaboratorsList.visibility = View.GONE
        this.binding.errViewAddCollaborator.visibility = View.VISIBLE
    }

    /**
     * The host must be a ChatActivity, or the casts throw.
     */
    private fun setToolbarToActionBar() {
        (activity as ChatActivity).setSupportActionBar(binding.addCollaboratorsAppBar)
        (activity as ChatActivity).supportActionBar?.setDisplayUseLogoEnabled(true)
    }

    private fun goBack() {
        (activity as ChatActivity).onBackPressed()
    }

    /**
     * The loading view and the list are shown in turn; hideLoading reverses this.
     */
    private fun showLoading() {
        binding.loadingAddCollaborators.visibility = View.VISIBLE
        binding.addCollaboratorsList.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.loadingAddCollaborators.visibility = View.GONE
        binding.addCollaboratorsList.visibility = View.VISIBLE
    }

    private fun callAPI() {
        // When offline nothing is requested, and the error view with a retry button replaces the
        // list.
        if (requireContext().isInternetAvailable()) {
            if (!isNullOrEmpty(ticket)) {
                if (!isNullOrEmpty(ticket.botId)) {
                    // Clearing both caches makes showCurrentCollaborators wait for the two fresh
                    // responses instead of mixing old and new data.
                    updatedTicket = null
                    agentModel = null
                    // The two requests run side by side, and their order of arrival does not
                    // matter.
                    ticketViewModel.getTicket(ticket)
                    viewModel.getAgents(ticket.botId!!)
                }
            }
        } else {
            hideSwipeLoading()
            showNoInternetConnectionView()
        }
    }

    private fun askConfirmationForRemoving(agentProfile: AgentProfile, itemCollaboratorBinding: ItemCollaboratorBinding) {
        // The status is read from the ticket in the arguments, so a change made on the server
        // since then is not seen here.
        val ticketStatus = ticket.status!!
        // Only an ASSIGNED ticket allows changes. Any other status restores the row and shows the
        // status in the message.
        if (ticketStatus == "ASSIGNED") {
            val builder = AlertDialog.Builder(binding.root.context)
            builder.setMessage(
                getString(
                    R.string.ym_remove_Collaborator_msg,
                    agentProfile.name.toString()
                )
            )
            builder.setIcon(android.R.drawable.ic_dialog_alert)

            // Confirming sends the request and leaves operations blocked until
            // updateCollaboratorsResponse answers.
            builder.setPositiveButton(
                binding.root.context.getString(R.string.ym_remove)
            ) { dialog, which ->
                removeCurrentCollaborator(agentProfile)
            }

            // Cancel re-enables operations and puts the check back, since the row is still a
            // collaborator.
            builder.setNegativeButton(
                binding.root.context.getString(R.string.ym_cancel)
            ) { dialog, which ->
                resetCollaboratorUI(itemCollaboratorBinding, true)
                showCheck(itemCollaboratorBinding)
                dialog.dismiss()
            }
            // Not cancelable, so the dialog cannot close without running one of the two button
            // handlers, which would otherwise leave operations blocked.
            builder.setCancelable(false)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        } else {
            // The flag is reset right away, because no request is pending.
            resetCollaboratorUI(itemCollaboratorBinding, true)
            showCheck(itemCollaboratorBinding)
            itemCollaboratorBinding.root.showMessage(
                getString(
                    R.string.ym_invalid_collaborator_operation_msg,
                    ticketStatus
                )
            )
        }
    }

    private fun askConfirmationForAddition(agentProfile: AgentProfile, itemCollaboratorBinding: ItemCollaboratorBinding) {
        val ticketStatus = ticket.status!!
        if (ticketStatus == "ASSIGNED") {
            val builder = AlertDialog.Builder(binding.root.context)
            builder.setMessage(
                getString(
                    R.string.ym_add_collaborator_msg,
                    agentProfile.name.toString()
                )
            )
            builder.setIcon(android.R.drawable.ic_dialog_alert)

            builder.setPositiveButton(
                binding.root.context.getString(R.string.ym_add)
            ) { dialog, which ->
                addCurrentCollaborator(agentProfile)
            }

            // Cancel skips showCheck here, because the agent is not a collaborator.
            builder.setNegativeButton(
                binding.root.context.getString(R.string.ym_cancel)
            ) { dialog, which ->
                resetCollaboratorUI(itemCollaboratorBinding, true)
                dialog.dismiss()
            }
            builder.setCancelable(false)
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
        } else {
            resetCollaboratorUI(itemCollaboratorBinding, true)
            itemCollaboratorBinding.root.showMessage(
                getString(
                    R.string.ym_invalid_collaborator_operation_msg,
                    ticketStatus
                )
            )
        }
    }

    private fun hideSwipeLoading() {
        // Stops only the pull-to-refresh spinner; the loading view and the list are left as they
        // are.
        binding.swipeRefreshCollaborator.isRefreshing = false
    }
}
