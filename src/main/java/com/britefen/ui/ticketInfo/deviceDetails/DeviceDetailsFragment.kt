/*
 * Shows the browser, platform and operating system recorded for a ticket's user, fetched through
 * TicketsInfoViewModel. The ticket arrives as a string argument and is turned into a Ticket in
 * onCreate, which also starts observing the view model's ticketUserProfile LiveData. onViewCreated
 * shows the loading view and then requests the profile. Each observed status switches among three
 * sibling views: the loading indicator, the details layout and an error container that receives a
 * freshly inflated error layout. With no network, a retry button checks connectivity again and
 * repeats the request.
 */
package com.britefen.ui.ticketInfo.deviceDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.TicketUserProfile
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.databinding.DeviceDetailsFragmentBinding
import com.britefen.ui.databinding.LayoutErrViewBinding
import com.britefen.ui.ticketInfo.TicketsInfoViewModel
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.hideErrLayoutAllViews
import com.britefen.ui.util.hideErrLayoutLoadingButton
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showErrLayoutLoadingButton
import com.britefen.ui.util.showMessage

class DeviceDetailsFragment : Fragment() {
    
    lateinit var binding: DeviceDetailsFragmentBinding
    lateinit var ticketInfoViewModel: TicketsInfoViewModel
    /**
     * Assigned only in populateUI after the non-empty check, so the add methods that read it must
     * run after that assignment.
     */
    lateinit var ticketUserProfile: TicketUserProfile
    lateinit var ticket: Ticket
    /**
     * Holds an empty string when no argument was supplied.
     */
    lateinit var ticketString: String

    companion object {
        private const val TICKET_DATA = "ticket_data"

        /**
         * Stores the serialized ticket under TICKET_DATA so onCreate can read it back, including
         * after the fragment is recreated from its arguments.
         */
        @JvmStatic
        fun newInstance(ticket: String) =
            DeviceDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(TICKET_DATA, ticket)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ticketString = arguments?.getString(TICKET_DATA) ?: ""
        // With an empty string, ticket is never assigned, and callApi sees that through
        // isInitialized.
        if (!ticketString.isNullOrEmpty()) ticket = getObjectFromString(ticketString, Ticket::class.java) as Ticket
        setHasOptionsMenu(true)
        // The view model must exist before initViewModelListeners reads ticketInfoViewModel, so
        // these two calls keep this order.
        initViewModel()
        initViewModelListeners()
    }

    private fun initViewModelListeners() {
        // The handlers write to binding, which is set only in onCreateView, so the updates they
        // act on depend on the view existing.
        ticketInfoViewModel.ticketUserProfile.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    populateUI(it.data)
                }
                Status.ERROR -> {
                    // An ERROR status without a message falls back to the same text showError uses
                    // by default.
                    showError(it.message ?: getString(R.string.ym_no_device_details_msg))
                }
                Status.LOADING -> {
                    showLoading()
                }
            }
        })
    }

    private fun initViewModel() {
        ticketInfoViewModel = ViewModelProvider(this).get(
            TicketsInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DeviceDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is shown before the request so it stays visible until the first status arrives.
        showLoading()
        callApi()
        initListeners()
    }

    private fun callApi() {
        if (isInternetAvailable(requireContext()).not()) {
            showNoInternetConnectionView()
        } else {
            // ticket stays unset when no ticket data was passed in
            if (::ticket.isInitialized && !ticket.isNullOrEmpty()) ticketInfoViewModel.getBotUserProfile(ticket)
            else showError()
        }
    }

    /**
     * Puts the shared error container in front of the other views and wires its retry button to
     * checkInternetAgain.
     */
    private fun showNoInternetConnectionView() {
        val layoutErrViewBinding =
            LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
        // Clearing first keeps repeated calls from stacking several error layouts in the
        // container.
        binding.errViewDeviceDetails.removeAllViews()
        binding.errViewDeviceDetails.addView(layoutErrViewBinding.root)
        binding.loadingDeviceDetails.visibility = GONE
        binding.deviceDetailsUI.visibility = GONE
        binding.errViewDeviceDetails.visibility = VISIBLE
        layoutErrViewBinding.hideErrLayoutLoadingButton()
        layoutErrViewBinding.retryButton.setOnClickListener {
            checkInternetAgain(layoutErrViewBinding)
        }
    }

    /**
     * When the network is back, the error container is hidden and the request repeats through the
     * same callApi path; otherwise the error view stays and a no-internet message is shown.
     */
    private fun checkInternetAgain(layoutErrViewBinding: LayoutErrViewBinding) {
        if (isInternetAvailable(requireContext())) {
            layoutErrViewBinding.showErrLayoutLoadingButton()
            binding.errViewDeviceDetails.visibility = GONE
            showLoading()
            callApi()
            layoutErrViewBinding.hideErrLayoutAllViews()
        } else {
            layoutErrViewBinding.hideErrLayoutLoadingButton()
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    private fun initListeners() {
        binding.deviceDetailsAppBar.setNavigationOnClickListener {
            goBack()
        }
    }

    /**
     * The cast succeeds only when the hosting activity is a ChatActivity; any other host throws
     * ClassCastException.
     */
    private fun goBack() {
        (activity as ChatActivity).onBackPressed()
    }

    private fun showLoading() {
        binding.loadingDeviceDetails.visibility = VISIBLE
        binding.deviceDetailsUI.visibility = GONE
    }

    private fun hideLoading() {
        binding.loadingDeviceDetails.visibility = GONE
        binding.deviceDetailsUI.visibility = VISIBLE
    }

    /**
     * Both shows the message and replaces the content with the no-details error layout, so every
     * failure path ends on that layout.
     */
    private fun showError(msg: String = getString(R.string.ym_no_device_details_msg)) {
        binding.root.showMessage(msg)
        showNoDeviceDetails()
    }

    /**
     * Reuses the same container as the no-internet view but swaps in its own image and text, and
     * adds no retry button listener.
     */
    private fun showNoDeviceDetails() {
        val layoutErrViewBinding =
            LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
        layoutErrViewBinding.errLayoutImage.setImageResource(
            R.drawable.ic_no_agents
        )
        layoutErrViewBinding.errLayoutMsg.text = getString(R.string.ym_no_device_details_msg)

        binding.errViewDeviceDetails.removeAllViews()
        binding.errViewDeviceDetails.addView(layoutErrViewBinding.root)
        binding.loadingDeviceDetails.visibility = GONE
        binding.deviceDetailsUI.visibility = GONE
        binding.errViewDeviceDetails.visibility = VISIBLE
    }

    /**
     * A null or empty profile leads to showError. Otherwise the three rows are filled and
     * hideLoading reveals the details layout.
     */
    private fun populateUI(ticketUserProfile: TicketUserProfile?) {
        if (!ticketUserProfile.isNullOrEmpty()) {
            this.ticketUserProfile = ticketUserProfile!!
            addBrowserName()
            addPlatformName()
            addOperatingSystemName()
            hideLoading()
        } else {
            showError()
        }
    }

    /**
     * Each add method hides its own row when its value is null or empty. A profile with only a
     * browser value shows just the browser row.
     */
    private fun addOperatingSystemName() {
        if (!ticketUserProfile.data?.userAgent?.os.isNullOrEmpty()) {
            binding.osNameViewText.text = ticketUserProfile.data!!.userAgent.os!!
        } else binding.osNameView.visibility = GONE
    }

    private fun addBrowserName() {
        if (!ticketUserProfile.data?.userAgent?.browser.isNullOrEmpty()) {
            binding.browserNameText.text = ticketUserProfile.data!!.userAgent.browser!!
        } else binding.browserNameView.visibility = GONE
    }

    private fun addPlatformName() {
        if (!ticketUserProfile.data?.userAgent?.platform.isNullOrEmpty()) {
            binding.platformNameViewText.text = ticketUserProfile.data!!.userAgent.platform!!
        } else binding.platformNameView.visibility = GONE
    }
}
