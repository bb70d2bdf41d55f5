/*
 * Shows the contact name, email and phone of a ticket and loads fresh ticket data through
 * TicketsInfoViewModel each time the view is created. The ticket arrives as a serialized string in
 * the fragment arguments and is parsed in onCreate. It is then replaced by the ticket from each
 * successful updatedTicketRes result. The loading, content and error panels are switched by
 * changing their visibility. Switches into and out of loading call invalidateOptionsMenu, so
 * onPrepareOptionsMenu reads hideMenuItem and isUIEditEnabled again. The edit action serializes
 * the current ticket and navigates to the edit screen only when a connection is available.
 */
package com.britefen.ui.ticketInfo.contactDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.databinding.ContactDetailsFragmentBinding
import com.britefen.ui.databinding.LayoutErrViewBinding
import com.britefen.ui.databinding.MenuProgressIndicatorBinding
import com.britefen.ui.navigation.navigateToEditContactDetails
import com.britefen.ui.ticketInfo.TicketsInfoViewModel
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.getStringForObject
import com.britefen.ui.util.hideErrLayoutAllViews
import com.britefen.ui.util.hideErrLayoutLoadingButton
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showErrLayoutLoadingButton
import com.britefen.ui.util.showMessage

class ContactDetailsFragment : Fragment() {

    /**
     * Parsed from the arguments, then replaced in populateUI by each ticket that has contact data.
     */
    lateinit var ticket: Ticket
    lateinit var ticketString: String
    lateinit var ticketInfoViewModel: TicketsInfoViewModel
    /**
     * When true, the edit item is hidden. It is set true before each fetch and false only after
     * populateUI has filled in the contact fields.
     */
    private var hideMenuItem = true
    lateinit var binding: ContactDetailsFragmentBinding
    /**
     * Cleared by showLoading and set by hideLoading. While false, a menu item that is not hidden
     * shows a progress indicator instead of the edit action.
     */
    var isUIEditEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so the check below skips parsing, view model
        // creation and observer setup.
        ticketString = arguments?.getString(TICKET_DATA) ?: ""
        if (!isNullOrEmpty(ticketString)) {
            ticket = getObjectFromString(ticketString, Ticket::class.java) as Ticket
            initViewModel()
            initViewModelListeners()
        }
        setHasOptionsMenu(true)
    }

    private fun initViewModelListeners() {
        // The fragment is the lifecycle owner here, not its view. SUCCESS, LOADING and ERROR each
        // drive the UI, and any other status is ignored.
        ticketInfoViewModel.updatedTicketRes.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    populateUI(it.data)
                }
                Status.LOADING -> {
                    showLoading()
                }
                Status.ERROR -> {
                    showError()
                }
                else -> {
                }
            }
        })
    }


    private fun initViewModel() {
        // Passing this scopes the view model to this fragment.
        ticketInfoViewModel = ViewModelProvider(this).get(TicketsInfoViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // When hideMenuItem is false and editing is enabled, neither branch runs and the edit item
        // is left as the menu resource defines it.
        if (hideMenuItem) {
            menu.findItem(R.id.edit).isVisible = false
        } else if (!isUIEditEnabled) {
            // While editing is not yet possible, a progress indicator takes the place of the edit action
            menu.findItem(R.id.edit).actionView = MenuProgressIndicatorBinding.inflate(layoutInflater, null, false).root
            menu.findItem(R.id.edit).isVisible = true
        }
    }

    private fun setToolbarToActionBar() {
        (activity as ChatActivity).setSupportActionBar(binding.contactDetailsToolbar)
        (activity as ChatActivity).supportActionBar?.setDisplayUseLogoEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit -> {
                // Serializing again picks up the ticket stored by populateUI. If the result is
                // null, the earlier string is kept.
                ticketString = getStringForObject(ticket, Ticket::class.java) ?: ticketString
                if (requireContext().isInternetAvailable()) {
                    if (!isNullOrEmpty(ticketString)) {
                        navigateToEditContactDetails(
                            (activity as ChatActivity).supportFragmentManager,
                            getString(R.string.ym_tag_edit_contact_details), ticketString)
                    }
                } else {
                    showMessage(binding.root, getString(R.string.ym_no_internet))
                }
                // Returns true for the edit item even when offline or when no navigation happens,
                // so the selection counts as handled.
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContactDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the binding inflated in onCreateView. Loading is shown before the request so the
        // spinner stays up until the observer gets a result.
        setToolbarToActionBar()
        showLoading()
        initListeners()
        callApi()
    }

    private fun callApi() {
        if (requireContext().isInternetAvailable()) {
            // Hides the edit item again before each request. The menu is refreshed by the next
            // showLoading.
            hideMenuItem = true
            ticketInfoViewModel.getTicket(ticket)
        } else {
            showNoInternetConnectionView()
        }
    }

    private fun showNoInternetConnectionView() {
        // Each call inflates a new error layout in place of the one in the container.
        val errLayoutBinding = LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
        binding.errViewContactDetails.removeAllViews()
        binding.errViewContactDetails.addView(errLayoutBinding.root)
        binding.loadingContactDetails.visibility = View.GONE
        binding.contactDetailsUI.visibility = View.GONE
        binding.errViewContactDetails.visibility = View.VISIBLE
        // The retry button starts without its loading state.
        errLayoutBinding.hideErrLayoutLoadingButton()
        errLayoutBinding.retryButton.setOnClickListener {
            checkInternetAgain(errLayoutBinding)
        }
    }

    private fun checkInternetAgain(errLayoutBinding: LayoutErrViewBinding) {
        // When connected, this hides the error container, requests the ticket, clears the error
        // layout's views and shows loading. Otherwise it resets the button and shows the
        // no-internet message, leaving the error view in place.
        if (requireContext().isInternetAvailable()) {
            errLayoutBinding.showErrLayoutLoadingButton()
            binding.errViewContactDetails.visibility = View.GONE
            callApi()
            errLayoutBinding.hideErrLayoutAllViews()
            showLoading()
        } else {
            errLayoutBinding.hideErrLayoutLoadingButton()
            showMessage(binding.root, getString(R.string.ym_no_internet))
        }
    }

    private fun initListeners() {
        binding.contactDetailsToolbar.setNavigationOnClickListener{
            goBack()
        }
    }

    private fun populateUI(ticket: Ticket?) {
        // A null ticket and a ticket without contact both fall through to the same error path as
        // an ERROR status. These checks are what the non-null assertions below rely on.
        if (!isNullOrEmpty(ticket) && !isNullOrEmpty(ticket?.contact)) {
            this.ticket = ticket!!
            setName(this.ticket.contact!!.name)
            setEmail(this.ticket.contact!!.email)
            setPhone(this.ticket.contact!!.phone)
            hideLoading()
            // Set after the fields are filled, so the edit action is offered only once contact
            // data is on screen.
            hideMenuItem = false
        } else {
            showError()
        }
    }

    /**
     * Serves both the ERROR status and a successful result without contact data. hideMenuItem is
     * not changed here, so it keeps its previous value.
     */
    private fun showError() {
        showMessage(binding.root, getString(R.string.ym_no_contact_details_msg))
        showNoContactDetails()
    }

    private fun showNoContactDetails() {
        // A new error layout is inflated on each call and replaces whatever the container held,
        // including a no-internet layout.
        val errLayoutBinding = LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
        errLayoutBinding.errLayoutImage.setImageResource(R.drawable.ic_no_agents)
        errLayoutBinding.errLayoutMsg.text = getString(R.string.ym_no_contact_details_msg)
        binding.errViewContactDetails.removeAllViews()
        binding.errViewContactDetails.addView(errLayoutBinding.root)
        binding.loadingContactDetails.visibility = View.GONE
        binding.contactDetailsUI.visibility = View.GONE
        binding.errViewContactDetails.visibility = View.VISIBLE
    }

    private fun goBack() {
        (activity as ChatActivity).onBackPressed()
    }

    private fun setName(name: String?) {
        // An empty name hides the whole row. Nothing in this fragment makes the row visible again,
        // so it stays hidden for later results too.
        if (!isNullOrEmpty(name)) binding.nameText.text = name else binding.nameView.visibility = View.GONE
    }

    private fun setPhone(phone: String?) {
        // Same rule as setName, applied to the phone row.
        if (!isNullOrEmpty(phone)) binding.phoneText.text = phone else binding.phoneView.visibility = View.GONE
    }

    private fun setEmail(email: String?) {
        // Same rule as setName, applied to the email row.
        if (!isNullOrEmpty(email)) binding.emailText.text = email else binding.emailView.visibility = View.GONE
    }

    private fun showLoading() {
        binding.loadingContactDetails.visibility = View.VISIBLE
        binding.contactDetailsUI.visibility = View.GONE
        // Clearing the flag and invalidating the menu makes onPrepareOptionsMenu put the progress
        // indicator in place of the edit action while loading.
        isUIEditEnabled = false
        (activity as ChatActivity).invalidateOptionsMenu()
    }

    private fun hideLoading() {
        binding.loadingContactDetails.visibility = View.GONE
        binding.contactDetailsUI.visibility = View.VISIBLE
        // Setting the flag before invalidating lets onPrepareOptionsMenu stop replacing the edit
        // action with the progress indicator.
        isUIEditEnabled = true
        (activity as ChatActivity).invalidateOptionsMenu()
    }

    companion object {

        private const val TICKET_DATA = "ticket_data"

        @JvmStatic
        fun newInstance(ticket: String) =
            ContactDetailsFragment().apply {
                val bundle = Bundle()
                // Stores the serialized ticket under TICKET_DATA, which onCreate reads back.
                bundle.putString(TICKET_DATA, ticket)
                arguments = bundle
            }
    }
}
