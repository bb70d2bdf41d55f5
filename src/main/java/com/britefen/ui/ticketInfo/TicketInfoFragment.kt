/*
 * Shows a ticket's info menu, built from a ticket passed in as a string argument. onCreate parses
 * that string into a Ticket. onViewCreated then binds the activity-scoped ChatViewModel, makes the
 * toolbar the action bar, wires the row listeners and hides rows that don't apply. Each of the six
 * rows opens its own detail screen and hands it the unparsed ticket string, not the Ticket object.
 * The host must be a ChatActivity, because the toolbar setup and most listeners cast the activity
 * to it.
 */
package com.britefen.ui.ticketInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.ChatActivity
import com.britefen.ui.ChatViewModel
import com.britefen.ui.R
import com.britefen.ui.databinding.TicketInfoFragmentBinding
import com.britefen.ui.navigation.navigateToAddCollaborators
import com.britefen.ui.navigation.navigateToBasicDetails
import com.britefen.ui.navigation.navigateToChatDetails
import com.britefen.ui.navigation.navigateToContactDetails
import com.britefen.ui.navigation.navigateToCustomDetails
import com.britefen.ui.navigation.navigateToDeviceDetails
import com.britefen.ui.util.getObjectFromString
import androidx.fragment.app.Fragment

class TicketInfoFragment : Fragment() {

    lateinit var viewModel: ChatViewModel
    lateinit var binding: TicketInfoFragmentBinding
    lateinit var ticketString: String
    /**
     * Assigned in onCreate only when the argument string is non-empty.
     */
    lateinit var ticket: Ticket

    companion object {
        private const val TICKET_DATA = "ticket_data"

        @JvmStatic
        fun newInstance(ticket: String): TicketInfoFragment {
            val fragment = TicketInfoFragment()
            val bundle = Bundle()
            bundle.putString(TICKET_DATA, ticket)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment add its menu items to the action bar that setToolbarToActionBar
        // installs.
        setHasOptionsMenu(true)
        // A missing argument falls back to an empty string, so the lateinit ticketString is always
        // set and can be passed to the navigation calls.
        ticketString = arguments?.getString(TICKET_DATA) ?: ""
        if (!isNullOrEmpty(ticketString)) {
            ticket = getObjectFromString(
                ticketString,
                Ticket::class.java
            ) as Ticket
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TicketInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: showRequiredUI reads viewModel, so initViewModel must run first.
        // binding already exists because onCreateView runs before onViewCreated.
        initViewModel()
        setToolbarToActionBar()
        initListeners()
        showRequiredUI()
    }

    private fun initViewModel() {
        // Scoping to requireActivity() gives this fragment the same ChatViewModel instance as the
        // host activity and its other fragments.
        viewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
    }

    private fun showRequiredUI() {
        val agentSettings = viewModel.prevAgentSettings
        if (!isNullOrEmpty(ticket.status)) {
            // The status is lowercased and trimmed before it is compared with the string resource,
            // so " QUEUED " becomes "queued" first. Only a match hides the collaboration row. Any
            // other status leaves the layout's own visibility.
            val status: String? = ticket.status?.lowercase()?.trim()
            if (status == getString(R.string.ym_queued)) {
                binding.collaborationDetailsView.visibility = View.GONE
            }
        }

        // The safe calls make this null when the agent settings, or their settings, are null.
        // Otherwise the custom-fields map decides whether the custom details row is shown.
        val customFields: Map<*, *>? = agentSettings?.settings?.customFields
        if (!isNullOrEmpty(customFields)) {
            binding.customDetailsView.visibility = View.VISIBLE
        } else {
            binding.customDetailsView.visibility = View.GONE

        }
    }

    private fun initListeners() {
        // The back arrow hands off to the host activity's back handling.
        binding.ticketInfoAppBar.setNavigationOnClickListener {
            (activity as ChatActivity).onBackPressed()
        }

        binding.basicDetailsView.setOnClickListener {
            // Each row's listener passes the fragment manager, a tag from string resources and the
            // unparsed ticket string to its navigation helper.
            navigateToBasicDetails(
                (activity as ChatActivity).supportFragmentManager,
                getString(R.string.ym_tag_basic_details_fragment),
                ticketString
            )
        }

        binding.chatDetailsView.setOnClickListener {
            navigateToChatDetails(
                (activity as ChatActivity).supportFragmentManager,
                getString(R.string.ym_tag_chat_details_fragment),
                ticketString
            )
        }

        binding.contactDetailsView.setOnClickListener {
            navigateToContactDetails(
                (activity as ChatActivity).supportFragmentManager,
                getString(R.string.ym_tag_contact_Details),
                ticketString
            )
        }

        binding.deviceDetailsView.setOnClickListener {
            navigateToDeviceDetails(
                (activity as ChatActivity).supportFragmentManager,
                getString(R.string.ym_tag_device_details_fragment),
                ticketString
            )
        }

        binding.collaborationDetailsView.setOnClickListener {
            navigateToAddCollaborators(
                (activity as ChatActivity).supportFragmentManager,
                getString(R.string.ym_tag_current_collaborators_fragment),
                ticketString
            )
        }

        binding.customDetailsView.setOnClickListener {
            navigateToCustomDetails(
                requireActivity().supportFragmentManager,
                getString(R.string.ym_tag_custom_fields_fragment),
                ticketString
            )
        }
    }

    private fun setToolbarToActionBar() {
        (activity as ChatActivity).setSupportActionBar(binding.ticketInfoAppBar)
    }
}
