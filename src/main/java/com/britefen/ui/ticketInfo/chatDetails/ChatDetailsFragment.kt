/*
 * Shows one ticket's details and lets the user edit its notes and tags, then save them from a
 * toolbar menu item. The ticket arrives as a serialized string argument and is fetched again
 * through ChatDetailsViewModel. The observers fill the views and record the fetched notes and tags
 * as the baseline that a save tap compares against. Tags are edited on a separate screen through
 * an activity-scoped YmTagsViewModel. Before going there, the current note and tag selection are
 * stored in ChatDetailsViewModel, so onViewCreated can rebuild the form from them instead of
 * calling the API. isUISaveEnabled and hideMenuItem decide what onPrepareOptionsMenu shows for the
 * save item.
 */
package com.britefen.ui.ticketInfo.chatDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.ChatActivity
import com.britefen.ui.ChatViewModel
import com.britefen.ui.R
import com.britefen.ui.databinding.ChatDetailsFragmentBinding
import com.britefen.ui.databinding.ItemTagChipBinding
import com.britefen.ui.databinding.LayoutErrViewBinding
import com.britefen.ui.databinding.MenuProgressIndicatorBinding
import com.britefen.ui.navigation.navigateToTagsFragment
import com.britefen.ui.ticketInfo.tags.YmTagsViewModel
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.hideErrLayoutAllViews
import com.britefen.ui.util.hideErrLayoutLoadingButton
import com.britefen.ui.util.hideSoftKeyBoard
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showErrLayoutLoadingButton
import com.britefen.ui.util.showMessage

class ChatDetailsFragment : Fragment() {

    private lateinit var ticket: Ticket
    private lateinit var ticketString: String
    private lateinit var binding: ChatDetailsFragmentBinding
    private lateinit var viewModel: ChatDetailsViewModel
    private lateinit var tagsViewModel: YmTagsViewModel
    private lateinit var chatViewModel: ChatViewModel

    /**
     * Last ticket from a successful fetch. It decides which global tags start checked and is
     * stored with the other details before the tags screen opens.
     */
    private var updatedTicket: Ticket? = null

    /**
     * Change flags recomputed on every save tap; each one is reset to false when its own update
     * succeeds.
     */
    private var isNotesUpdated = false
    private var isTagsUpdated = false
    /**
     * False while a load or update is pending. Save taps are then ignored, and a menu preparation
     * shows a progress indicator in place of the save item.
     */
    private var isUISaveEnabled = false

    /**
     * Tags currently shown as chips. This list is compared with the baseline and sent on save, and
     * setTags replaces its contents.
     */
    private var ticketTags = mutableListOf<String>()
    /**
     * Every tag available for the ticket's bot, taken either from the tags API or from the
     * ChatViewModel cache.
     */
    private var globalTags: List<String>? = null

    /**
     * Set when the form is rebuilt from details saved before opening the tags screen; tags and
     * notes then come from the view models rather than the ticket.
     */
    private var populatePrevData = false

    /**
     * Set by a tap on the tags area, so that only a tags result the user asked for opens the
     * selection screen, not a value the LiveData delivers again.
     */
    private var isNavigateToTagsViewEnabled = false
    /**
     * Keeps the save item hidden until a ticket has been shown.
     */
    private var hideMenuItem = true

    companion object {
        /**
         * Bundle key under which newInstance stores the serialized ticket.
         */
        val TICKET_DATA = "ticket_data"

        @JvmStatic
        fun newInstance(ticket: String) = ChatDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(TICKET_DATA, ticket)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            ticketString = it.getString(TICKET_DATA) ?: ""
            // Only a non-empty serialized ticket leads to the ticket, the view models and the
            // observers being set up.
            if (!isNullOrEmpty(ticketString)) {
                ticket = getObjectFromString(ticketString, Ticket::class.java) as Ticket
                initViewModel()
                initViewModelListeners()
            }
        }
        setHasOptionsMenu(true)
    }

    private fun initViewModel() {
        // This view model is scoped to the fragment, while the tags and chat view models are
        // scoped to the activity, so the tags screen shares the same YmTagsViewModel. The shared
        // tag selection is flushed each time this fragment is created.
        viewModel = ViewModelProvider(this)[ChatDetailsViewModel::class.java]
        tagsViewModel = ViewModelProvider(requireActivity())[YmTagsViewModel::class.java]
        chatViewModel = ViewModelProvider(requireActivity())[ChatViewModel::class.java]
        tagsViewModel.flushAllPreviousData()
    }

    private fun initViewModelListeners() {
        // Observers are bound to the fragment's lifecycle and write to binding, which exists from
        // onCreateView on.
        viewModel.updateTicketRes.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    populateTicketDataToUI(it.data)
                    updatedTicket = it.data
                    // The bot id goes to the shared ChatViewModel. The fetched tags and note
                    // become the baseline that compareTags and compareNotes check on a save tap.
                    if (!isNullOrEmpty(it.data?.botId)) {
                        chatViewModel.setBotId(it.data!!.botId!!)
                    }
                    viewModel.setInitialTags(it.data?.tags)
                    viewModel.setInitialNotes(it.data?.note)
                }
                Status.ERROR -> {
                    // A failed fetch shows the error and leaves the screen; both update observers
                    // below do the same.
                    showMessage(
                        binding.root,
                        it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                    goBack()
                }
                Status.LOADING -> {
                    showLoadingProgress()
                }
                else -> {
                    //Do nothing
                }
            }
        }

        chatViewModel.tagsRes.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    globalTags = it.data
                    // The result is stored every time, but the selection screen opens only if a
                    // tap requested it.
                    if (isNavigateToTagsViewEnabled) {
                        showTagsSelectionView()
                    }
                }
                Status.ERROR -> {
                    showMessage(binding.root, it.message ?: "Unable to fetch all tags")
                }
                else -> {
                    //do nothing
                }
            }
        }

        viewModel.updateNoteRes.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    isNotesUpdated = false
                    showSaveButton()
                    // The saved text becomes the new baseline, so a second tap with no further
                    // edits reports no changes.
                    viewModel.setInitialNotes(binding.notesText.text.toString().trim())
                    showMessage(binding.root, getString(R.string.ym_chat_details_update_msg))
                }
                Status.ERROR -> {
                    showMessage(
                        binding.root,
                        it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                    goBack()
                }
                Status.LOADING -> {
                    hideSaveButton()
                }
                else -> {
                    //Do nothing
                }
            }
        }

        viewModel.updateTagsRes.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    isTagsUpdated = false
                    showSaveButton()
                    showMessage(binding.root, getString(R.string.ym_chat_details_update_msg))
                    // The saved chip list becomes the tags baseline in the same way.
                    viewModel.setInitialTags(ticketTags)
                }
                Status.ERROR -> {
                    showMessage(
                        binding.root,
                        it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                    goBack()
                }
                Status.LOADING -> {
                    hideSaveButton()
                }
                else -> {
                    //Do nothing
                }
            }
        }
    }

    private fun setToolbarToActionBar() {
        (activity as ChatActivity).setSupportActionBar(binding.chatDetailsToolbar)
        (activity as ChatActivity).supportActionBar?.setDisplayUseLogoEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The save item stays hidden until populateTicketDataToUI clears hideMenuItem. Afterwards,
        // a disabled save shows a progress view in its place; when save is enabled, the item is
        // left as inflated.
        if (hideMenuItem) {
            menu.findItem(R.id.save).isVisible = false
        } else if (!isUISaveEnabled) {
            val progressBarBinding = MenuProgressIndicatorBinding.inflate(layoutInflater, null, false)
            menu.findItem(R.id.save).actionView = progressBarBinding.root
            menu.findItem(R.id.save).isVisible = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                // The tap works only when save is enabled. The trimmed note and the chip list are
                // compared with their baselines. For example, if only the note was edited, only
                // updateNote is sent. If both changed, both requests go out, and each success
                // re-enables save on its own.
                if (isUISaveEnabled) {
                    if (isInternetAvailable(requireContext())) {
                        hideSoftKeyBoard(requireContext(), binding.root)

                        isNotesUpdated =
                            !viewModel.compareNotes(binding.notesText.text.toString().trim())
                        isTagsUpdated =
                            !viewModel.compareTags(ticketTags)

                        if (isNotesUpdated || isTagsUpdated) {
                            //Update viewmodel values
                            val progressBarBinding = MenuProgressIndicatorBinding.inflate(layoutInflater, null, false)
                            // The tapped item shows progress at once, because hideSaveButton does
                            // not refresh the menu.
                            item.actionView = progressBarBinding.root

                            if (isNotesUpdated) {
                                viewModel.updateNote(binding.notesText.text.toString().trim())
                                hideSaveButton()
                            }

                            if (isTagsUpdated) {
                                viewModel.updateTags(ticketTags)
                                hideSaveButton()
                            }
                        } else {
                            showMessage(binding.root, getString(R.string.ym_no_changes_chat_details))
                        }
                    } else {
                        showMessage(binding.root, getString(R.string.ym_no_internet))
                    }
                }
                // A save tap is reported as handled even when it is ignored or nothing changed.
                true
            }
            else -> false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChatDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarToActionBar()
        initListeners()

        // Load details based on saved data status
        if (viewModel.getSaveDetails()) {
            populatePrevData = viewModel.getSaveDetails()
            populateTicketDataToUI(viewModel.getData())
            // Cleared so that a later view creation fetches from the API again.
            viewModel.unsetSaveDetails()
        } else {
            callApi()
        }
    }

    private fun callApi() {
        if (isInternetAvailable(requireContext())) {
            // Without a connection, an error view with a retry button replaces the details, and no
            // fetch is made.
            showLoadingProgress()
            viewModel.getTicket(ticket)
        } else {
            showNoInternetConnectionView()
        }
    }

    private fun checkAndCallTagsAPI() {
        if (isInternetAvailable(requireContext())) {

            // Cached tags in ChatViewModel are reused only when they are non-empty and belong to
            // the same bot as this ticket; otherwise they are requested by bot id.
            if (!isNullOrEmpty(chatViewModel.prevBotId)
                && !isNullOrEmpty(chatViewModel.prevTags)
                && (chatViewModel.prevBotId == ticket.botId)
            ) {

                // Get tags data from ChatViewModel
                globalTags = chatViewModel.prevTags
                showTagsSelectionView()
            } else if (!isNullOrEmpty(ticket.botId)) {
                // The result arrives through tagsRes, which opens the selection view because the
                // tap set the flag. If the ticket has no bot id, nothing is requested.
                chatViewModel.getTags(ticket.botId!!)
            }
        } else {
            showMessage(binding.root, getString(R.string.ym_no_internet))
        }
    }

    private fun showNoInternetConnectionView() {
        // The error layout is inflated and added to the error container, and the loading and
        // details views are hidden.
        val errLayoutBinding = LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
        binding.errViewChatDetails.addView(errLayoutBinding.root)
        binding.loadingChatDetails.visibility = View.GONE
        binding.botDetailsView.visibility = View.GONE
        binding.errViewChatDetails.visibility = View.VISIBLE
        hideErrLayoutLoadingButton(errLayoutBinding)
        errLayoutBinding.retryButton.setOnClickListener {
            checkInternetAgain(errLayoutBinding)
        }
    }

    private fun checkInternetAgain(errLayoutBinding: LayoutErrViewBinding) {
        // On retry with a connection, the error container is hidden and the fetch restarts.
        // Without a connection, only a message is shown and the error view stays.
        if (isInternetAvailable(requireContext())) {
            showErrLayoutLoadingButton(errLayoutBinding)
            binding.errViewChatDetails.visibility = View.GONE
            callApi()
            hideErrLayoutAllViews(errLayoutBinding)
            showLoadingProgress()
        } else {
            hideErrLayoutLoadingButton(errLayoutBinding)
            showMessage(binding.root, getString(R.string.ym_no_internet))
        }
    }

    private fun initListeners() {
        binding.chatDetailsToolbar.setNavigationOnClickListener { goBack() }
        // Both the empty-tags placeholder and the chip group start the tags flow.
        binding.contactDetailsTagsReplacementText.setOnClickListener {
            isNavigateToTagsViewEnabled = true
            checkAndCallTagsAPI()
        }
        binding.chipGroup.setOnClickListener {
            isNavigateToTagsViewEnabled = true
            checkAndCallTagsAPI()
        }
    }

    private fun populateTicketDataToUI(ticket: Ticket?) {
        // A null or empty ticket leaves the views unchanged and the save item hidden.
        if (!isNullOrEmpty(ticket)) {
            setTicketId(ticket!!.ticketId)
            setPriority(ticket.priority)
            setDescription(ticket.issue)
            setStatus(ticket.status)
            setAssignedTo(ticket.assignedTo)

            if (populatePrevData) {
                val tagsListToSet = mutableListOf<String>()
                // Only the tags that are checked
                tagsViewModel.getTags().forEach { if (it.value) tagsListToSet.add(it.key) }
                setTags(tagsListToSet)

                // Notes typed before leaving come from the saved details, not from the ticket.
                setNotes(viewModel.getNotes())
            } else {
                // In this branch the ticket's tags must be non-null.
                setTags(ticket.tags!!)
                setNotes(ticket.note)
            }

            // Shows the details and enables save. Clearing hideMenuItem lets the save item appear
            // the next time the menu is prepared.
            hideLoadingProgress()
            isNotesUpdated = false
            hideMenuItem = false
        }
    }

    private fun setTicketId(ticketId: String?) {
        // Each field setter hides the field's whole row when the value is null or empty, instead
        // of showing a blank value.
        if (!isNullOrEmpty(ticketId)) {
            binding.ticketId.text = ticketId
        } else {
            binding.ticketIdView.visibility = View.GONE
        }
    }

    private fun setPriority(priority: String?) {
        if (!isNullOrEmpty(priority)) {
            binding.priority.text = priority
        } else {
            binding.priorityView.visibility = View.GONE
        }
    }

    private fun setDescription(description: String?) {
        if (!isNullOrEmpty(description)) {
            binding.desc.text = description
        } else {
            binding.descView.visibility = View.GONE
        }
    }

    private fun setStatus(status: String?) {
        if (!isNullOrEmpty(status)) {
            binding.status.text = status
        } else {
            binding.statusView.visibility = View.GONE
        }
    }

    private fun setAssignedTo(assignedTo: String?) {
        if (!isNullOrEmpty(assignedTo)) {
            binding.assignedTo.text = assignedTo
        } else {
            binding.assignedToView.visibility = View.GONE
        }
    }

    private fun setNotes(note: String?) {
        // An empty note leaves whatever text the field already holds.
        if (!isNullOrEmpty(note)) {
            binding.notesText.setText(note)
        }
    }

    private fun setTags(tags: List<String>) {
        // Non-empty tags replace ticketTags and add one chip per tag. Empty tags clear ticketTags
        // and show the placeholder with an add-tags hint.
        if (!isNullOrEmpty(tags)) {
            binding.contactDetailsTagsReplacement.visibility = View.GONE
            binding.chipGroup.visibility = View.VISIBLE
            ticketTags.clear()
            ticketTags.addAll(tags)
            tags.forEach { addNewChip(it) }
        } else {
            ticketTags.clear()
            binding.contactDetailsTagsReplacementText.hint = getString(R.string.ym_add_tags)
            binding.contactDetailsTagsReplacement.visibility = View.VISIBLE
            binding.chipGroup.visibility = View.GONE
        }
    }

    private fun showLoadingProgress() {
        binding.loadingChatDetails.visibility = View.VISIBLE
        hideSaveButton()
    }

    private fun hideLoadingProgress() {
        binding.loadingChatDetails.visibility = View.GONE
        binding.botDetailsView.visibility = View.VISIBLE
        showSaveButton()
    }

    private fun showSaveButton() {
        // Enables save and invalidates the menu, so onPrepareOptionsMenu runs again with the new
        // state.
        isUISaveEnabled = true
        requireActivity().invalidateOptionsMenu()
    }

    private fun hideSaveButton() {
        // Only flips the flag; the menu shows this the next time it is prepared.
        isUISaveEnabled = false
    }

    private fun goBack() {
        (activity as ChatActivity).onBackPressed()
    }

    private fun addNewChip(data: String) {
        val chipStripView: ViewGroup = binding.chipGroup
        // The chip group is passed as parent so the chip gets matching layout parameters, but the
        // chip is attached through addView.
        val chipStripBinding = ItemTagChipBinding.inflate(LayoutInflater.from(chipStripView.context), chipStripView, false)
        chipStripBinding.chip.text = data

        chipStripView.addView(chipStripBinding.root)
    }

    private fun showTagsSelectionView() {
        // Clears the request flag and saves the current details first, so onViewCreated can
        // restore them on return. The saved tags are the shared selection as it stands before the
        // prefill below.
        isNavigateToTagsViewEnabled = false
        fetchAndSaveDetails()

        // A saved tag map is used only when this form was itself rebuilt from saved details.
        val tagsData = if (populatePrevData) {
            viewModel.getChatDetailsTags()
        } else {
            null
        }

        // Prefill tags
        if (!tagsData.isNullOrEmpty()) {
            // Null values in the saved map count as unchecked.
            tagsViewModel.setTags(tagsData.mapValues { it.value == true }.toMutableMap())
        } else {
            // For example, global tags a, b, c with fetched ticket tags b give a=false, b=true,
            // c=false. The map is based on the fetched ticket, not on the current chips.
            val tagsMap = mutableMapOf<String, Boolean>()
            globalTags?.forEach { currentTag ->
                val isTagPresent = updatedTicket?.tags?.contains(currentTag) == true
                tagsMap[currentTag] = isTagPresent
            }
            tagsViewModel.setTags(tagsMap)
        }

        when {
            // With no global tags and no saved tags, a message is shown instead of opening an
            // empty selection screen.
            isNullOrEmpty(globalTags) && viewModel.getChatDetailsTags().isNullOrEmpty() -> {
                showMessage(
                    binding.root, getString(R.string.ym_msg_no_tags)
                )
                return
            }
            else -> {
                navigateToTagsFragment(requireActivity().supportFragmentManager,
                    getString(R.string.ym_date_picker_fragment_tag),
                    getString(R.string.ym_chat_detials_tags)
                )
            }
        }
    }

    private fun fetchAndSaveDetails() {
        // Stores the fetched ticket, the trimmed note text and the shared tag selection in
        // ChatDetailsViewModel. populateTicketDataToUI reads them back when populatePrevData is
        // set.
        val ticket = updatedTicket
        val notes = binding.notesText.text.toString().trim()
        viewModel.setData(ticket, notes, tagsViewModel.getTags())
    }
}
