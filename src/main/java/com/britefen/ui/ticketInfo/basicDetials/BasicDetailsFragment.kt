/*
 * Shows a ticket's basic details (assigned time, channel, end-user location and whether the bot is
 * paused) and lets an agent pause or resume the bot with a switch. The ticket arrives as a string
 * argument and is parsed in onCreate, where the view models are also created and observed.
 * onViewCreated then fills in the time, attaches listeners and requests the bot status and user
 * profile. Three flags record which parts are resolved, and showDetailsIfAssigned swaps the
 * progress view for the details only when all three are set. blockBotStatusSwitchListener is
 * shared by the switch listener and setBotStatus, so that switch changes made in code send no
 * pause or resume request.
 */
package com.britefen.ui.ticketInfo.basicDetials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.TicketUserProfile
import com.britefen.datalayer.vo.YmBotStatus
import com.britefen.ui.ChatActivity
import com.britefen.ui.ChatViewModel
import com.britefen.ui.R
import com.britefen.ui.databinding.BasicDetailsFragmentBinding
import com.britefen.ui.databinding.LayoutErrViewBinding
import com.britefen.ui.ticketInfo.TicketsInfoViewModel
import com.britefen.ui.util.getDateTimeFromUTC
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.getSourceImage
import com.britefen.ui.util.hideErrLayoutAllViews
import com.britefen.ui.util.hideErrLayoutLoadingButton
import com.britefen.ui.util.isInternetAvailable
import com.britefen.ui.util.showErrLayoutLoadingButton
import com.britefen.ui.util.showMessage
import com.britefen.ui.vo.ChangeBotStatusRequestModel

class BasicDetailsFragment : Fragment() {

    lateinit var binding: BasicDetailsFragmentBinding
    lateinit var ticket: Ticket
    lateinit var viewModel: BasicDetailsViewModel
    lateinit var ticketInfoViewModel: TicketsInfoViewModel
    private lateinit var chatViewModel: ChatViewModel

    lateinit var ticketString: String
    /**
     * These three flags become true once their part has either been filled or hidden, so an error
     * still counts as resolved and never blocks the details from showing.
     */
    private var isBotStatusAssigned = false
    private var isLocationAssigned = false
    private var isTimeAssigned = false
    /**
     * While true, the switch listener returns at once, so setting isChecked in code does not send
     * a pause or unpause request.
     */
    private var blockBotStatusSwitchListener = false

    companion object {
        private const val TICKET_DATA = "ticket_data"

        /**
         * The ticket is passed as a string and parsed again in onCreate with getObjectFromString.
         */
        @JvmStatic
        fun newInstance(ticket: String) =
            BasicDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(TICKET_DATA, ticket)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the argument is missing or empty, ticket stays uninitialised and no view model or
        // observer is set up.
        arguments?.let { bundle ->
            ticketString = bundle.getString(TICKET_DATA) ?: ""
            if (!isNullOrEmpty(ticketString)) {
                ticket = getObjectFromString(ticketString, Ticket::class.java) as Ticket
                initViewModel()
                initViewModelListeners()
            }
        }
    }

    /**
     * Register viewModel listeners
     */
    private fun initViewModelListeners() {
        // Observers are tied to the fragment's lifecycle, so LiveData delivers results only once
        // it is started, after onCreateView has set binding. A successful pause marks the bot
        // paused, and an error flips the switch back to its earlier position.
        viewModel.pauseBotRes.observe(this@BasicDetailsFragment, Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    setBotStatus(YmBotStatus(true))
                }
                Status.ERROR -> {
                    resetBotStatusSwitch()
                }
                Status.LOADING -> {
                    blockStatusSwitchInteraction()
                }
                else -> {
                }
            }
            // This runs after every result, whatever its status, leaving the switch visible and
            // listening again.
            unBlockStatusSwitchInteraction()
        })

        viewModel.unPauseBotRes.observe(this@BasicDetailsFragment, Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    setBotStatus(YmBotStatus(false))
                }
                Status.ERROR -> {
                    resetBotStatusSwitch()
                }
                Status.LOADING -> {
                    blockStatusSwitchInteraction()
                }
                else -> {
                }
            }
            unBlockStatusSwitchInteraction()

        })

        // The first bot status fetch feeds the readiness gate: success fills the switch, and an
        // error hides the whole status row but still marks the status as resolved.
        viewModel.botStatus.observe(this@BasicDetailsFragment, Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    setBotStatus(result.data)
                }
                Status.ERROR -> {
                    (binding.botStatus.parent as View).visibility = View.GONE
                    isBotStatusAssigned = true
                }
                Status.LOADING -> {
                    showLoading()
                }
            }
            showDetailsIfAssigned()
        })

        // The profile result decides the location row, and it also marks its flag on error so that
        // the details can still appear.
        ticketInfoViewModel.ticketUserProfile.observe(this@BasicDetailsFragment, Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    setUserLocation(result.data)
                }
                Status.ERROR -> {
                    hideLocationView()
                    isLocationAssigned = true
                }
                Status.LOADING -> {
                    showLoading()
                }
            }
            showDetailsIfAssigned()
        })
    }

    private fun initViewModel() {
        // Both of these view models are scoped to this fragment, while ChatViewModel is taken from
        // the activity so the agent settings it holds are shared.
        viewModel = ViewModelProvider(this@BasicDetailsFragment).get(BasicDetailsViewModel::class.java)
        ticketInfoViewModel = ViewModelProvider(this@BasicDetailsFragment).get(TicketsInfoViewModel::class.java)
        chatViewModel = ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BasicDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateUI()
        initListeners()
        callApi()
    }

    /**
     * Both requests need a ticket with a botId. Without one, nothing is requested, the status and
     * location flags stay false and the progress view remains.
     */
    private fun callApi() {
        if (requireContext().isInternetAvailable()) {
            if (!isNullOrEmpty(ticket) && !isNullOrEmpty(ticket.botId)) {
                viewModel.getBotStatus(ticket)
                ticketInfoViewModel.getBotUserProfile(ticket)
            }
        } else {
            showNoInternetConnectionView()
        }
    }

    private fun showNoInternetConnectionView() {
        // The error layout is inflated with no parent and then added to the fragment's error
        // container, replacing both progress and details.
        val errLayoutBinding = LayoutErrViewBinding.inflate(LayoutInflater.from(context), null, false)
        binding.errViewBasicDetails.addView(errLayoutBinding.root)
        binding.basicDetailsProgress.visibility = View.GONE
        binding.botDetailsView.visibility = View.GONE
        binding.errViewBasicDetails.visibility = View.VISIBLE
        errLayoutBinding.hideErrLayoutLoadingButton()

        errLayoutBinding.retryButton.setOnClickListener {
            checkInternetAgain(errLayoutBinding)
        }
    }

    /**
     * The retry button only leaves the error screen when a connection is back; otherwise it shows
     * a message and the error view stays.
     */
    private fun checkInternetAgain(errLayoutBinding: LayoutErrViewBinding) {
        if (requireContext().isInternetAvailable()) {
            hideErrorView(errLayoutBinding)
        }
        else {
            errLayoutBinding.hideErrLayoutLoadingButton()
            // Show no internet connection message
            binding.root.showMessage(getString(R.string.ym_no_internet))
        }
    }

    private fun hideErrorView(errLayoutBinding: LayoutErrViewBinding) {
        errLayoutBinding.showErrLayoutLoadingButton()
        binding.errViewBasicDetails.visibility = View.GONE
        // Requests are made again before the progress view shows, and their observers later decide
        // when the details appear.
        callApi()
        errLayoutBinding.hideErrLayoutAllViews()
        showLoading()
    }

    private fun populateUI() {
        showLoading()
        setAssignedTime()
    }

    private fun initListeners() {
        binding.basicDetailsToolBar.setNavigationOnClickListener {
            (activity as ChatActivity).onBackPressed()
        }

        // A checked switch means the bot is active. Turning it on asks to unpause and turning it
        // off asks to pause, and each request carries the new checked state.
        binding.botStatusSwitch.setOnCheckedChangeListener { _, isChecked ->
            // Programmatic updates from setBotStatus are not the agent's taps
            if (blockBotStatusSwitchListener) return@setOnCheckedChangeListener
            // The agent's permission is checked before connectivity; when either fails, the switch
            // is flipped back so it still shows the bot's real state.
            if (checkCanEnablePauseBot()) {
                if (requireContext().isInternetAvailable()) {
                    // Only execute when the ticket contains the proper information
                    if (!isNullOrEmpty(ticket) && !isNullOrEmpty(ticket.botId) &&
                        !isNullOrEmpty(ticket.uid) && !isNullOrEmpty(ticket.source) &&
                        !blockBotStatusSwitchListener) {
                        // The switch is hidden behind the changing-status view until the request
                        // result arrives.
                        blockStatusSwitchInteraction()
                        if (isChecked) {
                            viewModel.unPauseBotStatus(
                                ChangeBotStatusRequestModel(
                                    ticket.botId!!, ticket.uid!!, ticket.source!!, isChecked
                                )
                            )
                        } else {
                            viewModel.pauseBotStatus(
                                ChangeBotStatusRequestModel(
                                    ticket.botId!!, ticket.uid!!, ticket.source!!, isChecked
                                )
                            )
                        }
                    }
                } else {
                    resetBotStatusSwitch()
                    // Show no internet connection message
                    binding.root.showMessage(getString(R.string.ym_no_internet))
                }
            } else {
                resetBotStatusSwitch()
                binding.root.showMessage(getString(R.string.ym_not_allowed_bot_status_change))
            }
        }
    }

    /**
     * this method prevents the interaction
     * with the pause bot switch by disabling it's
     * click ability.
     */
    private fun blockStatusSwitchInteraction() {
        blockBotStatusSwitchListener = true
        binding.changingStatus.visibility = View.VISIBLE
        binding.botStatusSwitch.visibility = View.GONE
        binding.botStatusSwitch.isClickable = false
    }

    /**
     * this method enables the pause bot switch to be
     * clickable and interactable.
     */
    private fun unBlockStatusSwitchInteraction() {
        blockBotStatusSwitchListener = false
        binding.changingStatus.visibility = View.GONE
        binding.botStatusSwitch.visibility = View.VISIBLE
        binding.botStatusSwitch.isClickable = true
    }

    /**
     * Flipping the switch undoes the user's tap, since toggle inverts whatever state it is in now.
     */
    private fun resetBotStatusSwitch() {
        // Toggles the switch
        binding.botStatusSwitch.toggle()
    }

    private fun showLoading() {
        binding.botDetailsView.visibility = View.GONE
        binding.basicDetailsProgress.visibility = View.VISIBLE
    }

    private fun stopLoading() {
        binding.botDetailsView.visibility = View.VISIBLE
        binding.basicDetailsProgress.visibility = View.GONE
    }

    /**
     * The time comes straight from the ticket, so this flag is set at once, before either network
     * result.
     */
    private fun setAssignedTime() {
        if (!isNullOrEmpty(ticket.assignedTime)) {
            binding.time.text = getDateTimeFromUTC(ticket.assignedTime!!)
        } else {
            hideAssignedTimeView()
        }
        isTimeAssigned = true
        showDetailsIfAssigned()
    }

    /**
     * Runs only from showDetailsIfAssigned. With no source, the whole channel row is hidden.
     */
    private fun setSource() {
        if (!isNullOrEmpty(ticket.source)) {
            binding.channel.text = ticket.source
            setSourceImage(ticket.source!!)
        } else {
            binding.channelView.visibility = View.GONE
        }
    }

    /**
     * Method to set source image
     */
    private fun setSourceImage(source : String) {
        // If no image resource is found for the source, the icon is hidden and the channel text
        // stays.
        val sourceImage: Int? = getSourceImage(ticket.source!!, requireContext())
        if (!isNullOrEmpty(sourceImage)) {
            sourceImage?.let {
                binding.channelImage.setImageResource(it)
            }
        } else {
            binding.channelImage.visibility = View.GONE
        }
    }


    private fun hideAssignedTimeView() {
        binding.timeView.visibility = View.GONE
    }

    /**
     * Paused maps to unchecked and active to checked. The listener is blocked while isChecked is
     * set, so this update sends no request. A null status or null paused value leaves the switch
     * as it is but still marks the status as resolved.
     */
    private fun setBotStatus(botStatus: YmBotStatus?) {
        if (!isNullOrEmpty(botStatus) && !isNullOrEmpty(botStatus?.paused)) {
            if (botStatus!!.paused!!) {
                blockStatusSwitchInteraction()
                binding.botStatusSwitch.isChecked = false
                binding.botStatus.text = getString(R.string.ym_paused)
            } else {
                blockStatusSwitchInteraction()
                blockBotStatusSwitchListener = true
                binding.botStatusSwitch.isChecked = true
                binding.botStatus.text = getString(R.string.ym_active)
            }
        }
        unBlockStatusSwitchInteraction()
        isBotStatusAssigned = true
    }

    /**
     * The row shows "city, country" with the missing part empty; for example, a city of Pune with
     * no country gives "Pune, ". With neither city nor country, or no profile data at all, the row
     * is hidden.
     */
    private fun setUserLocation(userProfile: TicketUserProfile?) {
        if (!isNullOrEmpty(userProfile) && !isNullOrEmpty(userProfile?.data)) {
            if (!(isNullOrEmpty(userProfile?.data?.city) &&
                        isNullOrEmpty(userProfile?.data?.country))) {
                val city = if (!isNullOrEmpty(userProfile!!.data!!.city)) {
                    userProfile.data!!.city!!
                } else {
                    ""
                }
                val country = if (!isNullOrEmpty(userProfile.data!!.country)) {
                    userProfile.data!!.country
                } else {
                    ""
                }
                binding.location.text = "$city, $country"
            } else {
                hideLocationView()
            }
        } else {
            hideLocationView()
        }
        isLocationAssigned = true
    }

    private fun hideLocationView() {
        binding.locationView.visibility = View.GONE
    }

    /**
     * Any later observer emission calls this again once all flags are true, so setSource and the
     * visibility change may run more than once.
     */
    private fun showDetailsIfAssigned() {
        if (isBotStatusAssigned && isLocationAssigned && isTimeAssigned) {
            setSource()
            stopLoading()
            binding.botDetailsView.visibility = View.VISIBLE
        }
    }

    /**
     * Looks up the agent entry whose agentUsername matches the session user name and returns its
     * enablePauseBot value. Having no configuration list or no matching agent returns false.
     */
    private fun checkCanEnablePauseBot(): Boolean {
        // Look up whether the current agent may pause the bot in the agent settings
        val settings = chatViewModel.prevAgentSettings!!
        if (!isNullOrEmpty(settings.settings!!.agentUiConfiguration)) {
            val agent = settings.settings!!.agentUiConfiguration!!.firstOrNull {
                it?.agentUsername == SessionService.getUserName()
            }
            if (!isNullOrEmpty(agent)) {
                return agent!!.enablePauseBot!!
            }
            return false
        }
        return false
    }

}
