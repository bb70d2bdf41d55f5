/*
 * Shows one ticket's conversation and lets an agent reply, attach media, write internal notes and
 * act on the ticket from the options menu. The ticket arrives as a serialized string in the
 * arguments, and onCreate must parse it and register the view-model observers before onViewCreated
 * starts the history, settings and ticket requests. History pages come through
 * ConversationViewModel and are prepended as the user scrolls up, while live messages, ticket
 * refreshes and typing signals arrive through EventBus only between onStart and onStop. Agent
 * settings from the activity-scoped ChatViewModel decide which menu items show, and
 * TicketsInfoViewModel refetches the ticket before close or transfer so required custom fields are
 * checked against current data. Attachments are resolved to a local path, uploaded as multipart,
 * and the returned URL is then sent as an object message.
 */
package com.britefen.ui.chats

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.ConversationDataModel
import com.britefen.datalayer.vo.CustomFieldData
import com.britefen.datalayer.vo.FileOption
import com.britefen.datalayer.vo.SendMessageRequestModel
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmAssignOpenTicketReqModel
import com.britefen.datalayer.vo.YmConversationRequestModel
import com.britefen.datalayer.vo.YmTicketTemplateModel
import com.britefen.datalayer.vo.ticketsettings.YmTicketSettingResponse
import com.britefen.ui.ChatActivity
import com.britefen.ui.ChatViewModel
import com.britefen.ui.R
import com.britefen.ui.bottomsheet.YmBottomSheetClickListener
import com.britefen.ui.databinding.ConversationsFragmentBinding
import com.britefen.ui.databinding.MenuProgressIndicatorBinding
import com.britefen.ui.navigation.navigateToAddCollaborators
import com.britefen.ui.navigation.navigateToCustomDetails
import com.britefen.ui.navigation.navigateToReopenTicketFragment
import com.britefen.ui.navigation.navigateToTicketInfo
import com.britefen.ui.navigation.navigateToTransferTicket
import com.britefen.ui.ticketInfo.TicketsInfoViewModel
import com.britefen.ui.ticketInfo.customfields.CustomDetailsHandlingType
import com.britefen.ui.util.getAgentRole
import com.britefen.ui.util.getConversationDataModel
import com.britefen.ui.util.getCurrentDateTimeInIsoString
import com.britefen.ui.util.getDateAndTimeInMilSeconds
import com.britefen.ui.util.getDateFromMilSeconds
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.getStringForObject
import com.britefen.ui.util.isCollaborator
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.openBrowser
import com.britefen.ui.util.showBottomSheet
import com.britefen.ui.util.showMessage
import com.britefen.ui.vo.BottomSheetModel
import com.britefen.ui.vo.GenericMessageModel
import com.britefen.ui.vo.MessageData
import com.britefen.ui.xmpp.event.MessageReceivedEvent
import com.britefen.ui.xmpp.event.TicketRefreshEvent
import com.britefen.ui.xmpp.event.TypingEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as the listener for both the attachment bottom sheet and the canned-response list, so it
 * has two onItemClick overloads told apart only by parameter type.
 */
internal class ConversationFragment : Fragment(), YmBottomSheetClickListener, CannedResponseListener {

    internal lateinit var binding: ConversationsFragmentBinding
    /**
     * Set in onCreate only when the argument string is non-empty, and replaced whenever a fresh
     * ticket arrives from the ticket refetch or the assign-to-me response.
     */
    lateinit var ticket: Ticket
    /**
     * String form of ticket handed to the navigation targets; it is regenerated each time ticket
     * is replaced so both stay in step.
     */
    lateinit var ticketString: String
    internal lateinit var adapter: ConversationAdapter
    private var cannedResponseAdapter: CannedResponseAdapter? = null
    lateinit var viewModel: ConversationViewModel
    lateinit var ticketsInfoViewModel: TicketsInfoViewModel
    lateinit var chatViewModel: ChatViewModel
    /**
     * Compared with 0 when a history page starts loading, to decide whether the full-screen
     * progress bar is shown.
     */
    private var start = 0
    /**
     * Set by setMessages: true when the last page came back full, meaning older messages may still
     * exist on the server.
     */
    private var hasMore: Boolean = false
    /**
     * True from callApi until the response observer sees SUCCESS or ERROR; it stops the scroll
     * listener from starting overlapping page requests.
     */
    private var isLoading: Boolean = false
    private var loadMore: Boolean = false
    /**
     * Name of the list the ticket was opened from; the code compares it with "ASSIGNED", "OPEN"
     * and "ARCHIVED" to decide composer and call-button visibility.
     */
    private lateinit var source: String
    /**
     * Set when a send starts and cleared only by enableSendOperation, so a second tap while a send
     * is in flight does nothing.
     */
    private var isSending = false
    /**
     * Composer mode: when true, text goes out with type NOTE, the attachment button shows a cross
     * and acts as the way out of note mode.
     */
    private var isInternalNote = false
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; the
     * three values must stay distinct.
     */
    private val OPERATION_CAPTURE_PHOTO = 1
    private val OPERATION_CHOOSE_PHOTO = 2
    private val OPERATION_CHOOSE_FILE = 3
    /**
     * Content URI handed to the camera as its output target; imagePath holds the same file's
     * absolute path for the upload after the camera returns.
     */
    private var photoUri: Uri? = null
    private var imagePath: String? = null
    /**
     * Chooses between the file and image upload paths and tells the permission callback which
     * picker to reopen; null is treated like false.
     */
    private var isFile: Boolean? = null
    private var botId: String? = null
    /**
     * Name of the last file turned into a multipart part; getFileMessage puts it into the message
     * options.
     */
    private var fileName: String? = null
    /**
     * These two flags tell the ticket refetch observer which follow-up to run;
     * fetchTicketAndShowLoading sets both, and each follow-up clears its own flag.
     */
    private var checkCloseTicketClicked = false
    private var checkTransferTicketClicked = false
    private var updatedTicket: Ticket? = null
    /**
     * While true, onPrepareOptionsMenu replaces the menu with a progress spinner.
     */
    private var showLoadingMenu = false
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Becomes true once agent settings arrive; until then the menu group stays hidden.
     */
    var showMenuOptions = false
    /**
     * Settings kept from the last successful getAgentSettings response; the close and transfer
     * pre-checks read chatViewModel.prevAgentSettings instead, but the custom-field routing after
     * the refetch reads this field.
     */
    private var agentSettings: YmTicketSettingResponse? = null

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires; the callback resumes the picker the user was trying
     * to open.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // isFile was set by onItemClick before the permission request, so a grant
                // continues into the same picker the user chose.
                if (!isNullOrEmpty(isFile) && isFile == true) {
                    openFileChooser()
                } else {
                    openGallery()
                }
            } else {
                // On denial no picker opens and the user only sees the storage permission message.
                binding.root.showMessage(getString(R.string.ym_msg_storage_permission))
            }
        }

    companion object {
        private const val TICKET_DATA = "ticket_data"
        private const val SOURCE = "source"

        /**
         * Stores the ticket string and source under the same keys that onCreate reads back.
         */
        fun newInstance(ticket: String, source: String) = ConversationFragment().apply {
            arguments = Bundle().apply {
                putString(TICKET_DATA, ticket)
                putString(SOURCE, source)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which skips ticket parsing and all
        // view-model setup below.
        ticketString =
            arguments?.getString(TICKET_DATA) ?: ""
        source = arguments?.getString(SOURCE) ?: ""
        if (!isNullOrEmpty(ticketString)) {
            ticket =
                getObjectFromString(ticketString, Ticket::class.java) as Ticket
            // initViewModel must run before initViewModelListeners, because the listeners observe
            // LiveData on those view models.
            initViewModel()
            initViewModelListeners()
        }
        // Lets the fragment contribute chat_screen_menu to the activity's options menu.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means events posted while the screen
        // is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * EventBus picks this overload by its parameter type; the default thread mode runs it on the
     * posting thread, so all UI work is moved onto the main thread.
     */
    @Subscribe
    fun onEvent(event: MessageReceivedEvent) {
        event.message.apply {
            // Messages for other tickets are ignored, as are messages that carry no ticket id.
            if (!isNullOrEmpty(this.ticketId) && this.ticketId == ticket.ticketId) {
                val model = getConversationDataModel(this)
                val eventType = this.data?.event?.code
                // A transfer or collaborator change can alter who may write and which menu items
                // apply, so the ticket is refetched and the updatedTicketRes observer redraws the
                // composer and menu.
                if (!isNullOrEmpty(eventType) && (eventType == "ticket-transfer" || eventType == "collaborator-change")) {
                    requireActivity().runOnUiThread {
                        ticketsInfoViewModel.getTicket(ticket)
                    }
                }
                // The message is still added for transfer and collaborator events;
                // addMessageInList drops it if a message with the same id is already listed.
                requireActivity().runOnUiThread {
                    addMessageInList(model)
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: TicketRefreshEvent) {
        requireActivity().runOnUiThread {
            ticketsInfoViewModel.getTicket(ticket)
        }
    }

    @Subscribe
    fun onEvent(event: TypingEvent) {
        // Shows or hides the typing card from the event flag; the event is not filtered by ticket.
        requireActivity().runOnUiThread {
            if (event.typing) {
                binding.cardTyping.visibility = View.VISIBLE
            } else {
                binding.cardTyping.visibility = View.GONE
            }
        }
    }

    /**
     * Converts one raw model into display items with createData, which may yield more than one
     * item, then appends them to both the view-model list and the adapter so the two stay aligned.
     */
    private fun createAndAddMessage(data: ConversationDataModel) {
        val models = viewModel.createData(mutableListOf(data))
        viewModel.messages.addAll(models)
        adapter.insertMessagesIntoBottom(models as ArrayList<MessageData>)
        scrollToBottom()
    }

    private fun initViewModel() {
        // The conversation and ticket-info view models are scoped to this fragment, while
        // ChatViewModel is scoped to the activity and shared with other fragments of that
        // activity.
        viewModel = ViewModelProvider(this).get(ConversationViewModel::class.java)
        ticketsInfoViewModel = ViewModelProvider(this).get(TicketsInfoViewModel::class.java)
        chatViewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
    }

    private fun initViewModelListeners() {
        // Observers use the fragment as owner and are registered once in onCreate, so they stay
        // active across view recreation.
        ticketsInfoViewModel.updatedTicketRes.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    if (!isNullOrEmpty(it.data)) {
                        // The fetched ticket replaces the current one; if serialization yields
                        // null the previous ticketString is kept.
                        updatedTicket = it.data
                        updatedTicket?.apply {
                            ticket = this
                            ticketString =
                                getStringForObject(this) ?: ticketString
                            // Only one follow-up runs: when both flags are set the close check
                            // wins because when takes the first true branch; when neither is set
                            // this is a plain refresh.
                            when {
                                checkCloseTicketClicked -> {
                                    checkForMandatoryCustomFieldsInTickets()
                                }
                                checkTransferTicketClicked -> {
                                    checkForMandatoryCustomFieldsInTicketsToTransferTicket()
                                }
                            }
                            // After any successful refetch the toolbar, composer and menu are
                            // redrawn from the new ticket, so assignee or status changes take
                            // effect at once.
                            setToolbarContent()
                            handleTextBoxVisibility()
                            updateMenuOption()
                        }
                    }
                }
                // Clears the menu spinner so a failed refetch during close or transfer does not
                // leave the menu blocked.
                Status.ERROR -> {
                    hideLoadingMenu()
                    binding.root.showMessage(
                        it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                }
                else -> {}
            }
        })

        viewModel.closeTicketRes.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // A successful close hands control to the activity's back handling, leaving
                    // this screen.
                    requireActivity().onBackPressed()
                }
                Status.ERROR -> {
                    hideLoadingMenu()
                    binding.root.showMessage(
                        it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                }
                else -> {}
            }
        })

        viewModel.assignOpenTicketResponse.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success response without a status counts as a failure, and the spinner is
                    // cleared by hand because changeTicketAndRefreshView is skipped.
                    if (isNullOrEmpty(it.data?.status)) {
                        binding.root.showMessage(getString(R.string.ym_technical_error_msg))
                        hideLoadingMenu()
                    } else {
                        // The response is taken as the new ticket; its non-empty status was
                        // checked just above.
                        changeTicketAndRefreshView(it.data!!)
                    }
                }
                Status.ERROR -> {
                    binding.root.showMessage(
                        it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                    hideLoadingMenu()
                }
                else -> {}
            }
        })

        viewModel.response.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    // With start at 0 the full progress bar is shown; otherwise it is hidden.
                    if (start == 0) {
                        showProgressBar()
                    } else {
                        hideProgressBar()
                    }
                }
                Status.SUCCESS -> {
                    // isLoading is cleared on both success and error so later scrolls can request
                    // pages again.
                    isLoading = false
                    hideProgressBar()
                    if (!isNullOrEmpty(it.data)) {
                        // Empty or null page data skips setMessages, so the empty view is not
                        // shown from this path.
                        setMessages(it.data as ArrayList<ConversationDataModel>)
                    }
                }
                Status.ERROR -> {
                    isLoading = false
                    hideProgressBar()
                }
                else -> {}
            }
        })

        // Settings feed both the menu and the conversation view model; showMenuWithOptions ignores
        // an empty result.
        chatViewModel.getAgentSettings().observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    showMenuWithOptions(it.data)
                    viewModel.settings = it.data
                }
                Status.ERROR -> {
                    binding.root.showMessage(
                        it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                }
                else -> {}
            }
        })

        viewModel.ticketTemplate.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    if (!isNullOrEmpty(it.data)) {
                        // Templates are kept only when non-empty; the text watcher checks
                        // viewModel.templates before offering canned responses.
                        viewModel.templates = it.data
                    }
                }
                Status.ERROR -> {
                    binding.root.showMessage(
                        it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                }
                else -> {}
            }
        })

        viewModel.botDetails.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    if (!isNullOrEmpty(it.data)) {
                        // Stored on the view model only when the response carries data.
                        viewModel.bot = it.data
                    }
                }
                Status.ERROR -> {
                    binding.root.showMessage(
                        it.message ?: getString(R.string.ym_technical_error_msg)
                    )
                }
                else -> {}
            }
        })
    }

    /**
     * Used after assign-to-me succeeds; it clears the spinner flag directly and then invalidates
     * the menu once, so onPrepareOptionsMenu redraws with the new status.
     */
    private fun changeTicketAndRefreshView(newTicket: Ticket) {
        ticket = newTicket
        ticketString = getStringForObject(ticket, Ticket::class.java) ?: ""
        showLoadingMenu = false
        setTicketStatus(ticket)
        updateMenuOption()
    }

    private fun updateMenuOption() {
        // Invalidating makes the activity call onPrepareOptionsMenu again, which is where
        // visibility is actually decided.
        requireActivity().invalidateOptionsMenu()
    }

    private fun handleTextBoxVisibility() {
        // When messaging is not allowed the composer is hidden and the status banner is shown in
        // its place.
        if (shouldAllowMessaging()) {
            showWriteTextLayout()
        } else {
            hideWriteTextLayout()
            setTicketStatus(ticket)
        }
    }

    // Only the assignee or a collaborator may write on an assigned ticket opened from the assigned list.
    private fun shouldAllowMessaging(): Boolean {
        val currentUser = SessionService.getUserName()
        val isCollaborator = isCollaborator(ticket)
        // Example: a ticket opened from the OPEN list returns false even when it is assigned to
        // the current user, because source is checked first.
        return if ("ASSIGNED" == source) {
            if ("ASSIGNED" == ticket.status) {
                if (isCollaborator || currentUser == ticket.assignedTo) {
                    true
                } else false
            } else false
        } else false
    }

    private fun showWriteTextLayout() {
        binding.writeTextLayout.visibility = View.VISIBLE
    }

    private fun hideWriteTextLayout() {
        binding.writeTextLayout.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The whole group starts hidden; onPrepareOptionsMenu reveals items once settings have
        // loaded.
        inflater.inflate(R.menu.chat_screen_menu, menu)
        menu.setGroupVisible(R.id.chatScreenMenuGroup, false)
    }

    /**
     * Three states: settings loaded and not busy shows the items, busy shows a spinner in place of
     * the items, and anything else hides everything.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (showMenuOptions && !showLoadingMenu) {
            menu.findItem(R.id.loading_menu_item).isVisible = false
            populateMenuItems(menu)
        } else if (showLoadingMenu) {
            // A new spinner view is inflated on every prepare pass while the flag is set.
            menu.findItem(R.id.loading_menu_item).actionView =
                MenuProgressIndicatorBinding.inflate(layoutInflater, null, false).root
            menu.findItem(R.id.loading_menu_item).isVisible = true
        } else {
            menu.findItem(R.id.loading_menu_item).isVisible = false
            menu.setGroupVisible(R.id.chatScreenMenuGroup, false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.ticketInfo -> {
                // Ticket info opens only when the collaboration setting is non-empty; the click is
                // still reported as handled either way.
                if (!isNullOrEmpty(agentSettings?.settings?.enableCollaboration)) {
                    navigateToTicketInfo(
                        (activity as ChatActivity).supportFragmentManager,
                        getString(R.string.ym_tag_tickets_info_fragment),
                        ticketString
                    )
                }
                true
            }
            R.id.addCollaborators -> {
                // The collaborator screen receives the serialized ticket so it works on the same
                // snapshot this screen holds.
                navigateToAddCollaborators((activity as ChatActivity).supportFragmentManager, getString(R.string.ym_tag_current_collaborators_fragment), ticketString)
                true
            }
            R.id.closeChat -> {
                // Closing may first refetch the ticket; see checkAndCloseTicket for the two
                // routes.
                checkAndCloseTicket()
                true
            }
            R.id.reOpenTicket -> {
                navigateToReopenTicketFragment((activity as ChatActivity).supportFragmentManager, getString(R.string.ym_tag_reopen_ticket_fragment), ticketString)
                true
            }
            R.id.assignToMe -> {
                // The result arrives through the assignOpenTicketResponse observer, which either
                // replaces the ticket or shows an error.
                callAssignToMeApi()
                true
            }
            R.id.transferChat -> {
                checkAndTransferTicket()
                true
            }
            R.id.call -> {
                openVideoCallView()
                true
            }
            else -> false
        }
    }

    private fun openVideoCallView() {
        // The ym_video_call_url format takes the organization id, room name and agent auth token
        // from dyteParams, in that order; nothing opens unless all three are non-empty.
        if(shouldShowCallOption()) {
            requireContext().openBrowser(getString(R.string.ym_video_call_url, ticket.dyteParams?.meetingData?.organizationId, ticket.dyteParams?.meetingData?.roomName, ticket.dyteParams?.agentAuthToken))
        }
    }

    private fun callAssignToMeApi() {
        // Offline or with an empty ticket id no request is sent; the spinner is shown only after
        // the request has been issued.
        if (isInternetAvailable(requireContext())) {
            ticket.ticketId?.let {
                if (!isNullOrEmpty(it)) {
                    viewModel.assignOpenTicket(YmAssignOpenTicketReqModel(
                        SessionService.getUserName(), it
                    ))
                    showMenuLoading()
                }
            }
        } else {
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    /**
     * Transfer always refetches the ticket first; the refetch observer then calls
     * checkForMandatoryCustomFieldsInTicketsToTransferTicket with the fresh data.
     */
    private fun checkAndTransferTicket() {
        if (isInternetAvailable(requireContext())) {
            // Without previous settings the code cannot tell whether custom fields apply, so it
            // reports a technical error and does nothing.
            if (!isNullOrEmpty(chatViewModel.prevAgentSettings?.settings)) {
                fetchTicketAndShowLoading(checkTransferTicket = true)
            } else {
                binding.root.showMessage(getString(R.string.ym_technical_error_msg))
            }
        } else {
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    /**
     * Routes to the custom-fields screen in TRANSFER_TICKET mode when any field is required for
     * transfer, and otherwise straight to the transfer screen.
     */
    private fun checkForMandatoryCustomFieldsInTicketsToTransferTicket() {
        val customFields = agentSettings?.settings?.customFields
        // The helper only runs when customFields is non-empty, which its non-null assertions
        // depend on; the ticket's stored field values are not inspected here.
        if (!isNullOrEmpty(customFields) && checkIfCustomFieldsIsEmptyForTransferTicket()) {
            navigateToCustomDetails(
                requireFragmentManager(),
                getString(R.string.ym_tag_custom_fields_fragment),
                ticketString,
                CustomDetailsHandlingType.TRANSFER_TICKET
            )
        } else {
            navigateToTransferTicket(
                requireActivity().supportFragmentManager,
                getString(R.string.ym_transfer_chat_fragment), ticketString, "transfer_ticket"
            )
        }
        // Runs on both branches, so the spinner and the pending flag are cleared once navigation
        // has started.
        hideLoadingMenu()
        checkTransferTicketClicked = false
    }

    // True when any custom field must be filled before the ticket can be transferred.
    private fun checkIfCustomFieldsIsEmptyForTransferTicket():Boolean {
        // Example: two fields where only the second has requiredToTransferTicket true makes
        // firstOrNull return that field and the result true; fields with false or null give null
        // and so false.
        val customFieldsData = agentSettings!!.settings!!.customFields!!
        return !isNullOrEmpty(customFieldsData.values.toList().firstOrNull { it.requiredToTransferTicket == true })
    }

    /**
     * Both flags are written on every call, so starting a transfer clears a pending close request
     * and the other way round.
     */
    private fun fetchTicketAndShowLoading(checkCloseTicket: Boolean = false, checkTransferTicket: Boolean = false) {
        ticketsInfoViewModel.getTicket(ticket)
        checkCloseTicketClicked = checkCloseTicket
        checkTransferTicketClicked = checkTransferTicket
        showMenuLoading()
    }

    /**
     * If any custom field is required to close, the ticket is refetched and checked first;
     * otherwise the confirmation dialog opens without a refetch.
     */
    private fun checkAndCloseTicket() {
        if (isInternetAvailable(requireContext())) {
            val agentSettingsResponse = chatViewModel.prevAgentSettings
            // Missing previous settings are reported as a technical error rather than closing
            // without the field check.
            if (!isNullOrEmpty(agentSettingsResponse) && !isNullOrEmpty(agentSettingsResponse?.settings)) {
                if (!agentSettingsResponse!!.settings!!.customFields.isNullOrEmpty() && hasRequireToCloseTicket(
                        agentSettingsResponse.settings!!.customFields
                    )
                ) {
                    fetchTicketAndShowLoading(checkCloseTicket = true)
                } else {
                    askConfirmationForCloseTicket()
                }
            } else {
                binding.root.showMessage(getString(R.string.ym_technical_error_msg))
            }
        } else {
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    /**
     * The return inside forEach leaves the whole function because forEach is inline, so scanning
     * stops at the first required field; a null map throws on the non-null assertion.
     */
    private fun hasRequireToCloseTicket(customFields: Map<String, CustomFieldData>?): Boolean {
        customFields!!.forEach { (_, customFieldMetaData) ->
            if (customFieldMetaData.requiredToCloseTicket == true) {
                return true
            }
        }
        return false
    }

    /**
     * Reads agentSettings, which may differ from the prevAgentSettings used in
     * checkAndCloseTicket; when no field is required to close, it falls through to the
     * confirmation dialog.
     */
    private fun checkForMandatoryCustomFieldsInTickets() {
        if (!isNullOrEmpty(agentSettings?.settings) && !agentSettings!!.settings!!.customFields.isNullOrEmpty() && hasRequireToCloseTicket(
                agentSettings!!.settings!!.customFields
            )
        ) {
            navigateToCustomDetails(
                requireFragmentManager(),
                getString(R.string.ym_tag_custom_fields_fragment),
                ticketString,
                CustomDetailsHandlingType.CLOSE_TICKET
            )
        } else {
            askConfirmationForCloseTicket()
        }
        // Cleared on both branches so the menu leaves the spinner state once the next screen or
        // dialog is up.
        hideLoadingMenu()
        checkCloseTicketClicked = false
    }

    private fun showMenuLoading() {
        // The flag must be set before invalidating, since onPrepareOptionsMenu reads it during the
        // redraw.
        showLoadingMenu = true
        requireActivity().invalidateOptionsMenu()
    }

    private fun hideLoadingMenu() {
        showLoadingMenu = false
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Confirmation closes the ticket only when both ticket id and bot id are present; the result
     * is handled by the closeTicketRes observer.
     */
    private fun askConfirmationForCloseTicket() {
        val builder = AlertDialog.Builder(this.binding.root.context)
        builder.setMessage(getString(R.string.ym_close_ticket_msg, ticket.ticketId.toString()))
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        // The spinner is shown here and cleared by the closeTicketRes observer on error; on
        // success the screen is left.
        builder.setPositiveButton(getString(R.string.ym_ok)) { _, _ ->
            if (!isNullOrEmpty(ticket.ticketId) && !isNullOrEmpty(ticket.botId)) {
                showMenuLoading()
                viewModel.closeTicket(ticket.botId!!, ticket.ticketId!!)
            }
        }
        // Cancel clears any spinner left from a preceding refetch.
        builder.setNegativeButton(this.binding.root.context.getString(R.string.ym_cancel)) { alertDialog, _ ->
            alertDialog.dismiss()
            hideLoadingMenu()
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here, so anything touching binding needs the view to exist.
        binding = ConversationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs only for a parsed ticket; the view model gets the ticket and a zero offset before
     * callApi builds its first request from that offset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isNullOrEmpty(ticket)) {
            viewModel.ticket = ticket
            viewModel.offset = 0
            botId = ticket.botId
            setToolbarToActionBar()
            initListeners()
            initRecyclerView()
            handleSendMessageView()
            callCoreDataApi()
            callApi()
            callTicketInfoApi()
            // The lists are emptied after the requests are issued; setMessages treats an empty
            // messages list as the first page and replaces the adapter contents.
            viewModel.conversationList.clear()
            viewModel.messages.clear()
        }
    }

    /**
     * Fetches the ticket and agent settings together; callCoreDataApi also requests agent settings
     * for the same bot.
     */
    private fun callTicketInfoApi() {
        if(isInternetAvailable(requireContext())) {
            if (!isNullOrEmpty(botId)) {
                ticketsInfoViewModel.getTicket(ticket)
                chatViewModel.getAgentSettings(ticket.botId!!)
            }
        } else {
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    /**
     * Offline this shows the full-screen no-internet view instead of a short message, since there
     * is nothing to display yet.
     */
    private fun callCoreDataApi() {
        if (isInternetAvailable(requireContext())) {
            if (!isNullOrEmpty(botId)) {
                viewModel.callCoreApis(botId!!)
                chatViewModel.getAgentSettings(ticket.botId!!)
            }
        } else {
            showNoInternetConnectionView()
        }
    }

    /**
     * Gives the initial composer state from source alone; handleTextBoxVisibility later refines it
     * using the ticket's status and assignee. A source not listed leaves the layout unchanged.
     */
    private fun handleSendMessageView() {
        if (!isNullOrEmpty(source)) {
            when (source) {
                "ARCHIVED" -> {
                    hideWriteTextLayout()
                    setTicketStatus(ticket)
                }
                "OPEN" -> {
                    hideWriteTextLayout()
                }
                "ASSIGNED" -> {
                    showWriteTextLayout()
                }
            }
        }
    }

    /**
     * A null or empty response is ignored, leaving showMenuOptions false and the menu hidden.
     */
    private fun showMenuWithOptions(agentSettings: YmTicketSettingResponse?) {
        if (!isNullOrEmpty(agentSettings)) {
            this.agentSettings = agentSettings
            viewModel.agent = agentSettings!!.agentProfile
            showMenuOptions = true
            (activity as ChatActivity).invalidateOptionsMenu()
        }
    }

    /**
     * Status is lower-cased with the default locale and compared against the ym_assigned,
     * ym_resolved, ym_queued and ym_open strings; a status matching none leaves those items as
     * they were, and only the ticket info item is then set.
     */
    private fun populateMenuItems(menu: Menu) {
        val ticketStatus = ticket.status
        val currentUser = SessionService.getUserName()
        var shouldShowTicketInfo = true
        val agentRole = getAgentRole()
        val isAdmin = "ADMIN" == agentRole
        val isAssignee = currentUser == ticket.assignedTo
        val isCollaborator = isCollaborator(ticket)
        // Ticket info is shown unless a branch below clears shouldShowTicketInfo.
        when {
            ticketStatus?.lowercase(Locale.getDefault()) == getString(R.string.ym_assigned) -> {
                menu.setGroupVisible(R.id.chatScreenMenuGroup, showMenuOptions)
                if (!isNullOrEmpty(agentSettings)) {

                    // With collaboration enabled, the assignee or an admin gets close, transfer
                    // and add collaborators; anyone else only sees add collaborators and ticket
                    // info if they are a collaborator.
                    if (!isNullOrEmpty(agentSettings?.settings?.enableCollaboration)) {
                        if (isAssignee || isAdmin) {
                            showCloseTicket(menu)
                            showTransferTicket(menu)
                            showHideAddCollaborators(menu, agentSettings?.settings?.enableCollaboration!!)
                        } else {
                            hideCloseTicket(menu)
                            hideTransferTicket(menu)
                            showHideAddCollaborators(menu, (isCollaborator && agentSettings!!.settings!!.enableCollaboration!!))
                            shouldShowTicketInfo = isCollaborator
                        }
                        hideReOpenTicket(menu)
                        hideAssignTomeButton(menu)
                    }
                }
                // The call item needs complete meeting data and a ticket opened from the ASSIGNED
                // list; the first condition is shouldShowCallOption.
                if (shouldShowCallOption()) {
                    if ("ASSIGNED" == source)
                        showCallButton(menu)
                    else
                        hideCallButton(menu)
                } else {
                    hideCallButton(menu)
                }

            }
            // Only an admin or the assignee may reopen a resolved ticket; for everyone else ticket
            // info is hidden too.
            ticketStatus?.lowercase(Locale.getDefault()) == getString(R.string.ym_resolved) -> {
                hideCloseTicket(menu)
                hideTransferTicket(menu)
                showHideAddCollaborators(menu, false)
                if (isAdmin || isAssignee) {
                    showReOpenTicket(menu)
                } else {
                    hideReOpenTicket(menu)
                    shouldShowTicketInfo = false
                }
                hideAssignTomeButton(menu)
            }
            // A queued ticket offers no actions beyond ticket info.
            ticketStatus?.lowercase(Locale.getDefault()) == getString(R.string.ym_queued) -> {
                hideCloseTicket(menu)
                hideTransferTicket(menu)
                showHideAddCollaborators(menu, false)
                hideReOpenTicket(menu)
                hideAssignTomeButton(menu)
            }
            // Both branches show assign-to-me; they differ only in that admins may also transfer
            // an open ticket.
            ticketStatus?.lowercase(Locale.getDefault()) == getString(R.string.ym_open) -> {
                if (isAdmin) {
                    hideCloseTicket(menu)
                    showTransferTicket(menu)
                    showHideAddCollaborators(menu, false)
                    hideReOpenTicket(menu)
                    showAssignTomeButton(menu)
                } else {
                    hideCloseTicket(menu)
                    hideTransferTicket(menu)
                    showHideAddCollaborators(menu, false)
                    hideReOpenTicket(menu)
                    showAssignTomeButton(menu)
                }
            }
        }
        if (shouldShowTicketInfo) {
            showTicketInfo(menu)
        } else {
            hideTicketInfo(menu)
        }
    }

    private fun hideCallButton(menu: Menu) {
        menu.findItem(R.id.call).isVisible = false
    }

    private fun showCallButton(menu: Menu) {
        menu.findItem(R.id.call).isVisible = true
    }

    /**
     * All three dyteParams values must be non-empty, matching the arguments openVideoCallView
     * formats into the call URL.
     */
    private fun shouldShowCallOption(): Boolean {
        val meetingOrgId = ticket.dyteParams?.meetingData?.organizationId
        val roomName = ticket.dyteParams?.meetingData?.roomName
        val agentAuthToken = ticket.dyteParams?.agentAuthToken
        return !isNullOrEmpty(meetingOrgId) && !isNullOrEmpty(roomName) && !isNullOrEmpty(agentAuthToken)
    }

    private fun hideAssignTomeButton(menu: Menu) {
        menu.findItem(R.id.assignToMe).isVisible = false
    }

    private fun showAssignTomeButton(menu: Menu) {
        menu.findItem(R.id.assignToMe).isVisible = true
    }

    private fun hideReOpenTicket(menu: Menu) {
        menu.findItem(R.id.reOpenTicket).isVisible = false
    }

    private fun showReOpenTicket(menu: Menu) {
        menu.findItem(R.id.reOpenTicket).isVisible = true
    }

    private fun hideCloseTicket(menu: Menu) {
        menu.findItem(R.id.closeChat).isVisible = false
    }

    private fun showCloseTicket(menu: Menu) {
        menu.findItem(R.id.closeChat).isVisible = true
    }

    private fun hideTransferTicket(menu: Menu) {
        menu.findItem(R.id.transferChat).isVisible = false
    }

    private fun showTransferTicket(menu: Menu) {
        menu.findItem(R.id.transferChat).isVisible = true
    }

    private fun hideTicketInfo(menu: Menu) {
        menu.findItem(R.id.ticketInfo).isVisible = false
    }

    private fun showTicketInfo(menu: Menu) {
        menu.findItem(R.id.ticketInfo).isVisible = true
    }

    private fun showHideAddCollaborators(menu: Menu, show: Boolean) {
        menu.findItem(R.id.addCollaborators).isVisible = show
    }

    /**
     * Example with a limit of 20: a page of 20 sets hasMore and moves offset from 0 to 20, while a
     * page of 7 clears hasMore and leaves offset as it was.
     */
    private fun setMessages(messages: ArrayList<ConversationDataModel>) {
        if (!isNullOrEmpty(messages)) {
            viewModel.conversationList.addAll(messages)
            hideEmptyView()
            val models = viewModel.createData(messages)
            val messageCount = messages.size
            if (messageCount < viewModel.limit) {
                hasMore = false
            } else {
                hasMore = true
                viewModel.offset = viewModel.offset + viewModel.limit
            }
            binding.itemList.visibility = View.VISIBLE
            // An empty list marks the first page, which replaces the adapter data and scrolls to
            // the newest message; later pages go through the prepend branch.
            if (isNullOrEmpty(viewModel.messages)) {
                viewModel.messages = mutableListOf()
                viewModel.messages.addAll(models)
                adapter.updateList(models as ArrayList<MessageData>)
                scrollToBottom()
            } else {
                // Older page: prepend above the messages already shown
                viewModel.messages.addAll(0, models)
                adapter.insertIntoTopList(models as ArrayList<MessageData>)
            }
        } else {
            showEmptyView()
        }
    }

    /**
     * Scrolls to the last index of viewModel.messages, which must match the adapter's item count
     * for the position to be right.
     */
    private fun scrollToBottom() {
        if (!isNullOrEmpty(viewModel.messages)) {
            binding.itemList.scrollToPosition(viewModel.messages.size - 1)
        }
    }

    private fun showEmptyView() {
        binding.emptyLayout.visibility = View.VISIBLE
    }

    private fun hideEmptyView() {
        binding.emptyLayout.visibility = View.GONE
    }

    /**
     * stackFromEnd makes a short conversation sit at the bottom like a chat, and new pages are
     * inserted above it.
     */
    private fun initRecyclerView() {
        (binding.itemList.layoutManager as LinearLayoutManager).stackFromEnd = true
        adapter = ConversationAdapter()
        binding.itemList.adapter = adapter
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // Load the next page of older messages when scrolled near the top
                if (firstVisiblePosition in 1..3) {
                    if (hasMore && !isLoading) {
                        loadMore = true
                        callApi()
                    }
                }
            }
        })
    }

    /**
     * Builds the page request from the current offset and limit; the page is handled by the
     * response observer registered in onCreate.
     */
    private fun callApi() {
        val context = requireContext()
        if (isInternetAvailable(context)) {
            // With any required ticket field empty, no request is made and no message is shown.
            if (hasRequiredData()) {
                isLoading = true
                val model =
                    YmConversationRequestModel(
                        ticket.botId!!,
                        ticket.uid!!, ticket.ticketId!!, viewModel.offset, viewModel.limit
                    )
                viewModel.setModel(model)
            }
        } else {
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    /**
     * ticket.source is included because the send request needs it as well as the history request.
     */
    private fun hasRequiredData(): Boolean {
        return !isNullOrEmpty(ticket) && !isNullOrEmpty(ticket.botId) && !isNullOrEmpty(ticket.uid)
                && !isNullOrEmpty(ticket.ticketId) && !isNullOrEmpty(ticket.source)
    }

    /**
     * Reuses the empty layout with an error image and the no-internet text.
     */
    private fun showNoInternetConnectionView() {
        binding.emptyImage.setImageResource(R.drawable.ic_error_ym)
        binding.emptyMsg.text = getString(R.string.ym_no_internet)
        binding.emptyLayout.visibility = View.VISIBLE
    }

    private fun showProgressBar() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.progress.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        // The toolbar's navigation button finishes the whole activity, not just this fragment.
        binding.conversationPageAppBar.setNavigationOnClickListener {
            (activity as ChatActivity).finish()
        }
        binding.send.setOnClickListener {
            sendMessage()
        }
        // Returning false lets the text field still take focus and place its cursor; the scroll
        // only keeps the newest message in view when the field is tapped.
        binding.message.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_UP) {
                    scrollToBottom()
                }
                return false
            }
        })
        binding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as empty, which resets the send icon and hides the
                // canned list.
                val length = s?.trim()?.length ?: 0
                if (length > 0) {
                    binding.send.setImageResource(R.drawable.ic_active_send_ym)
                    // A leading "#" opens the canned response picker
                    if (s != null && s.startsWith("#") && !isNullOrEmpty(
                            viewModel.templates
                        )
                    ) {
                        // createMap runs on the view model before each filter while the text
                        // starts with a hash.
                        viewModel.createMap()
                        showCannedResponseOptions(s.toString())
                    }
                } else {
                    hideCannedResponseView()
                    binding.send.setImageResource(R.drawable.ic_send_ym)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.attachment.setOnClickListener {
            // In note mode the attachment button shows a cross and acts as cancel: the text is
            // cleared first, then the area returns to normal message mode.
            if (isInternalNote) {
                clearSendMessageEditText()
                resetMessageArea()
            } else {
                showAttachmentOptions()
            }
        }
    }

    private fun hideCannedResponseView() {
        binding.cannedResponseLayout.visibility = View.GONE
    }

    /**
     * The filter uses the whole field text, hash included, as a case-sensitive substring of each
     * tag; example: text "#gre" keeps templates whose tag contains "#gre".
     */
    private fun showCannedResponseOptions(filterText: String) {
        val templateList = viewModel.templates
        val filteredList = templateList?.filter {
            it.tag?.contains(filterText) ?: false
        }
        if (isNullOrEmpty(filteredList)) {
            binding.cannedResponseLayout.visibility = View.GONE
            return
        }
        // The adapter and divider are created once per list view. Later filters reuse them so
        // decorations do not stack.
        if (binding.templateList.adapter == null) {
            cannedResponseAdapter = CannedResponseAdapter(filteredList!!, this)
            binding.templateList.adapter = cannedResponseAdapter
            val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            binding.templateList.addItemDecoration(divider)
        } else {
            cannedResponseAdapter?.updateList(filteredList!!)
        }
        binding.cannedResponseLayout.visibility = View.VISIBLE
    }

    /**
     * onItemClick matches choices by these same title strings, so titles here and the branches
     * there must stay in step.
     */
    private fun showAttachmentOptions() {
        val list: MutableList<BottomSheetModel> = mutableListOf()
        list.add(BottomSheetModel(getString(R.string.ym_internal_note), R.drawable.ic_internal_note_ym))
        list.add(BottomSheetModel(getString(R.string.ym_option_camera), R.drawable.ic_camera_ym))
        list.add(BottomSheetModel(getString(R.string.ym_option_galllery), R.drawable.ic_image_ym))
        list.add(BottomSheetModel(getString(R.string.ym_option_file), R.drawable.ic_attach_file_ym))
        bottomSheetDialog = showBottomSheet(requireContext(), list, this)
    }

    /**
     * Text goes out as NOTE in note mode and as message otherwise; the composer is disabled before
     * the request so the same text cannot be sent twice.
     */
    private fun sendMessage() {
        if (isInternetAvailable(requireContext())) {
            val message = getMessage()
            val msgType = if (isInternalNote) {
                "NOTE"
            } else {
                "message"
            }
            if (!isNullOrEmpty(message) && !isSending) {
                isSending = true
                disableSendOperation()
                callSendMessageApi(message!!, msgType)
            }
        } else {
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    /**
     * Callers disable the composer before this runs, so going offline here must re-enable it or
     * the composer would stay blocked.
     */
    private fun sendImageMessage(url: String) {
        if (isInternetAvailable(requireContext())) {
            val message = getImageMessage(url)
            val msgType = "object"
            if (!isNullOrEmpty(message) && !isSending) {
                isSending = true
                callSendMessageApi(message!!, msgType)
            }
        } else {
            enableSendOperation()
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    /**
     * Same flow as sendImageMessage, but the message body also carries the file name from
     * fileName.
     */
    private fun sendFileMessage(url: String) {
        if (isInternetAvailable(requireContext())) {
            val message = getFileMessage(url)
            val msgType = "object"
            if (!isNullOrEmpty(message) && !isSending) {
                isSending = true
                callSendMessageApi(message!!, msgType)
            }
        } else {
            enableSendOperation()
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    /**
     * fileName comes from the last getMultiPartData call, so the upload must run first for the
     * name to match this URL.
     */
    private fun getFileMessage(url: String): String? {
        val msgObject = GenericMessageModel()
        msgObject.file = url
        msgObject.options = FileOption(fileName)
        return getStringForObject(msgObject)
    }

    private fun getImageMessage(url: String): String? {
        val msgObject = GenericMessageModel()
        msgObject.image = url
        return getStringForObject(msgObject)
    }

    /**
     * The text field is left enabled here while enableSendOperation re-enables it; send button,
     * spinner and attachment switch together.
     */
    private fun disableSendOperation() {
        hideSendButton()
        showSendingProgressBar()
        disableAttachment()
    }

    /**
     * Also clears isSending, which is the only place the in-flight guard is reset.
     */
    private fun enableSendOperation() {
        isSending = false
        hideSendingProgressBar()
        showSendButton()
        enableMessageEditText()
        enableAttachment()
    }

    /**
     * Trimmed text is wrapped in a GenericMessageModel and serialized; blank text returns null so
     * nothing is sent.
     */
    private fun getMessage(): String? {
        val textMessage = binding.message.text?.toString()?.trim() ?: ""
        val msgObject = GenericMessageModel()
        if (!isNullOrEmpty(textMessage)) {
            msgObject.message = textMessage
            return getStringForObject(msgObject)
        }
        return null
    }

    /**
     * Every send creates a new LiveData observed with the view lifecycle owner, so the observer
     * stops with the view.
     */
    private fun callSendMessageApi(message: String, type: String) {
        if (isInternetAvailable(requireContext())) {
            if (hasRequiredData()) {
                // The third argument is the message type when in note mode and AGENT otherwise;
                // the fourth is the current time as an ISO string, which is reused below as the
                // update time.
                val model =
                    SendMessageRequestModel(
                        ticket.uid!!,
                        "you",
                        if (isInternalNote) type else "AGENT",
                        getCurrentDateTimeInIsoString(),
                        ticket.source!!,
                        message,
                        type,
                        ticket.ticketId!!
                    )
                viewModel.sendMessage(ticket.botId!!, model)
                    .observe(viewLifecycleOwner, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The returned model gets the text that was sent and the local
                            // creation time before being listed; addMessageInList skips it if the
                            // same id is already shown.
                            if (!isNullOrEmpty(it.data)) {
                                it.data!!.message = message
                                it.data!!.updated = model.created
                                addMessageInList(it.data!!)
                            }
                            enableSendOperation()
                            clearSendMessageEditText()
                            // After a note is sent the composer goes back to normal message mode.
                            if (isInternalNote) {
                                resetMessageArea()
                            }
                        }
                        Status.ERROR -> {
                            binding.root.showMessage(
                                it.message ?: getString(R.string.ym_technical_error_msg)
                            )
                            enableSendOperation()
                        }
                        else -> {

                        }
                    }
                })
            }
        } else {
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    /**
     * The hint is not restored here; clearSendMessageEditText sets the normal hint, which is why
     * both run together when leaving note mode.
     */
    private fun resetMessageArea() {
        isInternalNote = false
        binding.attachment.setImageResource(R.drawable.ic_add_ym)
        binding.message.setBackgroundResource(R.drawable.edit_text_rounded_corner_ym)
    }

    // Skips messages whose id is already in the list.
    private fun addMessageInList(data: ConversationDataModel) {
        val messageId = data.id
        // Messages without an id are always appended; one that arrives both from the send response
        // and from MessageReceivedEvent with the same id is shown once.
        if (!isNullOrEmpty(messageId)) {
            val message = viewModel.messages.firstOrNull {
                it.id == messageId
            }
            if (isNullOrEmpty(message)) {
                createAndAddMessage(data)
            }
        } else {
            createAndAddMessage(data)
        }
    }

    private fun clearSendMessageEditText() {
        // Setting text to null also fires the text watcher, which hides the canned list and resets
        // the send icon.
        binding.message.text = null
        binding.message.hint = getString(R.string.ym_hint_write_msg)
    }

    private fun disableAttachment() {
        binding.attachment.isEnabled = false
    }

    private fun enableAttachment() {
        binding.attachment.isEnabled = true
    }

    private fun enableMessageEditText() {
        binding.message.isEnabled = true
    }

    private fun hideSendButton() {
        binding.send.visibility = View.GONE
    }

    private fun showSendButton() {
        binding.send.visibility = View.VISIBLE
    }

    private fun showSendingProgressBar() {
        binding.sending.visibility = View.VISIBLE
    }

    private fun hideSendingProgressBar() {
        binding.sending.visibility = View.GONE
    }

    private fun setToolbarToActionBar() {
        // The title and subtitle are set on the toolbar before it becomes the activity's action
        // bar.
        setToolbarContent()
        (activity as ChatActivity).setSupportActionBar(binding.conversationPageAppBar)
        (activity as ChatActivity).supportActionBar?.setDisplayUseLogoEnabled(true)
    }

    private fun setToolbarContent() {
        binding.conversationPageAppBar.title = ticket.contact?.name
        // Example: a ticket id of 42 gives the subtitle "Ticket #42"; a null id shows as "Ticket
        // #null".
        binding.conversationPageAppBar.subtitle = "Ticket #${ticket.ticketId}"
    }

    /**
     * Shows the status banner; an empty status hides it, and a status matching none of the four
     * string resources keeps the banner but hides its text.
     */
    private fun setTicketStatus(ticket: Ticket) {
        val status = ticket.status
        if (isNullOrEmpty(status)) {
            binding.closeLayout.visibility = View.GONE
        } else {
            binding.closeLayout.visibility = View.VISIBLE
            binding.archivedTv.visibility = View.VISIBLE
            when (status!!.lowercase(Locale.getDefault())) {
                getString(R.string.ym_assigned) -> {
                    // Example: status "ASSIGNED" becomes "Assigned" after lower-casing and
                    // capitalising the first letter, and " on " plus the formatted time is
                    // appended when the assigned time parses.
                    val assignedTimeStamp =
                        getDateAndTimeInMilSeconds(ticket.assignedTime)
                    if (isNullOrEmpty(assignedTimeStamp)) {
                        binding.archivedTv.text =
                            status.lowercase(Locale.getDefault())
                                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
                    } else {
                        val time = getDateFromMilSeconds(assignedTimeStamp!!)
                        val finalStatus =
                            status.lowercase(Locale.getDefault())
                                .replaceFirstChar { it.titlecase(Locale.getDefault()) } + " on $time"
                        binding.archivedTv.text = finalStatus
                    }
                }
                getString(R.string.ym_resolved) -> {
                    val resolvedTimeStamp =
                        getDateAndTimeInMilSeconds(ticket.resolvedTime)
                    if (isNullOrEmpty(resolvedTimeStamp)) {
                        binding.archivedTv.text =
                            status.lowercase(Locale.getDefault())
                                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
                    } else {
                        val time = getDateFromMilSeconds(resolvedTimeStamp!!)
                        val finalStatus =
                            status.lowercase(Locale.getDefault())
                                .replaceFirstChar { it.titlecase(Locale.getDefault()) } + " on $time"
                        binding.archivedTv.text = finalStatus
                    }
                }
                getString(R.string.ym_queued) -> {
                    val queuedTimeStamp =
                        getDateAndTimeInMilSeconds(ticket.queuedTime)
                    if (isNullOrEmpty(queuedTimeStamp)) {
                        binding.archivedTv.text =
                            status.lowercase(Locale.getDefault())
                                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
                    } else {
                        val time = getDateFromMilSeconds(queuedTimeStamp!!)
                        val finalStatus =
                            status.lowercase(Locale.getDefault())
                                .replaceFirstChar { it.titlecase(Locale.getDefault()) } + " on $time"
                        binding.archivedTv.text = finalStatus
                    }
                }
                // Open tickets show only the status word, with no time.
                getString(R.string.ym_open) -> {
                    binding.archivedTv.text =
                        status.lowercase(Locale.getDefault())
                            .replaceFirstChar { it.titlecase(Locale.getDefault()) }
                }
                else -> {
                    binding.archivedTv.visibility = View.GONE
                }

            }
        }
    }

    /**
     * The sheet is dismissed first, then the tapped title picks the action; a title matching no
     * branch does nothing.
     */
    override fun onItemClick(item: BottomSheetModel) {
        bottomSheetDialog?.dismiss()
        when (item.title) {
            getString(R.string.ym_internal_note) -> {
                showNoteView()
            }
            getString(R.string.ym_option_camera) -> {
                // isFile is set before opening any picker because both onActivityResult and the
                // permission callback read it later.
                isFile = false
                capturePhoto()
            }
            getString(R.string.ym_option_galllery) -> {
                isFile = false
                // When permission is missing this returns false after starting the request, and
                // the picker then opens from requestPermissionLauncher's callback.
                if (requireContext().checkForReadStoragePermission()) {
                    openGallery()
                }
            }
            getString(R.string.ym_option_file) -> {
                isFile = true
                if (requireContext().checkForReadStoragePermission()) {
                    openFileChooser()
                }
            }
        }
    }

    /**
     * Switches the composer into note mode; the cross icon makes the attachment button the way
     * back out.
     */
    private fun showNoteView() {
        isInternalNote = true
        binding.message.hint = getString(R.string.ym_hint_internal_note)
        binding.message.setBackgroundResource(R.drawable.internal_note_background)
        binding.attachment.setImageResource(R.drawable.ic_cross_ym)
    }

    private fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        startActivityForResult(intent, OPERATION_CHOOSE_FILE)
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, OPERATION_CHOOSE_PHOTO)
    }

    private fun capturePhoto() {
        // A second-resolution timestamp names the file; an existing file with that name is deleted
        // and an empty one created for the camera to write into.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "IMG_$timeStamp.jpg"
        val capturedImage = File(requireActivity().externalCacheDir, imageFileName)
        if (capturedImage.exists()) {
            capturedImage.delete()
        }
        capturedImage.createNewFile()
        // From Android N, file URIs cannot be handed to another app, so a FileProvider content URI
        // is used; its authority comes from application_id_for_provider and must match the
        // declared provider.
        photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                requireContext(),
                getString(R.string.application_id_for_provider),
                capturedImage
            )
        } else {
            Uri.fromFile(capturedImage)
        }
        // Kept for onActivityResult, since the camera writes to the given URI and returns no path
        // of its own.
        imagePath = capturedImage.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(intent, OPERATION_CAPTURE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            OPERATION_CAPTURE_PHOTO -> {
                // Capture results use the stored path because the camera intent returns no data
                // URI when EXTRA_OUTPUT is set.
                if (resultCode == RESULT_OK && !isNullOrEmpty(imagePath)) {
                    handleContentUpload(imagePath)
                }
            }
            OPERATION_CHOOSE_PHOTO,
            OPERATION_CHOOSE_FILE -> {
                // Gallery and file picks share one handler; whether it is uploaded as image or
                // file was already decided by isFile.
                if (resultCode == RESULT_OK && !isNullOrEmpty(data)) {
                    handleContent(data!!)
                }
            }
        }
    }

    private fun handleContent(data: Intent) {
        val fileUri = data.data
        val imagePath =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q direct file paths to shared storage are not generally readable,
                // so the content is copied into the app cache; older versions look up the real
                // path instead.
                getLocalContentPath(fileUri)
            } else {
                getAttachmentPath(fileUri)
            }
        handleContentUpload(imagePath)
    }

    // Copies the picked content into the external cache dir and returns the copy's path.
    private fun getLocalContentPath(fileUri: Uri?): String? {
        // A null URI or an unopenable descriptor returns null, which the multipart builders turn
        // into an error message.
        if (!isNullOrEmpty(fileUri)) {
            val parcelFileDescriptor =
                requireActivity().contentResolver.openFileDescriptor(fileUri!!, "r", null)
            parcelFileDescriptor?.use {
                val cacheDir = requireActivity().externalCacheDir
                val file = File(
                    cacheDir,
                    File(getFileName(requireActivity().contentResolver, fileUri)).name
                )
                // The display name is cut to its last segment, so a name like "../x" becomes "x";
                // if the resolved parent still differs from the cache dir, nothing is copied and
                // null is returned. A null cache dir skips this check.
                if (cacheDir != null && file.canonicalFile.parentFile != cacheDir.canonicalFile) {
                    return null
                }
                // Both streams are closed by use even if the copy fails; a file of the same name
                // in the cache is overwritten.
                FileInputStream(it.fileDescriptor).use { inputStream ->
                    FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                }
                return file.absolutePath
            }
        }
        return null
    }

    /**
     * Reads DISPLAY_NAME from the first row of the query; a null cursor gives an empty name.
     */
    private fun getFileName(contentResolver: ContentResolver, fileUri: Uri): String {
        var name = ""
        val returnCursor =
            contentResolver.query(fileUri, null, null, null, null)
        if (returnCursor != null) {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            name = returnCursor.getString(nameIndex)
            returnCursor.close()
        }
        return name
    }

    private fun getAttachmentPath(uri: Uri?): String? {
        var imagePath: String? = null
        if (!isNullOrEmpty(uri)) {
            if (DocumentsContract.isDocumentUri(requireContext(), uri)) {
                // For media documents the id is the part after the colon of the document id and is
                // used as the images _ID selection; download documents need a numeric id, since
                // Long.valueOf throws NumberFormatException otherwise.
                val docId = DocumentsContract.getDocumentId(uri)
                if ("com.android.providers.media.documents" == uri!!.authority) {
                    val id = docId.split(":")[1]
                    val selection = MediaStore.Images.Media._ID + "=" + id
                    imagePath = getContentPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(
                            docId
                        )
                    )
                    imagePath = getContentPath(contentUri, null)
                }
            } else {
                // Non-document URIs are resolved through the content resolver for content and used
                // directly for file; other schemes and document authorities give null.
                if ("content".equals(uri!!.scheme, ignoreCase = true)) {
                    imagePath = getContentPath(uri, null)
                } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                    imagePath = uri.path
                }
            }
        }
        return imagePath
    }

    private fun handleContentUpload(contentPath: String?) {
        // The composer is disabled before the part is built; the builders and upload observers
        // re-enable it on failure.
        disableSendOperation()
        if (!isNullOrEmpty(isFile) && isFile == true) {
            val multipart = getFileMultiPart(contentPath)
            uploadFile(multipart)
        } else {
            val multipart = getImageMultiPart(contentPath)
            uploadImage(multipart)
        }
    }

    private fun uploadFile(file: MultipartBody.Part?) {
        // Nothing is uploaded when the bot id or part is missing; a null part has already
        // re-enabled the composer.
        if (!isNullOrEmpty(botId) && !isNullOrEmpty(file)) {
            viewModel.uploadFile(botId!!, file!!)
                .observe(viewLifecycleOwner, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Success without a URL is treated as an upload failure.
                            if (!isNullOrEmpty(it.data) && !isNullOrEmpty(it.data?.url)) {
                                sendFileMessage(it.data!!.url!!)
                            } else {
                                enableSendOperation()
                                binding.root.showMessage(getString(R.string.ym_err_file_upload))
                            }
                        }
                        Status.ERROR -> {
                            enableSendOperation()
                            binding.root.showMessage(getString(R.string.ym_err_file_upload))
                        }
                        else -> {

                        }
                    }
                })
        }
    }

    private fun getImageMultiPart(imagePath: String?): MultipartBody.Part? {
        // A null part makes uploadImage and uploadFile skip the request, so the composer is given
        // back here.
        if (isNullOrEmpty(imagePath)) {
            binding.root.showMessage("Cannot resolve the image path")
            enableSendOperation()
            return null
        }
        // Images are sent under the form field name "images", while files use "file".
        return getMultiPartData(imagePath!!, "images")
    }

    private fun getFileMultiPart(contentPath: String?): MultipartBody.Part? {
        if (isNullOrEmpty(contentPath)) {
            binding.root.showMessage("Cannot resolve the file path")
            enableSendOperation()
            return null
        }
        return getMultiPartData(contentPath!!, "file")
    }

    private fun getMultiPartData(contentPath: String, key: String): MultipartBody.Part {
        val file = File(contentPath)
        // Sets fileName as a side effect, which the later file message reads.
        fileName = file.name
        val requestFile =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(key, file.name, requestFile)
    }

    private fun uploadImage(image: MultipartBody.Part?) {
        if (!isNullOrEmpty(botId) && !isNullOrEmpty(image)) {
            // Same flow as uploadFile, but success leads to sendImageMessage and errors show the
            // image upload message.
            viewModel.uploadImage(botId!!, image!!)
                .observe(viewLifecycleOwner, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            if (!isNullOrEmpty(it.data) && !isNullOrEmpty(it.data?.url)) {
                                sendImageMessage(it.data!!.url!!)
                            } else {
                                enableSendOperation()
                                binding.root.showMessage(getString(R.string.ym_err_image_upload))
                            }
                        }
                        Status.ERROR -> {
                            enableSendOperation()
                            binding.root.showMessage(getString(R.string.ym_err_image_upload))
                        }
                        else -> {

                        }
                    }
                })
        }
    }

    private fun getContentPath(uri: Uri?, selection: String?): String? {
        var path: String? = null
        // Returns the DATA column of the first matching row, or null when the cursor is null or
        // empty; the cursor is always closed.
        val cursor = requireActivity().contentResolver.query(uri!!, null, selection, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            }
            cursor.close()
        }
        return path
    }

    /**
     * Returning false here does not mean refusal: the request has been launched and the launcher
     * callback continues the flow.
     */
    private fun Context.checkForReadStoragePermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            false
        }

    }

    /**
     * Templates with a type and both fileType and url are sent at once as attachments, images for
     * fileType "images" and files for any other value; other templates fill the text field for
     * editing.
     */
    override fun onItemClick(model: YmTicketTemplateModel) {
        hideCannedResponseView()
        model.apply {
            if (!isNullOrEmpty(this.type)) {
                if (!isNullOrEmpty(this.fileType) && !isNullOrEmpty(this.url)) {
                    disableSendOperation()
                    if ("images" == this.fileType) {
                        sendImageMessage(this.url!!)
                    } else {
                        sendFileMessage(this.url!!)
                    }
                } else {
                    // The text must be non-null here; the formatted version is used when
                    // non-empty, with the raw text as fallback.
                    val formattedMessage = viewModel.getFormattedCannedResponse(this.text!!)
                    if (!isNullOrEmpty(formattedMessage)) {
                        binding.message.setText(formattedMessage)
                    } else {
                        binding.message.setText(this.text)
                    }
                    // Puts the cursor at the end so the agent can keep typing after the inserted
                    // text.
                    binding.message.setSelection(binding.message.length())
                }
            }
        }
    }
}
