package com.britefen

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.Resource
import com.britefen.ui.overview.YmOverviewActivity
import com.britefen.ui.tickets.YmMyChatActivity
import com.britefen.ui.util.showChatView
import com.britefen.ui.vo.YmAgentStatus
import com.britefen.ui.xmpp.YmConnectionManager
import com.britefen.ui.xmpp.event.CloseConnectionEvent
import org.greenrobot.eventbus.EventBus

/**
 * @param context this is your application context
 *
 *
 * This class helps to initialise the Inbox Sdk to initialise with firebase or local broadcast
 * Helps to provide the overview fragment and myChats as fragments
 *
 * It performs the following:
 *  * Set up the background service to keep the connection alive
 *  * Provide the fragments for overview and my chats
 *  * Creates the notification channel for oreo devices
 *  * Push notifictaion sending and refocusing the open chat screen
 *  * Setting the fcm device token
 *  * Setting the local notification broadcaster
 *
 * the methods to get the fragments and also to launch the activity are provided
 *
 * **/
class YellowInbox private constructor(private var _context: Context) {

    /**
     * Start the XMPP service
     */
    private fun startXMPPService() {
        try {
            // Runs on a new thread, so this method returns before the service is started. Failures
            // inside the thread are caught there; the outer catch only covers creating and
            // starting the thread.
            Thread(Runnable {
                try {
                    // The service is started only when the foreground flag is explicitly false. A
                    // null flag, before any lifecycle event has been seen, counts as background
                    // and nothing starts. Android 8+ also rejects startService from the
                    // background.
                    if (SessionService.isAppInBackground != null && !SessionService.isAppInBackground!!) {
                        val startServiceIntent = Intent(_context, YmConnectionManager::class.java)
                        _context.startService(startServiceIntent)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }).start()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Stop the XMPP service running in background
     */
    private fun stopXMPPService() {
        try {
            Thread(Runnable {
                try {
                    val stopServiceIntent = Intent(_context, YmConnectionManager::class.java)
                    _context.stopService(stopServiceIntent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Create a new notification channel for initialising the notification
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id below must match the id used when notifications are posted, or they
            // go to no channel on API 26+.
            val name = "com.britefen.agent.sdk"
            val descriptionText = "Yellow.ai notification channel"
            // Once a channel exists on a device, creating it again with the same id does not
            // change its importance. The user's settings for it persist.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel =
                NotificationChannel("com.britefen.agent.sdk.notification.id", name, importance).apply {
                    description = descriptionText
                }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                _context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Registers the receiver with broadcast receiver
     *
     * @param receiver The instance of the broadcast receiver
     */
    private fun registerReceiver(receiver: BroadcastReceiver) {
        // This action must equal the one used by whoever sends the local broadcast.
        val intentFilter = IntentFilter("ai.yellow.support.MESSAGE_RECEIVED")
        // The application context is used here and when unregistering, so both calls reach the
        // same LocalBroadcastManager.
        LocalBroadcastManager.getInstance(_context.applicationContext)
            .registerReceiver(receiver, intentFilter)
    }

    /**
     * Unregister the broadcast receiver
     */
    private fun deRegisterReceiver(receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(_context.applicationContext).unregisterReceiver(receiver)
    }


    companion object {

        /**
         * The companion keeps a Context in a static field, and init accepts any context, including
         * an activity.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: YellowInbox? = null

        private var ymReceiver: BroadcastReceiver? = null

        private val lifecycleListener = YmAppProcessLifeCycleListener()

        /**
         * Used to initialise YellowInbox sdk in the app.
         * Validate the apiKey to authenticate and authorize the sdk usage
         *
         * @param context  any android or applicaiton context
         * @param apiKey   api key of the client
         * @param userId   unique id for the app end user
         * @param botId    id of the bot to be associated with
         *
         * @throws Exception Exception if any of the value is empty
         * @return LiveData<Resource<Void>> </> to notify the success of failure of the init call
         */
        @JvmStatic
        @Throws(Exception::class)
        fun init(
            context: Context, apiKey: String, userId: String, botId: String
        ): LiveData<Resource<Void>> {
            // All three values are checked before any side effect, so an empty value leaves the
            // SDK untouched.
            if (isNullOrEmpty(apiKey) || isNullOrEmpty(userId) || isNullOrEmpty(botId)) {
                throw Exception("API_KEY, USED_ID or BOT ID cannot be empty.")
            } else {
                initialiseInboxSdk(context)
                // The channel, service and receiver are already set up before validation. A failed
                // validation result does not undo them.
                return validateClient(apiKey, userId, botId)
            }
        }

        @Throws(Exception::class)
        private fun initialiseInboxSdk(context: Context) {
            // getInstance builds the instance only once. On a repeat init, the channel and service
            // calls below still use the context stored by the earlier call.
            getInstance(context)
            // Adding the same listener again is ignored; it tells the SDK when the app comes to the
            // foreground or goes to the background.
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)
            try {
                instance!!.createNotificationChannel()
                instance!!.startXMPPService()
                // The context is swapped only after the service start, so the latest context is
                // used from here on.
                instance!!._context = context
                if (!isNullOrEmpty(ymReceiver))
                    instance!!.deRegisterReceiver(ymReceiver!!)
                ymReceiver = YmMessageReceiver()
                instance!!.registerReceiver(ymReceiver!!)

            } catch (e: Exception) {
                // Any failure is replaced by this generic message, and the original exception is
                // not attached.
                throw Exception("Problem in initialising the Inbox SDK")
            }

        }


        /**
         * Method to update the firebase device token
         *
         * @param token The firebase device token
         *
         * @throws Exception In case of bot id not present
         */
        @JvmStatic
        @Throws(Exception::class)
        fun setFirebaseDeviceToken(token: String) {
            if (!isNullOrEmpty(SessionService.botId)) {
                callRegisterForNotification(SessionService.botId, token)
            } else {
                throw Exception("Bot Id not present")
            }
        }


        /**
         * Set a local notification receiver
         */
        @JvmStatic
        fun setLocalReceiver(receiver: BroadcastReceiver) {
            // Requires a prior init; otherwise instance!! throws a NullPointerException.
            if (!isNullOrEmpty(ymReceiver))
                instance!!.deRegisterReceiver(ymReceiver!!)
            ymReceiver = receiver
            instance!!.registerReceiver(receiver)
        }

        /**
         * Method to logout the user and do the initial cleanup
         */
        @JvmStatic
        @Throws(Exception::class)
        fun logout() {
            // Cleanup runs only when a bot id is set. Stored data is cleared before the connection
            // is closed and the service is stopped.
            if (!isNullOrEmpty(SessionService.botId)) {
                cleanOldData()
                // Without a bot id, a later return to the foreground fetches no credentials.
                setYmBotId("")
                clean()
            } else {
                throw Exception("Bot Id not present")
            }
        }

        /**
         * Close the connection and do the cleanup
         */
        @JvmStatic
        private fun clean() {
            // The close event is posted before the stop request, which then runs later on its own
            // thread.
            EventBus.getDefault().post(CloseConnectionEvent())
            if (instance != null) {
                instance!!.stopXMPPService()
            }
        }

        /**
         * Call the init service to start the xmpp connection
         */
        @JvmStatic
        internal fun startService() {
            // Does nothing before init. It is called on every return to the foreground.
            if (instance != null) {
                instance!!.startXMPPService()
            }
        }

        /**
         * Gives you the view of the overview fragment
         *
         * @return the overview fragment
         */
        @JvmStatic
        @Throws(Exception::class)
        fun getOverviewFragment(): Fragment {
            if (!isNullOrEmpty(SessionService.botId)) {
                return getOverviewView()
            } else {
                throw Exception("Bot Id not present")
            }
        }

        /**
         * Gives you the view of the myChats fragment
         *
         * @return the My chats fragment
         */
        @JvmStatic
        fun getMyChatsFragment(): Fragment {
            // Unlike the overview, this has no bot id check.
            return getChatsView()
        }

        /**
         * Starts the Overview activity
         *
         * @param context The activity context
         */
        @JvmStatic
        @Throws(Exception::class)
        fun startOverviewActivity(context: Context) {
            if (!isNullOrEmpty(SessionService.botId)) {
                val intent = Intent(context, YmOverviewActivity::class.java)
                context.startActivity(intent)
            } else {
                throw Exception("Bot Id not present")
            }
        }

        /**
         * Starts the MyChats activity
         *
         * @param context The activity context
         */
        @JvmStatic
        @Throws(Exception::class)
        fun startMyChatActivity(context: Context) {
            if (!isNullOrEmpty(SessionService.botId)) {
                val intent = Intent(context, YmMyChatActivity::class.java)
                context.startActivity(intent)
            } else {
                throw Exception("Bot Id not present")
            }
        }

        /**
         * Handle the background notification
         *
         * @param context The application context
         * @param data The data fetched from firebase
         */
        @JvmStatic
        fun handleBackgroundNotification(context: Context, data: Map<String, Any>) {
            // No init or bot id check is done here.
            showChatView(context, data)
        }

        /**
         * Set the status of the agent
         *
         * @param status The YmAgentStatus enum value
         * @return the livedata with resource of type void
         */
        @JvmStatic
        @Throws(Exception::class)
        fun setAgentStatus(status: YmAgentStatus): LiveData<Resource<Void>> {
            // Both the bot id and the XMPP username are required. The same "Bot Id not present"
            // message is thrown when only the username is missing.
            if (!isNullOrEmpty(SessionService.botId) && !isNullOrEmpty(SessionService.xmppCredential?.username)) {
                // UNKNOWN is rejected as a target status.
                if (status == YmAgentStatus.UNKNOWN) {
                    throw Exception("Agent status cannot be set to Unknown!")
                } else {
                    return callChangePresence(
                        SessionService.botId,
                        SessionService.xmppCredential!!.username!!,
                        status
                    )
                }
            } else {
                throw Exception("Bot Id not present")
            }
        }

        /**
         * Get the status of the agent
         *
         * @return The liveData with the resource of type YmAgentStatus
         */
        @JvmStatic
        @Throws(Exception::class)
        fun getAgentStatus(): LiveData<Resource<YmAgentStatus>> {
            // This reads SessionService.userName, not the XMPP credential username used by
            // setAgentStatus.
            if (!isNullOrEmpty(SessionService.botId) && !isNullOrEmpty(SessionService.userName)) {
                return callGetAgentStatus(SessionService.botId, SessionService.userName)
            } else {
                throw Exception("Bot Id not present")
            }
        }

        /**
         * Get all the list of agents
         *
         * @return The liveData with the resource of type AgentModel list
         */
        @JvmStatic
        @Throws(Exception::class)
        fun getAgents(): LiveData<Resource<List<AgentModel>>> {
            if (!isNullOrEmpty(SessionService.botId)) {
                return callGetAgents(SessionService.botId)
            } else {
                throw Exception("Bot Id not present")
            }
        }

        /**
         * ******************************************* Internal Library methods (Do not use) ***************************************************************
         */

        @JvmStatic
        @Throws(Exception::class)
        fun initInternal(context: Context, botId: String, data: String, source: String) {
            try {
                // The source is checked before any initialisation, so a rejected call leaves no
                // side effects.
                if (!validateSource(source)) {
                    throw Exception("Restricted api, please use YellowInbox.init(context,apiKey,userId,botId) to initialise the SDK")
                }
                initialiseInboxSdk(context)
                // The result of this validation is not returned to the caller.
                validateInternalClient(botId, data)
            } catch (e: Exception) {
                // Rethrown unchanged, so callers see the original exception.
                throw e
            }

        }

        @JvmStatic
        @Throws(Exception::class)
        fun changeBot(
            botId: String, subscriptionId: Int, source: String
        ): LiveData<Resource<Void>> {
            // Without a valid source this throws instead of returning LiveData.
            return if (validateSource(source))
                switchBotSubscription(botId, subscriptionId)
            else
                throw Exception("Restricted api, please use YellowInbox.init(context,apiKey,userId,botId) to change bot")
        }

        /**
         * A lazy singleton with no synchronisation, so it is created by the first caller only.
         */
        private fun getInstance(context: Context) {
            if (instance == null) {
                instance = YellowInbox(context)
            }
        }
    }


}
