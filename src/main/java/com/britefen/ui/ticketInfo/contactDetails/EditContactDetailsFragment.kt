/*
 * Lets the user edit the name, email and phone of a ticket's contact and save them through
 * ContactDetailsViewModel. The ticket arrives as a string argument, is parsed in onCreate and
 * fills the three text fields once the view exists. Text watchers set per-field dirty flags, and
 * the save item sends a request only when a flag is set. isSaveUIEnabled decides whether the save
 * item is usable or shows a progress indicator, and the view model's result LiveData drives it
 * back to usable.
 */
package com.britefen.ui.ticketInfo.contactDetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Contact
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.databinding.EditContactDetailsFragmentBinding
import com.britefen.ui.databinding.MenuProgressIndicatorBinding
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.hideSoftKeyBoard
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showMessage

class EditContactDetailsFragment : Fragment() {

    lateinit var ticketString: String
    lateinit var binding: EditContactDetailsFragmentBinding
    lateinit var viewModel: ContactDetailsViewModel

    lateinit var ticket: Ticket

    /**
     * Dirty flags set by the text watchers on any edit, without comparing values, so typing a
     * letter and deleting it still counts as a change.
     */
    private var isNameUpdated = false
    private var isPhoneNumUpdated = false
    private var isEmailUpdated = false

    /**
     * Starts false, so the menu shows a progress indicator until populateUI calls hideLoading
     * after the fields are filled.
     */
    var isSaveUIEnabled = false


    companion object {
        private const val TICKET_DATA = "ticket_data"

        @JvmStatic
        fun newInstance(ticket: String) = EditContactDetailsFragment().apply {
            val bundle = Bundle()
            bundle.putString(TICKET_DATA, ticket)
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A missing argument becomes an empty string, and ticket is then left unassigned.
        ticketString = arguments?.getString(TICKET_DATA) ?: ""
        if (!isNullOrEmpty(ticketString)) {
            ticket = getObjectFromString(ticketString, Ticket::class.java) as Ticket
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // When saving is disabled, the save item gets a progress view in place of its icon.
        // hideLoading invalidates the menu, so it is rebuilt from save_menu without that view.
        if(!isSaveUIEnabled){
            menu.findItem(R.id.save).actionView = MenuProgressIndicatorBinding.inflate(layoutInflater,null,false).root
            menu.findItem(R.id.save).isVisible = true
        }
    }

    /**
     * Returns true for the save item even when nothing is sent because there is no connection or
     * saving is disabled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        if (item.itemId == R.id.save) {
            handled = true
            if (isInternetAvailable(requireContext())) {
                hideSoftKeyBoard(requireContext(),binding.root)
                // The isSaveUIEnabled check stops a second request while one is running, since
                // showLoading clears the flag before the update starts.
                if(isSaveUIEnabled){
                    item.actionView = MenuProgressIndicatorBinding.inflate(layoutInflater, null, false).root
                    showLoading()
                    updateContactDetails()
                }
            } else {
                binding.root.showMessage(getString(R.string.ym_no_internet))
            }
        }
        return handled
    }


    private fun setToolbarToActionBar() {
        (activity as ChatActivity).setSupportActionBar(binding.editContactDetailsToolbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditContactDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ContactDetailsViewModel::class.java]
        setToolbarToActionBar()
        initListeners()
        populateUI(ticket)
    }

    private fun initListeners() {
        viewModel.updateContactDetailsRes.observe(viewLifecycleOwner){
            when(it.status){
                Status.SUCCESS -> {
                    // populateUI refills the fields and calls hideLoading, which re-enables the
                    // save item.
                    populateUI(it.data)
                    binding.root.showMessage(getString(R.string.ym_updated_contact_details_msg))
                    // The flags are cleared here as well as in the setters because a setter skips
                    // an empty value and leaves its flag unchanged.
                    isNameUpdated = false
                    isEmailUpdated = false
                    isPhoneNumUpdated = false
                }
                Status.ERROR -> {
                    hideLoading()
                    binding.root.showMessage(it.message ?: getString(R.string.ym_technical_error_msg))
                }
                // Only clears the flag and does not invalidate the menu, so the menu changes only
                // when it is next prepared.
                Status.LOADING -> showLoading()
                else -> {}
            }
        }

        binding.editContactDetailsToolbar.setNavigationOnClickListener {
            goBack()
        }

        binding.currentEmailTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isEmailUpdated = true
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.currentNameTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isNameUpdated = true
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.currentPhoneTextField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isPhoneNumUpdated = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun populateUI(ticket: Ticket?){
        // Needs both the ticket and its contact. If either is empty, the user is told and sent
        // back.
        if(!isNullOrEmpty(ticket) && !isNullOrEmpty(ticket!!.contact)){
            // Keeps the returned ticket so a later save uses its ticketId and botId.
            this.ticket = ticket
            ticket.contact!!.apply {
                setName(this.name)
                setEmail(this.email)
                setPhone(this.phone)
                hideLoading()
            }
        }else{
            binding.root.showMessage(getString(R.string.ym_no_contact_details_msg))
            goBack()
        }
    }

    private fun goBack(){
        (activity as ChatActivity).onBackPressed()
    }

    private fun showLoading(){
        isSaveUIEnabled = false
    }

    private fun hideLoading(){
        isSaveUIEnabled = true
        (activity as ChatActivity).invalidateOptionsMenu()
    }

    private fun setName(name: String?){
        if(!isNullOrEmpty(name)){
            // setText fires the text watcher and sets the flag, so the flag must be cleared after
            // this call.
            binding.currentNameTextField.setText(name)
            isNameUpdated = false
        }
    }

    private fun setPhone(phone: String?){
        if(!isNullOrEmpty(phone)){
            binding.currentPhoneTextField.setText(phone)
            isPhoneNumUpdated = false
        }
    }

    private fun setEmail(email: String?){
        if(!isNullOrEmpty(email)){
            binding.currentEmailTextField.setText(email)
            isEmailUpdated = false
        }
    }

    private fun updateContactDetails(){
        // If no field was touched, nothing is sent and the save item is re-enabled. For example,
        // opening the screen and tapping save shows the "no changes" message.
        if(!isNameUpdated && !isEmailUpdated && !isPhoneNumUpdated){
            binding.root.showMessage(getString(R.string.ym_no_changes_contact_details))
            hideLoading()
            return
        }
        val ticketId = ticket.ticketId
        val botId = ticket.botId
        val name = binding.currentNameTextField.text.toString().trim()
        val email = binding.currentEmailTextField.text.toString().trim()
        // Phone is trimmed when the Contact is built, while name and email are trimmed here. All
        // three values are passed to Contact in the order phone, name, email.
        val phone = binding.currentPhoneTextField.text.toString()
        val contact = Contact(phone.trim(),name,email)
        // The request ticket carries only the new contact and the identifiers of the loaded
        // ticket.
        val contactDetailsChanged = Ticket(contact = contact, botId = botId, ticketId = ticketId)
        viewModel.updateContactDetails(contactDetailsChanged)
    }
}
