/*
 * Shows a screen for reopening a ticket: it reads a JSON ticket from its arguments, refreshes it
 * through TicketsInfoViewModel on every resume, and fills in priority, agent or group, tags,
 * description and custom fields. Edits made here and on the sub-screens it opens are kept in the
 * activity-scoped YmSharedDataViewModel, so they survive navigation and are read back when the UI
 * is filled in again. The reopen menu item shows a progress indicator until the ticket has loaded.
 * Tapping it checks that a description exists, builds a YmTicketReopenRequestModel from the ticket
 * and the shared state, and closes the activity when the reopen succeeds.
 */
package com.britefen.ui.ticketaction.reopen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmTicketReopenRequestModel
import com.britefen.datalayer.vo.ticketsettings.YmTicketSettingResponse
import com.britefen.ui.ChatActivity
import com.britefen.ui.ChatViewModel
import com.britefen.ui.R
import com.britefen.ui.databinding.FragmentYmReopenTicketBinding
import com.britefen.ui.databinding.ItemTagChipBinding
import com.britefen.ui.databinding.MenuProgressIndicatorBinding
import com.britefen.ui.navigation.navigateToCustomDetails
import com.britefen.ui.navigation.navigateToEditContactDetails
import com.britefen.ui.navigation.navigateToTagsFragment
import com.britefen.ui.navigation.navigateToTransferTicket
import com.britefen.ui.ticketInfo.TicketsInfoViewModel
import com.britefen.ui.ticketInfo.tags.YmTagsViewModel
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.getStringForObject
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showMessage

class YmReopenTicketFragment : Fragment() {
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var viewModel: YmReopenTicketViewModel
    private lateinit var sharedViewModel: YmSharedDataViewModel
    private lateinit var ticketInfoViewModel: TicketsInfoViewModel
    private lateinit var tagsViewModel: YmTagsViewModel
    /**
     * JSON form of the ticket, passed on to the sub-screens; the update observer rewrites it each
     * time a fresh ticket arrives, so it stays in step with `ticket`.
     */
    private var ticketString: String? = null
    private lateinit var ticket: Ticket
    lateinit var binding: FragmentYmReopenTicketBinding
    /**
     * Set just before opening the tags screen, so the next showTags reads the checked tags back
     * from YmTagsViewModel; showTags clears it after one use.
     */
    private var populatePrevData = false
    /**
     * Starts false, so the reopen item shows a progress indicator until populateUI or a reopen
     * result calls hideLoading.
     */
    var isReopenUIEnabled = false
    private var ticketSettings: YmTicketSettingResponse? = null

    /**
     * View models must be created before the listeners and the API calls that use them. The shared
     * tags and priority are then seeded from the ticket parsed from the arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            ticketString = it.getString(KEY_TICKET_DATA)
        }
        if (!isNullOrEmpty(ticketString)) {
            ticket = getObjectFromString(ticketString, Ticket::class.java) as Ticket
        }
        setHasOptionsMenu(true)
        initViewModel()
        initViewModelListeners()
        callGetTagsApi()
        callGetSettingsApi()
        sharedViewModel.ticketTags = ticket.tags as MutableList<String>?
        sharedViewModel.selectedPriority = ticket.priority
    }

    /**
     * Runs from onCreate before the view is created, so a failure message goes to the activity's
     * content view rather than to the binding.
     */
    private fun callGetTagsApi() {
        if (isInternetAvailable(requireContext()) && !isNullOrEmpty(SessionService.botId)) {
            chatViewModel.getTags(SessionService.botId)
        } else
            showMessage(requireActivity().findViewById<View>(android.R.id.content)!!, getString(R.string.ym_no_internet))
    }

    /**
     * Agent settings cached on the activity-scoped ChatViewModel are reused, so they are fetched
     * only when nothing is cached.
     */
    private fun callGetSettingsApi() {
        if (isNullOrEmpty(chatViewModel.prevAgentSettings)) {
            if (isInternetAvailable(requireContext()) && !isNullOrEmpty(SessionService.botId)) {
                chatViewModel.getAgentSettings(SessionService.botId)
            } else
                showMessage(requireActivity().findViewById<View>(android.R.id.content)!!, getString(R.string.ym_no_internet))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reopen_menu, menu)
    }

    /**
     * While loading, the reopen item's action view is replaced with a progress indicator. Once
     * hideLoading invalidates the menu, it is built again from the menu resource and the normal
     * item returns.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (!isReopenUIEnabled) {
            val menuItem = menu.findItem(R.id.reopen)
            val progressBinding = MenuProgressIndicatorBinding.inflate(
                layoutInflater,
                null,
                false
            )
            menuItem.actionView =
                progressBinding.root
            menu.findItem(R.id.reopen).isVisible =
                true
        }
    }

    /**
     * A tap on reopen does nothing until the description is filled in. When the UI is enabled, the
     * item is switched to a progress indicator and the flag is cleared before the request is sent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.reopen -> {
                if (validated()) {
                    if (isReopenUIEnabled) {
                        item.actionView =
                            MenuProgressIndicatorBinding.inflate(layoutInflater, null, false).root
                        showLoading()
                    }
                    callReopenApi()
                }

                true
            }
            else -> false
        }
    }

    private fun showLoading() {
        isReopenUIEnabled = false
    }

    private fun hideLoading() {
        isReopenUIEnabled = true
        (activity as ChatActivity).invalidateOptionsMenu()
    }

    /**
     * Only the description is checked. Its presence is what makes the non-null assertion on it in
     * callReopenApi hold.
     */
    private fun validated(): Boolean {
        if (isNullOrEmpty(sharedViewModel.description)) {
            binding.descriptionText.error = getString(R.string.ym_cf_fields_empty)
            return false
        }
        return true
    }

    /**
     * Priority is non-null here because initialisePriorityDropDown always stores a value, falling
     * back to LOW. Tags, agent and group come from the shared view model, so choices made on the
     * sub-screens are sent along.
     */
    private fun callReopenApi() {
        viewModel.reopenTicket(
            YmTicketReopenRequestModel(
                sharedViewModel.description!!,
                ticket.contact,
                ticket.botId!!,
                ticket.source,
                sharedViewModel.selectedPriority!!,
                ticket.ticketId!!,
                sharedViewModel.ticketTags,
                ticket.customFields,
                sharedViewModel.agent?.username,
                sharedViewModel.group?.code
            )
        )
    }

    /**
     * Reloads the ticket on every resume, so changes saved on the contact or custom-field screens
     * show when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        callApi()
    }

    private fun callApi() {
        if (isInternetAvailable(requireContext())) {
            ticket.takeIf { !isNullOrEmpty(it) }
                ?.let {
                    ticketInfoViewModel.getTicket(
                        ticket
                    )
                }
        } else {
            showMessage(binding.root, getString(R.string.ym_no_internet))
        }
    }

    private fun initViewModelListeners() {
        // On success with data, the fresh ticket replaces both `ticket` and `ticketString` before
        // the UI is redrawn. A missing error message falls back to a generic technical-error
        // string.
        ticketInfoViewModel.updatedTicketRes.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgressBar()
                    if (!isNullOrEmpty(it.data)) {
                        ticket = it.data!!
                        ticketString = getStringForObject(ticket)
                        populateUI()
                    }
                }
                Status.LOADING -> {
                    showProgressBar()
                }
                Status.ERROR -> {
                    hideProgressBar()
                    val msg = it.message ?: getString(R.string.ym_technical_error_msg)
                    showMessage(binding.root, msg)
                }
            }
        })
        // A successful reopen finishes the whole activity. A success message is shown only when
        // the response carries data.
        viewModel.response.observe(this, Observer {
            if (!isNullOrEmpty(it)) {
                when (it.status) {
                    Status.SUCCESS -> {
                        hideLoading()
                        if (!isNullOrEmpty(it.data)) {
                            showMessage(binding.root, getString(R.string.ym_msg_ticket_reopend))
                        }
                        closeActivity()
                    }
                    Status.ERROR -> {
                        hideLoading()
                        val msg = it.message ?: getString(R.string.ym_technical_error_msg)
                        showMessage(binding.root, msg)
                    }
                    Status.LOADING -> showLoading()
                }
            }
        })
    }

    /**
     * The loading view and the form are swapped, so only one of them is visible at a time.
     */
    private fun showProgressBar() {
        binding.loadingReopenFields.visibility = View.VISIBLE
        binding.reopenTicketParent.visibility = View.GONE
    }

    private fun hideProgressBar() {
        binding.loadingReopenFields.visibility = View.GONE
        binding.reopenTicketParent.visibility = View.VISIBLE
    }

    private fun closeActivity() {
        requireActivity().finish()
    }

    /**
     * hideLoading comes first so the reopen item becomes usable once ticket data is on screen.
     */
    private fun populateUI() {
        hideLoading()
        showPriority()
        showCategoryAgent()
        showTags()
        showDescription()
        handleCustomFields()
    }

    /**
     * The custom-fields row is shown only when the cached agent settings define at least one
     * custom field.
     */
    private fun handleCustomFields() {
        val customFields = chatViewModel.prevAgentSettings?.settings?.customFields
        if (!customFields.isNullOrEmpty()) {
            showCustomField()
        } else {
            hideCustomField()
        }
    }

    private fun hideCustomField() {
        binding.customView.visibility = View.GONE
    }

    private fun showCustomField() {
        binding.customView.visibility = View.VISIBLE
    }

    /**
     * A new list is assigned before the tags are copied in. So when `tags` is the shared list
     * itself, as in showTags, its contents are kept. An empty list shows the input field with a
     * hint instead of chips and empties the shared list.
     */
    private fun setTags(tags: MutableList<String>) {
        if (!isNullOrEmpty(tags)) {
            binding.tagsInputLayout.visibility = View.GONE
            binding.tagChipGroup.visibility = View.VISIBLE
            binding.tagChipGroup.removeAllViews()
            tags.forEach {
                addNewChip(
                    it
                )
            }
            sharedViewModel.ticketTags = ArrayList()
            sharedViewModel.ticketTags?.addAll(tags)
        } else {
            binding.tagsInputLayout.hint = getString(R.string.ym_add_tags)
            binding.tagsInputLayout.visibility = View.VISIBLE
            binding.tagChipGroup.visibility = View.GONE
            sharedViewModel.ticketTags?.clear()
        }
    }

    private fun addNewChip(data: String) {
        binding.tagChipGroup.apply {
            val chipBinding = ItemTagChipBinding.inflate(
                LayoutInflater.from(context), this, false
            )
            chipBinding.chip.text = data
            addView(chipBinding.root)
        }
    }

    /**
     * The description typed earlier wins over the ticket's own issue text. If both are null, the
     * field is set to an empty string.
     */
    private fun showDescription() {
        val desc = sharedViewModel.description ?: ticket.issue ?: ""
        binding.descriptionEditText.setText(desc)
    }

    /**
     * After a return from the tags screen, only the tags marked true there become the ticket's
     * tags. For example, {a=false, b=true} gives [b].
     */
    private fun showTags() {
        if (populatePrevData) {
            val checkedTags = mutableListOf<String>()
            tagsViewModel.getTags().forEach { (tag, isChecked) ->
                if (isChecked)
                    checkedTags.add(tag)
            }
            setTags(checkedTags)
            populatePrevData = false
        } else {
            val tags = sharedViewModel.ticketTags ?: ArrayList()
            setTags(tags)
        }
    }

    /**
     * An agent needs both a name and a username to be shown, and a group needs a name and a code.
     * The agent is preferred. If neither qualifies, the automatic label is shown.
     */
    private fun showCategoryAgent() {
        if (!isNullOrEmpty(sharedViewModel.agent) && !isNullOrEmpty(sharedViewModel.agent!!.name) && !isNullOrEmpty(
                sharedViewModel.agent!!.username
            )
        ) {
            binding.agentCategoryTextField.setText(sharedViewModel.agent!!.name)
        } else if (!isNullOrEmpty(sharedViewModel.group) && !isNullOrEmpty(sharedViewModel.group!!.name) && !isNullOrEmpty(
                sharedViewModel.group!!.code
            )
        ) {
            binding.agentCategoryTextField.setText(sharedViewModel.group!!.name)
        } else {
            binding.agentCategoryTextField.setText(getString(R.string.ym_automatic))
        }
    }

    private fun showPriority() {
        initialisePriorityDropDown()
    }

    /**
     * The shared, chat and tags view models are scoped to the activity, so they are shared with
     * the sub-screens. The reopen and ticket-info view models live only as long as this fragment.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(YmReopenTicketViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(YmSharedDataViewModel::class.java)
        ticketInfoViewModel = ViewModelProvider(this).get(TicketsInfoViewModel::class.java)
        chatViewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
        tagsViewModel = ViewModelProvider(requireActivity()).get(YmTagsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentYmReopenTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The toolbar must become the action bar so that the reopen menu from onCreateOptionsMenu
     * appears on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarToActionBar()
        initListeners()
    }

    /**
     * Builds the map the tags screen shows: each known tag maps to whether the ticket already has
     * it. For example, known tags [a, b] with ticket tags [b] give {a=false, b=true}. If no tags
     * are loaded, the map is empty.
     */
    private fun setTicketTags() {
        val tags = mutableMapOf<String, Boolean>()
        chatViewModel.prevTags?.forEach {
            tags[it] = if (!isNullOrEmpty(sharedViewModel.ticketTags)) {
                sharedViewModel.ticketTags!!.contains(it)
            } else {
                false
            }
        }
        tagsViewModel.setTags(tags)
    }

    private fun setToolBarToActionBar() {
        (requireActivity() as ChatActivity).setSupportActionBar(binding.reopenTicketToolBar)
    }

    /**
     * Each sub-screen gets the current ticket JSON and opens only when that JSON is present.
     */
    private fun initListeners() {
        binding.reopenTicketToolBar.setNavigationOnClickListener {
            goBack()
        }

        binding.contactDetailsView.setOnClickListener {
            if (!isNullOrEmpty(ticketString)) {
                navigateToEditContactDetails(requireActivity().supportFragmentManager,
                    getString(R.string.ym_tag_edit_contact_details),
                    ticketString!!
                )
            }
        }

        binding.customView.setOnClickListener {
            if (!isNullOrEmpty(ticketString)) {
                navigateToCustomDetails(requireActivity().supportFragmentManager,
                    getString(R.string.ym_tag_custom_fields_fragment),
                    ticketString!!
                )
            }
        }
        binding.tagsEditText.setOnClickListener {
            goToTagsFragment()
        }

        binding.tagChipGroup.setOnClickListener {
            goToTagsFragment()
        }

        // Every edit is copied into the shared view model, so showDescription and validated see
        // the latest text after navigation.
        binding.descriptionEditText.afterTextChanged {
            sharedViewModel.description = binding.descriptionEditText.text?.toString()
        }

        // The extra argument passed to the transfer screen is a fixed label for this caller.
        binding.agentCategoryTextField.setOnClickListener {
            if (!isNullOrEmpty(ticketString)) {
                navigateToTransferTicket(requireActivity().supportFragmentManager,
                    getString(R.string.ym_transfer_chat_fragment),
                    ticketString!!,
                    "reopen_ticket"
                )
            }
        }
    }

    /**
     * The flag and the tag map must be set before navigating, because the tags screen reads the
     * map and showTags reads the flag back on return.
     */
    private fun goToTagsFragment() {
        if (!isNullOrEmpty(chatViewModel.prevTags)) {
            populatePrevData = true
            setTicketTags()
            navigateToTagsFragment(requireActivity().supportFragmentManager,
                getString(R.string.ym_date_picker_fragment_tag),
                getString(R.string.ym_chat_detials_tags)
            )
        } else
            showMessage(binding.root, getString(R.string.ym_msg_no_tags))
    }

    /**
     * The priority falls back from the shared value, to the ticket's priority, to LOW, and is
     * written back at once. For example, with no shared value and a ticket priority of HIGH, both
     * the spinner and the shared value become HIGH. Later spinner picks overwrite the shared
     * value.
     */
    private fun initialisePriorityDropDown() {
        val items = viewModel.priorityList
        var selection = sharedViewModel.selectedPriority ?: ticket.priority ?: "LOW"
        sharedViewModel.selectedPriority = selection
        var selectedPosition = items.indexOf(selection)
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            items
        )
        binding.priorityDropDown.adapter = adapter
        binding.priorityDropDown.setSelection(selectedPosition)
        binding.priorityDropDown.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    selection = items[position]
                    sharedViewModel.selectedPriority = selection
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
    }

    private fun goBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Only the after-change callback is forwarded, and it receives the editable's text as a
     * string.
     */
    private fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                afterTextChanged.invoke(editable.toString())
            }
        })
    }

    /**
     * newInstance stores the ticket JSON under the same key that onCreate reads.
     */
    companion object {
        private const val KEY_TICKET_DATA = "ticket_data"

        @JvmStatic
        fun newInstance(ticketData: String) =
            YmReopenTicketFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TICKET_DATA, ticketData)
                }
            }
    }
}
