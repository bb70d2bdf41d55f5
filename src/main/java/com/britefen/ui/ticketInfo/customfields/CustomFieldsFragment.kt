/*
 * Shows a ticket's custom fields as an editable form and saves changes through
 * CustomDetailsViewModel. The ticket arrives as a serialized string argument. When
 * TicketsInfoViewModel delivers it, populateUI builds one view per field from the field
 * definitions that the activity-scoped ChatViewModel holds, and records each input view in a
 * per-kind map keyed by field key. fetchAllCustomFields walks those maps to fill finalDataToUpdate
 * and to flag failed checks. The save action, back navigation and the tags screen all compare that
 * map or stash it through the view model. A close or transfer handling type limits the form to the
 * fields that action requires, makes them all mandatory, and goes on to the close or transfer
 * after a successful save.
 */
package com.britefen.ui.ticketInfo.customfields

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.chip.ChipGroup
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.CustomFieldData
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.ticketsettings.YmTicketSettingResponse
import com.britefen.ui.ChatActivity
import com.britefen.ui.ChatViewModel
import com.britefen.ui.R
import com.britefen.ui.chats.ConversationViewModel
import com.britefen.ui.databinding.CfCheckBoxContainerBinding
import com.britefen.ui.databinding.CfDatePickerBinding
import com.britefen.ui.databinding.CfLongTextBinding
import com.britefen.ui.databinding.CfRadioButtonContianerBinding
import com.britefen.ui.databinding.CfTagsContianerBinding
import com.britefen.ui.databinding.CfTextInputBinding
import com.britefen.ui.databinding.CustomFieldsFragmentBinding
import com.britefen.ui.databinding.ItemTagChipBinding
import com.britefen.ui.databinding.LayoutErrViewBinding
import com.britefen.ui.databinding.MenuProgressIndicatorBinding
import com.britefen.ui.navigation.navigateToTagsFragment
import com.britefen.ui.navigation.navigateToTransferTicket
import com.britefen.ui.ticketInfo.TicketsInfoViewModel
import com.britefen.ui.ticketInfo.tags.YmTagsViewModel
import com.britefen.ui.util.getDateFormatFromServerUTC
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.hideErrLayoutAllViews
import com.britefen.ui.util.hideErrLayoutLoadingButton
import com.britefen.ui.util.hideSoftKeyBoard
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showErrLayoutLoadingButton
import com.britefen.ui.util.showMessage
import com.britefen.ui.util.trimUnnecessaryZeros

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Keeps all form state in the fragment itself. Each field kind stores its views in a map by field
 * key, and the collectors write into finalDataToUpdate, which is reused across passes rather than
 * rebuilt. Flags such as isUISaveEnabled, hideMenu and isPopulateSavedUIEnabled control the menu
 * and which data source the view builders read.
 */
class CustomFieldsFragment : Fragment() {

    /**
     * Deserialized in onCreate only when the ticket_data argument is non-empty. Methods such as
     * callApi and the close dialog read it, so the fragment needs that argument to work at all.
     */
    private lateinit var ticket: Ticket
    private lateinit var ticketString: String
    private lateinit var ticketInfoViewModel: TicketsInfoViewModel
    private lateinit var viewModel: CustomDetailsViewModel
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var tagsViewModel: YmTagsViewModel
    /**
     * Holds the latest ticket from the server, or the argument ticket while stashed values are
     * restored. Its stored customFields decide whether an empty input is skipped or sent as an
     * empty value that clears what was stored.
     */
    internal var updatedTicket: Ticket? = null
    private lateinit var binding: CustomFieldsFragmentBinding
    /**
     * True while the save action can be used. While it is false, fetchAllCustomFields does nothing
     * and onPrepareOptionsMenu puts a spinner in place of the save item.
     */
    private var isUISaveEnabled = false
    /**
     * Set by any collector whose field fails a required or format check during a pass. It is reset
     * at the start of each enabled pass and again after updateCustomFields has reported the
     * failure.
     */
    private var isCustomFieldsValidationFailed = false
    lateinit var conversationViewModel: ConversationViewModel
    /**
     * This flag and the next are set by setHandlingType from handlingType. At most one of them is
     * true, since each branch there sets only one.
     */
    private var requiredCloseTicket = false
    private var requiredTransferTicket = false
    /**
     * Input views keyed by field key, one map per field kind. They are filled as the form is
     * built, and the get*Data collectors read them back.
     */
    private var textFields: MutableMap<String, EditText> = mutableMapOf()
    private var numberTextFields: MutableMap<String, EditText> = mutableMapOf()
    private var phoneTextFields: MutableMap<String, EditText> = mutableMapOf()
    private var emailTextFields: MutableMap<String, EditText> = mutableMapOf()
    /**
     * Checkbox containers whose children are only CheckBox views. The matching Ref map keeps the
     * whole binding so that the group's error indicator can be shown.
     */
    private var checkBoxGroup: MutableMap<String, LinearLayout> = mutableMapOf()
    private var checkBoxGroupRef: MutableMap<String, CfCheckBoxContainerBinding> = mutableMapOf()
    /**
     * Radio containers and, in the Ref map, their bindings, used for the same error indicator
     * purpose.
     */
    private var radioButtonGroup: MutableMap<String, LinearLayout> = mutableMapOf()
    private var radioButtonGroupRef: MutableMap<String, CfRadioButtonContianerBinding> = mutableMapOf()
    /**
     * Values to send, keyed by field key. Text, phone, email, radio and date fields store strings,
     * number fields store a Double or an empty string, and checkbox and tag fields store string
     * lists. Entries are added or overwritten on each pass but are never removed here.
     */
    private var finalDataToUpdate: MutableMap<String, Any> = mutableMapOf()
    /**
     * True only during the delayed rebuild in onViewCreated. While it is set, the view builders
     * read cfPreFilledData instead of updatedTicket.
     */
    private var isPopulateSavedUIEnabled = false
    /**
     * Values that saveCustomFields stashed in the view model before the tags screen opened. They
     * are read back here when the view is created again.
     */
    private var cfPreFilledData: Map<String, Any?> = mutableMapOf()
    /**
     * Date values to send, kept in the server's UTC string format. addDate seeds every date field
     * with an entry, so getDates visits each one.
     */
    internal var cfDate: MutableMap<String, String> = mutableMapOf()
    private var cfDateViewRef: MutableMap<String, EditText> = mutableMapOf<String, EditText>()
    /**
     * Tags shown as chips for each tag field, as sent by getAllTags. The Ref map keeps each
     * field's binding for error marks.
     */
    private var cfTags: MutableMap<String, MutableList<String>> = mutableMapOf()
    private var cfTagsRef: MutableMap<String, CfTagsContianerBinding> = mutableMapOf()
    private var isPrevDataSaved = false
    /**
     * Keeps the save item hidden until populateUI has found field definitions to show.
     */
    private var hideMenu = true
    private var isAllFieldsRequired = false
    /**
     * Filled lazily by checkIfCustomFieldsIsEmptyForCloseTicket. populateUI uses its own local
     * copy instead.
     */
    private var agentSettings: YmTicketSettingResponse? = null
    private var handlingType: CustomDetailsHandlingType = CustomDetailsHandlingType.NONE

    /**
     * Reads the arguments that newInstance writes. The view models and their observers are set up
     * only when a ticket string is present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ticketString = arguments?.getString("ticket_data").orEmpty()
        // A missing source falls back to NONE. The cast expects the Serializable enum that
        // newInstance stores under SOURCE.
        handlingType =
            (arguments?.get(SOURCE) ?: CustomDetailsHandlingType.NONE) as CustomDetailsHandlingType
        if (!isNullOrEmpty(ticketString)) {
            ticket = getObjectFromString(ticketString, Ticket::class.java) as Ticket
            initViewModel()
            // The observers use the fragment as lifecycle owner and are registered in onCreate, so
            // they are added once per fragment instance and not again each time the view is
            // recreated.
            initViewModelListeners()
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Has three states: the save item is hidden while hideMenu is set; a progress spinner replaces
     * it while a request runs (isUISaveEnabled false); otherwise it shows as inflated. Each
     * invalidateOptionsMenu rebuilds the menu from onCreateOptionsMenu, so the spinner is gone
     * after the next showMenu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (hideMenu) {
            menu.findItem(R.id.save).isVisible = false
        } else if (!isUISaveEnabled) {
            //show spinner
            menu.findItem(R.id.save).actionView =
                MenuProgressIndicatorBinding.inflate(layoutInflater, null, false).root
            menu.findItem(R.id.save).isVisible = true
        }
    }

    /**
     * Save collects and validates every field. If compareCustomFields accepts the collected map
     * and nothing failed, no request is sent, and a pending close or transfer runs straight away.
     * For example, with close handling and no edits, the close dialog opens. In every other case
     * updateCustomFields either reports the failure or sends the update.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            hideSoftKeyBoard(requireContext(), binding.root)
            fetchAllCustomFields(true)
            // The failure flag is checked in this condition, so a failed validation always goes to
            // updateCustomFields, which shows the field errors instead of the "no changes"
            // message.
            if (viewModel.compareCustomFields(finalDataToUpdate) && !isCustomFieldsValidationFailed) {
                if (requiredCloseTicket)
                    showCloseTicketAlertDialog()
                else if (requiredTransferTicket) {
                    showTransferTicketFragment()
                } else
                    binding.root.showMessage(getString(R.string.ym_no_changes_custom_fields))
            } else {
                updateCustomFields()
            }
            return true
        }
        return false
    }

    private fun showTransferTicketFragment() {
        navigateToTransferTicket(
            requireActivity().supportFragmentManager,
            getString(R.string.ym_transfer_chat_fragment),
            ticketString,
            "transfer_ticket"
        )
    }

    /**
     * Runs every collector over the current form. validate turns on the number and email format
     * checks, while required checks apply whenever a close or transfer is pending. While save is
     * disabled nothing runs, so a pass made during a pending request leaves the previous map
     * unchanged.
     */
    private fun fetchAllCustomFields(validate: Boolean) {
        isAllFieldsRequired = (requiredTransferTicket || requiredCloseTicket)
        if (isUISaveEnabled) {
            // Cleared first so that the flag reflects only this pass.
            isCustomFieldsValidationFailed = false
            getTextFieldsData()
            getNumberTextFieldsData(validate)
            getEmailTextFieldsData(validate)
            getPhoneNumberTextFieldsData()
            getCheckBoxGroupData()
            getRadioButtonGroupData()
            getAllTags()
            getDates()
        }
    }

    /**
     * A required date that is empty fails and marks its text view. A picked or stored date is sent
     * as its UTC string. An empty date that is not required is left out of the map.
     */
    private fun getDates() {
        cfDate.forEach { (key, date) ->
            if (isAllFieldsRequired && isNullOrEmpty(cfDate[key])) {
                isCustomFieldsValidationFailed = true
                cfDateViewRef[key]?.setError(getString(R.string.ym_cf_fields_empty), errorDrawable)
            } else {
                if (!isNullOrEmpty(date)) {
                    if ((isNullOrEmpty(updatedTicket?.customFields?.get(key))) && (isNullOrEmpty(date)))
                        return@forEach
                    finalDataToUpdate[key] = date
                }
            }
        }
    }

    /**
     * A required tag field with no tags fails and marks the placeholder text. Otherwise the list
     * is sent. It is skipped only when both the list and the ticket's stored value count as empty,
     * so removing every tag from a field that had some clears it.
     */
    private fun getAllTags() {
        cfTags.forEach { (key, tags) ->
            if (isAllFieldsRequired && (isNullOrEmpty(tags) || tags.isEmpty())) {
                isCustomFieldsValidationFailed = true
                // The binding is present for every key in cfTags, since addTags records both.
                cfTagsRef[key]!!.cfTagsReplacementText
                    .setError(getString(R.string.ym_cf_fields_empty), errorDrawable)
            } else {
                if ((isNullOrEmpty(updatedTicket?.customFields?.get(key))) && isNullOrEmpty(tags))
                    return@forEach
                finalDataToUpdate[key] = tags
            }

        }
    }

    /**
     * On failure, save is enabled again and the flag is cleared so the next tap validates afresh,
     * while the error marks stay on the fields. Otherwise only the ticket id, bot id and collected
     * values are sent, and the spinner shows until updateCustomFieldsResponse reports back.
     */
    private fun updateCustomFields() {
        if (isCustomFieldsValidationFailed) {
            showMenu()
            isCustomFieldsValidationFailed = false
        } else {
            val ticketId = ticket.ticketId
            viewModel.updateCustomFields(
                Ticket(
                    ticketId = ticketId,
                    botId = ticket.botId,
                    customFields = finalDataToUpdate
                )
            )
            hideMenu()
        }
    }

    /**
     * Covers short text, keyword and long text fields. Values are trimmed before they are checked
     * and sent. A blank field is skipped when the ticket has no stored value for it, but is sent
     * as an empty string when it had one, so clearing a field is saved.
     */
    private fun getTextFieldsData() {
        textFields.forEach { (key, view) ->
            if (isAllFieldsRequired && isNullOrEmpty(view.text.toString().trim())) {
                isCustomFieldsValidationFailed = true
                view.setError(getString(R.string.ym_cf_fields_empty), errorDrawable)
            } else if (isNullOrEmpty(updatedTicket?.customFields?.get(key)) &&
                isNullOrEmpty(view.text.toString().trim())
            )
                return@forEach
            else {
                finalDataToUpdate[key] = view.text.toString().trim()
            }
        }
    }

    /**
     * A new drawable is built on every read. Its bounds are set from the icon's intrinsic size
     * because setError with a drawable draws only an icon that already has bounds.
     */
    private val errorDrawable: Drawable?
        get() {
            val errorIcon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_info_error_ym, null)
            if (!isNullOrEmpty(errorIcon))
                errorIcon!!.bounds = Rect(0, 0, errorIcon.intrinsicWidth, errorIcon.intrinsicHeight)
            return errorIcon
        }

    /**
     * Phone values are sent untrimmed, unlike text, and there is no format check. The required
     * check trims, so a field holding only spaces still fails when required. Success clears any
     * earlier error mark.
     */
    private fun getPhoneNumberTextFieldsData() {
        phoneTextFields.forEach { (key, view) ->
            val data = view.text.toString()
            if (isAllFieldsRequired && isNullOrEmpty(view.text.toString().trim())) {
                isCustomFieldsValidationFailed = true
                view.setError(getString(R.string.ym_cf_fields_empty), errorDrawable)
            } else if (isNullOrEmpty(updatedTicket?.customFields?.get(key)) && isNullOrEmpty(data)) {
                return@forEach
            } else {
                finalDataToUpdate[key] = data
                view.error = null
            }
        }

    }

    private fun getEmailTextFieldsData(validate: Boolean) {
        emailTextFields.forEach { (key, view) ->
            if (isAllFieldsRequired && isNullOrEmpty(view.text.toString().trim())) {
                isCustomFieldsValidationFailed = true
                view.error = getString(R.string.ym_cf_fields_empty)
            } else {
                val target = view.text.toString().trim()
                val isEmailValid = isValidEmail(target, key)
                if (isEmailValid || !validate) {
                    if (isNullOrEmpty(target)) {
                        if (isNullOrEmpty(updatedTicket?.customFields?.get(key))) {
                            return@forEach
                        }
                    }
                    finalDataToUpdate[key] = target
                    view.error = null
                } else {
                    view.error = getString(R.string.ym_invalid_email)
                    isCustomFieldsValidationFailed = true
                }
            }
        }
    }

    private fun getNumberTextFieldsData(validate: Boolean) {
        numberTextFields.forEach { (key, view) ->
            if (isAllFieldsRequired && isNullOrEmpty(view.text.toString().trim())) {
                isCustomFieldsValidationFailed = true
                view.error = getString(R.string.ym_cf_fields_empty)
            } else {
                val isNumberValid = isValidNumber(view.text.toString(), key)
                if (isNumberValid || !validate) {
                    val data = view.text.toString()
                    if (!isNullOrEmpty(data) || !isNullOrEmpty(updatedTicket?.customFields?.get(key))) {
                        finalDataToUpdate[key] = if (!isNullOrEmpty(data))
                            abs(data.toDouble())
                        else
                            ""
                    }
                    view.error = null
                } else {
                    view.error = getString(R.string.ym_invalid_number)
                    isCustomFieldsValidationFailed = true
                }
            }
        }
    }

    /**
     * Collects the trimmed labels of checked boxes in display order. A required group with none
     * checked shows its error indicator. An empty selection is skipped only when the ticket held
     * nothing for the field, so unticking every box clears a stored value.
     */
    private fun getCheckBoxGroupData() {
        checkBoxGroup.forEach { (key, value) ->
            val checkBoxChecked = mutableListOf<String>()
            for (i in 0 until value.childCount) {
                // The cast holds because addCheckBoxes puts only CheckBox views into this
                // container.
                val view = value.getChildAt(i) as CheckBox
                if (view.isChecked) {
                    checkBoxChecked.add(view.text.toString().trim())
                }
            }

            if (isAllFieldsRequired && checkBoxChecked.size <= 0) {
                isCustomFieldsValidationFailed = true
                checkBoxGroupRef[key]?.errorIndicatorCheckBox?.visibility = View.VISIBLE
            } else {
                if (isNullOrEmpty(updatedTicket?.customFields?.get(key)) && checkBoxChecked.size <= 0) {
                    return@forEach
                }
                finalDataToUpdate[key] = checkBoxChecked
            }
        }
    }

    /**
     * RadioGroup gives the buttons added to it generated positive ids and reports -1 when nothing
     * is checked, so a check of > 0 means an option is selected. A group can't be cleared by the
     * user, so a radio field is never sent empty.
     */
    private fun getRadioButtonGroupData() {
        radioButtonGroup.forEach { (key, value) ->
            val radioGroup = value as RadioGroup
            if (radioGroup.checkedRadioButtonId > 0) {
                val selectedRadioButton =
                    radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)!!.text.toString()
                if (isNullOrEmpty(updatedTicket?.customFields?.get(key)) && isNullOrEmpty(
                        selectedRadioButton
                    )
                ) {
                    return@forEach
                }
                finalDataToUpdate[key] = selectedRadioButton
            } else {
                // An unselected group is only an error when a close or transfer requires it;
                // otherwise it is simply left out.
                if (isAllFieldsRequired) {
                    radioButtonGroupRef[key]?.errorIndicator?.visibility = View.VISIBLE
                    isCustomFieldsValidationFailed = true
                }
            }
        }
    }

    /**
     * Used when loading the ticket fails. It shows a message and then replaces the form with the
     * no-fields view.
     */
    private fun showError() {
        binding.root.showMessage(getString(R.string.ym_custom_fields))
        showNoCustomDetailsView()
    }

    /**
     * Reuses the shared error layout with the no-fields image and message. Unlike the offline
     * view, it sets up no retry action.
     */
    private fun showNoCustomDetailsView() {
        val errLayoutBinding =
            LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
        errLayoutBinding.errLayoutImage.setImageResource(R.drawable.ic_no_agents)
        errLayoutBinding.errLayoutMsg.text = getString(R.string.ym_no_customfields)
        // A new error view replaces the one shown before. The form and the spinner are hidden in
        // its favour.
        binding.errViewCustomDetails.removeAllViews()
        binding.errViewCustomDetails.addView(errLayoutBinding.root)
        binding.loadingCustomFields.visibility = View.GONE
        binding.customDetailsView.visibility = View.GONE
        binding.errViewCustomDetails.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            CustomFieldsFragmentBinding
                .inflate(
                    inflater,
                    container,
                    false
                )
        return binding.root
    }

    /**
     * If the view model holds values stashed before the tags screen opened, the form is rebuilt
     * from them and from the argument ticket without asking the server again; otherwise the ticket
     * is fetched. setHandlingType runs first because the flags it sets decide which fields are
     * built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHandlingType()
        setToolbarToActionBar()
        initListeners()
        showLoading()
        if (!isNullOrEmpty(viewModel.getCustomFieldsValues()) && viewModel.getCustomFieldsValues().isNotEmpty()) {
            cfPreFilledData = viewModel.getCustomFieldsValues()
            isPopulateSavedUIEnabled = true
            updatedTicket = ticket
            // Handler() with no looper binds to the looper of the current main thread. The 10 ms
            // delay runs the rebuild after this callback has returned.
            val handler = Handler()
            handler.postDelayed({
                showCustomDetails()
                // The flag is cleared right after the rebuild so that later builds read the ticket
                // again, and the stash is removed so it is used only once.
                isPopulateSavedUIEnabled = false
                deleteCustomFieldValues()
            }, 10)
        } else
            callApi()
    }

    /**
     * Must run before populateUI, because these flags decide which fields are built and which
     * banner shows.
     */
    private fun setHandlingType() {
        when (handlingType) {
            CustomDetailsHandlingType.CLOSE_TICKET -> {
                requiredCloseTicket = true
            }
            CustomDetailsHandlingType.TRANSFER_TICKET -> {
                requiredTransferTicket = true
            }
            else -> {
                requiredCloseTicket = false
                requiredTransferTicket = false
            }
        }
    }

    /**
     * The ticket info, custom details and conversation view models are scoped to this fragment.
     * The chat and tags view models are shared through the activity, so the tags screen reads and
     * writes the same YmTagsViewModel.
     */
    private fun initViewModel() {
        ticketInfoViewModel = ViewModelProvider(this).get(TicketsInfoViewModel::class.java)
        viewModel = ViewModelProvider(this).get(CustomDetailsViewModel::class.java)
        conversationViewModel = ViewModelProvider(this).get(ConversationViewModel::class.java)
        chatViewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
        tagsViewModel = ViewModelProvider(requireActivity()).get(YmTagsViewModel::class.java)
        // Clears tag selections left from an earlier use. It runs in onCreate, not when the view
        // is recreated.
        tagsViewModel.flushAllPreviousData()
    }

    private fun initViewModelListeners() {
        // Every status, including loading and error, ends in showCustomDetails, which builds the
        // form only once updatedTicket is set.
        ticketInfoViewModel.updatedTicketRes.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    updatedTicket = it.data
                    if (!isNullOrEmpty(it.data?.customFields))
                        // The server's values are recorded in the view model as the fetched set.
                        viewModel.setFetchedCustomFields(it.data?.customFields!!)
                    else
                        isPrevDataSaved = false
                }
                Status.LOADING -> showLoading()
                Status.ERROR -> {
                    showMenu()
                    showError()
                }
                else -> {}
            }
            showCustomDetails()

        })

        // After a successful save, the values sent are recorded as the fetched set and then any
        // pending close or transfer continues. An error re-enables save and shows the server
        // message, or a default one.
        viewModel.updateCustomFieldsResponse.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.root.showMessage(getString(R.string.ym_updated_custom_fields))
                    showMenu()
                    // toMap hands over a copy, so later passes that change finalDataToUpdate do
                    // not alter the recorded values.
                    viewModel.setFetchedCustomFields(finalDataToUpdate.toMap())
                    if (requiredCloseTicket)
                        showCloseTicketAlertDialog()
                    else if (requiredTransferTicket)
                        showTransferTicketFragment()
                }
                Status.ERROR -> {
                    showMenu()
                    binding.root.showMessage(it.message ?: getString(R.string.ym_technical_error_msg))
                }
                else -> {}
            }
        })
        // A closed ticket finishes the whole activity, not just this fragment.
        conversationViewModel.closeTicketRes.observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    requireActivity().finish()
                }
                Status.ERROR -> {
                    showMenu()
                    binding.root.showMessage(it.message ?: getString(R.string.ym_technical_error_msg))
                }
                else -> {}
            }
        })

    }

    /**
     * Builds the form only once a ticket is known. On a fresh load with nothing restored, it then
     * reads the form back without format checks and records the result as the fetched set, so
     * values as the form shows them, such as trimmed text, become the baseline. showMenu has to
     * come before that read, since fetchAllCustomFields does nothing while save is disabled.
     */
    private fun showCustomDetails() {
        if (!isNullOrEmpty(updatedTicket)) {
            populateUI()
            hideLoading()
            showMenu()
            if (!isPrevDataSaved && isNullOrEmpty(cfPreFilledData)) {
                fetchAllCustomFields(false)
                viewModel.setFetchedCustomFields(finalDataToUpdate.toMap())
                isPrevDataSaved = false
            }
        }
        when {
            // The banner explains why the form is limited. With no pending action it stays hidden.
            requiredTransferTicket ->
                showRequestMessage(getString(R.string.ym_req_custom_fields_transfer_ticket))
            requiredCloseTicket ->
                showRequestMessage(getString(R.string.ym_req_custom_fields_close_ticket))
            else -> {
                hideRequestMessageDialog()
            }
        }

    }

    /**
     * Settings cached on the activity-scoped ChatViewModel. The result may be null.
     */
    private fun getAgentSettings(): YmTicketSettingResponse? {
        return chatViewModel.prevAgentSettings
    }

    /**
     * Adds views in the iteration order of the settings map. With close or transfer handling, only
     * the fields flagged for that action are added; otherwise all are. When closing and none of
     * the required fields is empty on the ticket, the close confirmation opens at once without any
     * edits.
     */
    private fun populateUI() {
        val agentSettings = getAgentSettings()
        if (!isNullOrEmpty(agentSettings?.settings?.customFields)) {
            agentSettings!!.settings!!.customFields!!.forEach { (key, customFieldMetaData) ->
                when {
                    requiredCloseTicket -> {
                        if (customFieldMetaData.requiredToCloseTicket == true)
                            addElementsToViewHolder(key, customFieldMetaData)
                    }
                    requiredTransferTicket -> {
                        if (customFieldMetaData.requiredToTransferTicket == true)
                            addElementsToViewHolder(key, customFieldMetaData)
                    }
                    else -> {
                        addElementsToViewHolder(key, customFieldMetaData)
                    }
                }
            }
            hideMenu = false
            if(!checkIfCustomFieldsIsEmptyForCloseTicket() && requiredCloseTicket){
                showCloseTicketAlertDialog()
            }
        }
    }

    /**
     * Confirming closes the ticket only when both ids are present, and the spinner shows until
     * closeTicketRes reports. Cancel only dismisses the dialog.
     */
    private fun showCloseTicketAlertDialog() {
        val builder = AlertDialog.Builder(binding.root.context)
        builder.setMessage(getString(R.string.ym_close_ticket_msg, ticket.ticketId.toString()))
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton(getString(R.string.ym_ok)) { _, _ ->
            if (!isNullOrEmpty(ticket.ticketId) && !isNullOrEmpty(ticket.botId)) {
                hideMenu()
                conversationViewModel.closeTicket(
                    ticket.botId!!,
                    ticket.ticketId!!
                )
            }
        }
        builder.setNegativeButton(
            binding.root.context.getString(R.string.ym_cancel)
        ) { dialogInterface, _ -> dialogInterface.dismiss() }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Dispatches on the field's type string, compared with string resources. A type that matches
     * none of them adds nothing, so that field is neither shown nor sent.
     */
    private fun addElementsToViewHolder(key: String, customFieldMetaData: CustomFieldData) {

        when (customFieldMetaData.type) {
            getString(R.string.ym_cf_short_text) -> {
                addShortText(customFieldMetaData, key)
            }
            getString(R.string.ym_cf_long_text) -> {
                // Long text picks its initial value here, from the stash while restoring and from
                // the ticket otherwise.
                val existingValue: String? =
                    if (isPopulateSavedUIEnabled)
                        cfPreFilledData[key]?.toString()
                    else
                        updatedTicket?.customFields?.get(key)?.toString()
                addLongText(
                    customFieldMetaData.name ?: "",
                    customFieldMetaData.description ?: "",
                    key = key,
                    preFillData = existingValue
                )
            }
            getString(R.string.ym_cf_email) -> {
                addEmail(customFieldMetaData, key)

            }
            getString(R.string.ym_cf_keyword) -> {
                addKeyWord(customFieldMetaData, key)
            }
            getString(R.string.ym_cf_tags) -> {
                addTags(customFieldMetaData, key)

            }
            getString(R.string.ym_cf_checkbox) -> {
                addCheckBoxes(customFieldMetaData, key)
            }
            getString(R.string.ym_cf_radio_buttons) -> {
                addRadioButtons(customFieldMetaData, key)
            }
            getString(R.string.ym_cf_number) -> {
                addNumber(customFieldMetaData, key)
            }
            getString(R.string.ym_cf_phone) -> {
                addPhoneNumber(customFieldMetaData, key)
            }
            getString(R.string.ym_cf_date) -> {
                addDate(customFieldMetaData, key)
            }
        }
    }

    /**
     * Shared builder for the single-line kinds. It applies a length cap (200 characters by
     * default), the input type, hint and title, then registers the EditText under its key in the
     * map for its type so the right collector reads and validates it.
     */
    private fun addTextInputField(
        title: String,
        description: String,
        maxLength: Int = 200,
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        key: String,
        preFillData: String?,
        type: String
    ) {
        val cfTextInputBinding =
            CfTextInputBinding.inflate(layoutInflater, null, false)
        cfTextInputBinding.cfTextInputField.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxLength)
        )
        cfTextInputBinding.cfTextInputField.inputType = inputType
        cfTextInputBinding.cfTextInputField.hint = description
        cfTextInputBinding.cfTextTitle.text = title
        when (type) {
            getString(R.string.ym_cf_short_text),
            getString(R.string.ym_cf_keyword) -> {
                textFields[key] =
                    cfTextInputBinding.cfTextInputField  //To get the editText data if change was there
            }
            getString(R.string.ym_cf_number) -> {
                numberTextFields[key] = cfTextInputBinding.cfTextInputField
            }
            getString(R.string.ym_cf_phone) -> {
                phoneTextFields[key] = cfTextInputBinding.cfTextInputField
            }
            getString(R.string.ym_cf_email) -> {
                emailTextFields[key] = cfTextInputBinding.cfTextInputField
            }
        }
        binding.customDetailsView.addView(cfTextInputBinding.root)
        // A null or empty value leaves the field blank so that the hint shows.
        if (!isNullOrEmpty(preFillData)) {
            cfTextInputBinding.cfTextInputField.setText(preFillData)
        }
    }

    /**
     * Long text is registered in textFields, so it is collected and checked just like short text.
     */
    private fun addLongText(
        title: String,
        description: String,
        minLines: Int = 2,
        key: String,
        preFillData: String?
    ) {
        val cfLongTextInputBinding =
            CfLongTextBinding.inflate(layoutInflater, null, false)
        cfLongTextInputBinding.cfLongTextInputField.minLines = minLines
        cfLongTextInputBinding.cfLongTextInputField.hint = description
        cfLongTextInputBinding.cfLongTextTitle.text = title
        if (!isNullOrEmpty(preFillData)) {
            cfLongTextInputBinding.cfLongTextInputField.setText(if (isPopulateSavedUIEnabled) cfPreFilledData[key]?.toString() else preFillData)
        }
        binding.customDetailsView.addView(cfLongTextInputBinding.root)
        textFields[key] = cfLongTextInputBinding.cfLongTextInputField //To get the editText data if change was there
    }

    private fun addShortText(customFieldMetaData: CustomFieldData, key: String) {
        addTextInputField(
            title = customFieldMetaData.name ?: "",
            description = customFieldMetaData.description ?: "",
            key = key,
            preFillData = if (isPopulateSavedUIEnabled)
                cfPreFilledData[key]?.toString()
            else
                updatedTicket?.customFields?.get(key)?.toString(),
            type = getString(R.string.ym_cf_short_text)
        )
    }

    /**
     * Stored numbers may arrive as a Double whose text ends in ".0" (12.0 prints as "12.0"), so
     * the text goes through trimUnnecessaryZeros before it is shown. TYPE_CLASS_NUMBER without the
     * decimal or signed flags lets the user type digits only.
     */
    private fun addNumber(customFieldMetaData: CustomFieldData, key: String) {
        var preFillNumber = if (isPopulateSavedUIEnabled)
            cfPreFilledData[key]?.toString()
        else
            updatedTicket?.customFields?.get(key)?.toString()
        if (!isNullOrEmpty(preFillNumber)) {
            preFillNumber = trimUnnecessaryZeros(preFillNumber!!)
        }
        addTextInputField(
            title = customFieldMetaData.name ?: "",
            description = customFieldMetaData.description ?: "",
            inputType = InputType.TYPE_CLASS_NUMBER,
            key = key,
            preFillData = preFillNumber,
            type = getString(R.string.ym_cf_number)
        )
    }

    //If KeyWord has no special treatment, then this merge with Short Text
    private fun addKeyWord(customFieldMetaData: CustomFieldData, key: String) {
        addTextInputField(
            title = customFieldMetaData.name ?: "",
            description = customFieldMetaData.description ?: "",
            key = key,
            preFillData = if (isPopulateSavedUIEnabled)
                cfPreFilledData[key]?.toString()
            else
                updatedTicket?.customFields?.get(key)?.toString(),
            type = getString(R.string.ym_cf_keyword)
        )
    }

    /**
     * Uses the phone input type. Collection adds no format check of its own.
     */
    private fun addPhoneNumber(customFieldMetaData: CustomFieldData, key: String) {
        addTextInputField(
            title = customFieldMetaData.name ?: "",
            description = customFieldMetaData.description ?: "",
            key = key,
            inputType = InputType.TYPE_CLASS_PHONE,
            preFillData = if (isPopulateSavedUIEnabled)
                cfPreFilledData[key]?.toString()
            else
                updatedTicket?.customFields?.get(key)?.toString(),
            type = getString(R.string.ym_cf_phone)
        )
    }

    /**
     * Registered in emailTextFields, so saves run the email pattern check on it.
     */
    private fun addEmail(customFieldMetaData: CustomFieldData, key: String) {
        addTextInputField(
            title = customFieldMetaData.name ?: "",
            description = customFieldMetaData.description ?: "",
            inputType = (InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
            key = key,
            preFillData = if (isPopulateSavedUIEnabled)
                cfPreFilledData[key]?.toString()
            else
                updatedTicket?.customFields?.get(key)?.toString(),
            type = getString(R.string.ym_cf_email)
        )
    }

    /**
     * Adds one CheckBox per option in metadata order. A box starts checked when its label is in
     * the stored list: the ticket's list normally, the stashed list while restoring. Checking any
     * box hides the group's required error. Unchecking never shows it again; only the next save
     * pass does that.
     */
    private fun addCheckBoxes(customFieldMetaData: CustomFieldData, key: String) {
        val cfCheckboxViewHolder = CfCheckBoxContainerBinding.inflate(layoutInflater, null, false)
        cfCheckboxViewHolder.cfCheckBoxTitle.text = customFieldMetaData.name
        customFieldMetaData.checkboxes?.forEach { option ->
            val checkbox = CheckBox(requireContext())
            checkbox.text = option
            if (
                (!isNullOrEmpty(updatedTicket?.customFields?.get(key)) &&
                        (updatedTicket?.customFields?.get(key) as List<String>).contains(
                            option
                        ) && !isPopulateSavedUIEnabled) ||
                (!isNullOrEmpty(cfPreFilledData[key]) &&
                        (cfPreFilledData[key] as List<String>).contains(
                            option
                        ) && isPopulateSavedUIEnabled)
            )
                checkbox.isChecked = true
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    cfCheckboxViewHolder.errorIndicatorCheckBox.visibility = View.GONE
                }
            }
            cfCheckboxViewHolder.cfCheckboxContainer.addView(checkbox)
        }
        binding.customDetailsView.addView(cfCheckboxViewHolder.root)
        checkBoxGroup[key] =
            cfCheckboxViewHolder.cfCheckboxContainer //To get the checkboxes selected by user
        checkBoxGroupRef[key] = cfCheckboxViewHolder
    }

    /**
     * Adds one button per option in metadata order. When several options equal the stored value,
     * the last one is checked, because previousButton is overwritten on each match. Any change in
     * the group hides the required error.
     */
    private fun addRadioButtons(customFieldMetaData: CustomFieldData, key: String) {
        val cfRadioButtonViewHolder =
            CfRadioButtonContianerBinding.inflate(layoutInflater, null, false)
        cfRadioButtonViewHolder.cfRadioButtonTitle.text = customFieldMetaData.name
        var previousButton: RadioButton? = null
        customFieldMetaData.radioButtons?.forEach { option ->
            val rButton = RadioButton(requireContext())
            rButton.text = option
            if (
                (!isNullOrEmpty(updatedTicket?.customFields?.get(key)) &&
                        (updatedTicket?.customFields?.get(key) as String == option && !isPopulateSavedUIEnabled)) ||
                (!isNullOrEmpty(cfPreFilledData[key]) &&
                        (cfPreFilledData[key] as String == option && isPopulateSavedUIEnabled))
            ) {
                previousButton = rButton
            }
            cfRadioButtonViewHolder.cfRadioButtonContainer.addView(rButton)
        }
        cfRadioButtonViewHolder.cfRadioButtonContainer.setOnCheckedChangeListener { _, _ ->
            cfRadioButtonViewHolder.errorIndicator.visibility = View.GONE
        }
        binding.customDetailsView.addView(cfRadioButtonViewHolder.root)
        // The button is checked after the group's listener is set and the group is attached, so
        // that change goes through the group like a user selection.
        previousButton?.isChecked = true
        radioButtonGroup[key] = cfRadioButtonViewHolder.cfRadioButtonContainer
        radioButtonGroupRef[key] = cfRadioButtonViewHolder
    }

    /**
     * cfDate keeps the raw UTC string to send, while the text view shows it converted by
     * getDateFormatFromServerUTC. The stash is read while restoring, and the ticket otherwise.
     */
    private fun addDate(customFieldMetaData: CustomFieldData, key: String) {
        val cfDatePickerBinding = CfDatePickerBinding.inflate(layoutInflater, null, false)
        // Seeding an empty entry makes getDates visit this field even when no date exists, so a
        // required date is still checked.
        cfDate[key] = ""
        if (!isNullOrEmpty(updatedTicket?.customFields?.get(key)) && !isPopulateSavedUIEnabled) {
            cfDatePickerBinding.cfDatePickerText.setText(
                getDateFormatFromServerUTC(
                    updatedTicket?.customFields?.get(
                        key
                    ).toString()
                )
            )
            cfDate[key] = updatedTicket?.customFields?.get(key).toString()
        } else if (!isNullOrEmpty(cfPreFilledData[key]) && isPopulateSavedUIEnabled) {
            cfDatePickerBinding.cfDatePickerText.setText(
                getDateFormatFromServerUTC(
                    cfPreFilledData[key].toString()
                )
            )
            cfDate[key] = cfPreFilledData[key].toString()
        }
        cfDatePickerBinding.cfDatePickerTitle.text = customFieldMetaData.name ?: ""
        // Lets the user pick a date and keeps it in the server's UTC format
        cfDatePickerBinding.cfDatePickerText.setOnClickListener {
            // The dialog opens on the current local date. calendar.set changes only the year,
            // month and day, so the time of day from when the dialog opened is kept in local time
            // before conversion to UTC.
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    // The quoted T and Z are literal characters in the pattern. Setting the UTC
                    // zone on the formatter is what makes the trailing Z correct.
                    val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                    serverFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val selectedDate = serverFormat.format(calendar.time)
                    cfDate[key] = selectedDate
                    cfDatePickerBinding.cfDatePickerText.setText(getDateFormatFromServerUTC(selectedDate))
                    cfDatePickerBinding.cfDatePickerText.error = null
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        cfDatePickerBinding.cfDatePickerText.hint = customFieldMetaData.description ?: ""
        binding.customDetailsView.addView(cfDatePickerBinding.root)
        cfDateViewRef[key] = cfDatePickerBinding.cfDatePickerText
    }

    /**
     * When offline, shows a retry view instead of requesting. The result arrives through the
     * updatedTicketRes observer.
     */
    private fun callApi() {
        if (isInternetAvailable(requireContext())) {
            showLoading()
            ticketInfoViewModel.getTicket(ticket)
        } else {
            showNoInternetConnectionView()
        }
    }

    /**
     * Shares the error container with the no-fields view, replacing whatever it held. The retry
     * button checks connectivity again before requesting.
     */
    private fun showNoInternetConnectionView() {
        val errLayoutBinding =
            LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
        binding.errViewCustomDetails.removeAllViews()
        binding.errViewCustomDetails.addView(errLayoutBinding.root)
        binding.loadingCustomFields.visibility = View.GONE
        binding.customDetailsView.visibility = View.GONE
        binding.errViewCustomDetails.visibility = View.VISIBLE
        hideErrLayoutLoadingButton(errLayoutBinding)
        errLayoutBinding.retryButton.setOnClickListener {
            checkInternetAgain(errLayoutBinding)
        }
    }

    /**
     * When online, the error view is hidden and the request starts, with the loading spinner
     * shown. When offline, only a message appears and the retry view stays.
     */
    private fun checkInternetAgain(errLayoutBinding: LayoutErrViewBinding) {
        if (isInternetAvailable(requireContext())) {
            showErrLayoutLoadingButton(errLayoutBinding)
            binding.errViewCustomDetails.visibility = View.GONE
            callApi()
            hideErrLayoutAllViews(errLayoutBinding)
            showLoading()
        } else {
            hideErrLayoutLoadingButton(errLayoutBinding)
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    /**
     * Assumes that the host is ChatActivity; in any other activity the cast throws.
     */
    private fun setToolbarToActionBar() {
        (requireActivity() as ChatActivity).setSupportActionBar(
            binding.customFieldsToolBar
        )
    }

    private fun initListeners() {
        // The toolbar's back arrow goes through the unsaved-changes check instead of leaving
        // directly.
        binding.customFieldsToolBar.setNavigationOnClickListener {
            checkAndGoBack()
        }
    }

    private fun showLoading() {
        binding.loadingCustomFields.visibility = View.VISIBLE
        binding.customDetailsView.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.loadingCustomFields.visibility = View.GONE
        binding.customDetailsView.visibility = View.VISIBLE
    }

    /**
     * Only updates the flag; invalidateOptionsMenu then makes onPrepareOptionsMenu apply it.
     */
    private fun showMenu() {
        isUISaveEnabled = true
        requireActivity().invalidateOptionsMenu()
    }

    private fun hideMenu() {
        isUISaveEnabled = false
        requireActivity().invalidateOptionsMenu()
    }

    private fun showRequestMessage(msg: String) {
        binding.requiredDataMsg.text = msg
        binding.requiredDataMsg.visibility = View.VISIBLE
    }

    private fun hideRequestMessageDialog() {
        binding.requiredDataMsg.visibility = View.GONE
    }

    /**
     * Reads the form without format checks and leaves at once when compareCustomFields accepts the
     * map; otherwise it asks first. Required checks still run when a close or transfer is pending,
     * so error marks may appear on the way out.
     */
    private fun checkAndGoBack() {
        fetchAllCustomFields(false)
        if (viewModel.compareCustomFields(finalDataToUpdate))
            goBack()
        else
            askConfirm()
    }

    private fun askConfirm() {
        val builder = AlertDialog.Builder(binding.root.context)
        builder.setTitle(getString(R.string.ym_unsaved))
        builder.setMessage(getString(R.string.ym_custom_fields_not_updated))
        builder.setPositiveButton(getString(R.string.ym_go_back)) { _, _ ->
            goBack()
        }
        builder.setNegativeButton(getString(R.string.ym_stay)) { dialogInterface, _ -> dialogInterface.dismiss() }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Leaves through the activity's back handling, the same path as the system back button.
     */
    private fun goBack() {
        requireActivity().onBackPressed()
    }

    /**
     * The tags view model's selection is used when it reports updated details or holds this same
     * key; otherwise the chips come from the ticket's stored list. Either way, cfTags is reset
     * first, so a field with no tags starts with an empty list.
     */
    private fun addTags(customFieldMetaData: CustomFieldData, key: String) {
        val cfTagsContainer = CfTagsContianerBinding.inflate(layoutInflater, null, false)
        cfTags[key] = mutableListOf()
        cfTagsContainer.cfTagsTitle.text = customFieldMetaData.name
        if (!tagsViewModel.getIsDetailsUpdated() && tagsViewModel.getKey() != key) {
            if (!updatedTicket?.customFields.isNullOrEmpty() &&
                !(updatedTicket?.customFields?.get(key) as List<String>?).isNullOrEmpty()
            ) {
                hideTagsReplacementView(cfTagsContainer)
                val updatedTicketTags =
                    (updatedTicket!!.customFields!![key] as List<String>).toMutableList()
                val tagsListTemp = mutableListOf<String>()
                // Known tags are shown first in metadata order and recorded in cfTags. Stored tags
                // that are not in the metadata still get chips but are not recorded, so the next
                // save sends only known tags. Example: with options [a, b, c] and stored [c, x,
                // a], the chips are a, c, x and cfTags is [a, c].
                customFieldMetaData.tags?.forEach { tag ->
                    finalDataToUpdate[key] = mutableListOf<String>()
                    if (updatedTicketTags.contains(tag)) {
                        addNewChip(data = tag, chipGroup = cfTagsContainer.cfChipGroupContainer)
                        tagsListTemp.add(tag)
                        updatedTicketTags.remove(tag)
                    }
                }
                if (!isNullOrEmpty(updatedTicketTags.size)) {
                    updatedTicketTags.forEach { tag ->
                        addNewChip(data = tag, chipGroup = cfTagsContainer.cfChipGroupContainer)
                    }
                }
                cfTags[key] = tagsListTemp
            } else {
                showTagsReplacementView(cfTagsContainer)
            }
        } else {
            val tagsList = tagsViewModel.getTags()
            // An empty map, or one with no entry set to true, means nothing is selected, so the
            // placeholder shows.
            if (tagsList.isNullOrEmpty() || !tagsList.values.contains(true)) {
                showTagsReplacementView(cfTagsContainer)
            } else {
                hideTagsReplacementView(cfTagsContainer)
                val tagsListTemp = mutableListOf<String>()
                tagsList.forEach { (tag, isChecked) ->
                    if (isChecked) {
                        addNewChip(data = tag, chipGroup = cfTagsContainer.cfChipGroupContainer)
                        tagsListTemp.add(tag)
                    }
                }
                cfTags[key] = tagsListTemp
            }
        }
        // Tapping either the chips or the placeholder opens the tags screen for this field.
        cfTagsContainer.cfChipGroupContainer.setOnClickListener {
            navigateToAddTags(key = key, customFieldMetaData = customFieldMetaData)
        }
        cfTagsContainer.cfTagsReplacementText.setOnClickListener {
            navigateToAddTags(key = key, customFieldMetaData = customFieldMetaData)
        }
        binding.customDetailsView.addView(cfTagsContainer.root)
        cfTagsRef[key] = cfTagsContainer
    }

    /**
     * Does nothing for a field with no tag options. Before leaving, it seeds the tags screen and
     * stashes the whole form through saveCustomFields, so onViewCreated can rebuild the form with
     * its edits when the view comes back.
     */
    private fun navigateToAddTags(key: String, customFieldMetaData: CustomFieldData) {
        if (!isNullOrEmpty(customFieldMetaData.tags)) {
            val currentTags = if (!isNullOrEmpty(updatedTicket?.customFields?.get(key)))
                updatedTicket!!.customFields!![key] as List<String>
            else
                listOf()
            addTagsToTagsViewModel(
                tags = customFieldMetaData.tags,
                currentTags = currentTags,
                key = key
            )
            saveCustomFields()
            navigateToTagsFragment(
                requireActivity().supportFragmentManager,
                getString(R.string.ym_date_picker_fragment_tag),
                key
            )
        }
    }

    private fun showTagsReplacementView(cfTagsContainer: CfTagsContianerBinding) {
        cfTagsContainer.cfTagsReplacementText.hint = getString(R.string.ym_add_tags)
        cfTagsContainer.cfTagsReplacement.visibility = View.VISIBLE
        cfTagsContainer.cfChipGroupContainer.visibility = View.GONE
    }

    private fun hideTagsReplacementView(cfTagsContainer: CfTagsContianerBinding) {
        cfTagsContainer.cfTagsReplacement.visibility = View.GONE
        cfTagsContainer.cfChipGroupContainer.visibility = View.VISIBLE
    }

    /**
     * Collects without format checks so that partly typed values are kept in the stash.
     */
    private fun saveCustomFields() {
        fetchAllCustomFields(false)
        viewModel.setCustomFieldsValues(finalDataToUpdate)
    }

    private fun deleteCustomFieldValues() {
        viewModel.removeCustomFields()
    }

    /**
     * Maps every option to whether the ticket already has it. For example, options [a, b] with
     * current [b] give {a=false, b=true}. Seeding is skipped when the view model already holds
     * updated details or this key, so selections made earlier on the tags screen are kept.
     */
    private fun addTagsToTagsViewModel(
        tags: List<String>?,
        currentTags: List<String>?,
        key: String
    ) {
        if (!tagsViewModel.getIsDetailsUpdated() && tagsViewModel.getKey() != key) {
            val tagsMap = mutableMapOf<String, Boolean>()
            tags?.forEach {
                tagsMap[it] = currentTags!!.contains(it)
            }
            tagsViewModel.setTags(tagsMap)
            tagsViewModel.setTicketId(ticket.ticketId!!)
        }

    }

    /**
     * The chip is inflated against the group for its layout params, but not attached by inflate,
     * and is then added explicitly.
     */
    private fun addNewChip(data: String, chipGroup: ChipGroup) {
        val chipBinding = ItemTagChipBinding.inflate(
            LayoutInflater.from(chipGroup.context),
            chipGroup,
            false
        )
        val chip = chipBinding.chip
        chip.text = data
        chipGroup.addView(chipBinding.root)
    }

    /**
     * Any text that Kotlin parses as a Double passes, such as "3" or "2.50". Anything else,
     * including the empty string, is decided by compareWithPrevValue.
     */
    private fun isValidNumber(target: String, key: String): Boolean {
        return if (!isNullOrEmpty(target.toDoubleOrNull())) {
            true
        } else {
            viewModel.compareWithPrevValue(target, key)
        }
    }

    /**
     * A non-empty value must match Android's EMAIL_ADDRESS pattern. An empty value is decided by
     * compareWithPrevValue.
     */
    private fun isValidEmail(target: String, key: String): Boolean {
        return if (!isNullOrEmpty(target)) {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        } else {
            viewModel.compareWithPrevValue(target, key)
        }
    }

    /**
     * Returns true at the first close-required field whose stored value is empty, checking fields
     * in settings order. Fields whose requiredToCloseTicket is null or false are skipped. The
     * casts expect lists for checkbox and tag fields, a Double for numbers and a String for the
     * rest.
     */
    private fun checkIfCustomFieldsIsEmptyForCloseTicket(): Boolean {
        var isCustomFieldEmpty = false
        // Filled from ChatViewModel on first use and reused after that.
        if (isNullOrEmpty(agentSettings)) {
            agentSettings = getAgentSettings()
        }
        for ((key, value) in agentSettings!!.settings!!.customFields!!) {
            if (isNullOrEmpty(value.requiredToCloseTicket))
                continue
            else if (value.requiredToCloseTicket == true) {
                when (value.type) {
                    getString(R.string.ym_cf_checkbox),
                    getString(R.string.ym_cf_tags) -> {
                        if (isNullOrEmpty(updatedTicket?.customFields?.get(key) as List<*>?)) {
                            isCustomFieldEmpty = true
                            break
                        }
                    }
                    getString(R.string.ym_cf_number) -> {
                        if (isNullOrEmpty(updatedTicket?.customFields?.get(key) as Double?)) {
                            isCustomFieldEmpty = true
                            break
                        }
                    }
                    else -> {
                        if (isNullOrEmpty(updatedTicket?.customFields?.get(key) as String?)) {
                            isCustomFieldEmpty = true
                            break
                        }
                    }
                }
            }
        }
        return isCustomFieldEmpty
    }
    /**
     * newInstance writes the two arguments that onCreate reads, with SOURCE as the shared key for
     * the handling type.
     */
    companion object{
        private const val SOURCE = "custom_details_handling_type"
        @JvmStatic
        fun newInstance(ticket: String, source: CustomDetailsHandlingType) =
            CustomFieldsFragment().apply {
                val args = Bundle()
                args.putString("ticket_data", ticket)
                // Enum values are Serializable, which is why the handling type can travel in the
                // Bundle.
                args.putSerializable(SOURCE, source)
                arguments = args
            }
    }
}
