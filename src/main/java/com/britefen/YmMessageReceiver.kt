package com.britefen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.ui.R
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.getTicketCreateNotificationMessage
import com.britefen.ui.util.getTicketCreateNotificationTitle
import com.britefen.ui.util.getTicketUpdateNotificationMessage
import com.britefen.ui.util.getTicketUpdateNotificationTitle
import com.britefen.ui.util.sendYmTicketCreateNotification
import com.britefen.ui.util.sendYmTicketUpdateNotification
import com.britefen.ui.xmpp.model.YmTicketCreateModel
import com.britefen.ui.xmpp.model.YmXMPPMessageModel

/**
 * Broadcast message receiver class to the receive the notification and send notification
 * Used whenever you want a local push notification
 * Extend this class to override the onTicketUpdateEventReceived and onTicketCreateEventReceived function
 *
 */
open class YmMessageReceiver : BroadcastReceiver() {

    /**
     * Set on each receive. The default send methods do nothing until a broadcast has supplied a
     * context.
     */
    private var applicationContext: Context? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent drops the broadcast.
        if (isNullOrEmpty(context) || isNullOrEmpty(intent))
            return

        // The application context is kept rather than the receiver's context, so it stays usable
        // after onReceive returns.
        applicationContext = context?.applicationContext

        // These extra keys must match the ones the sender puts on the intent.
        val data = intent?.getStringExtra("message_data")
        val type = intent?.getStringExtra("message_type")

        // A missing type or missing payload drops the message.
        if (isNullOrEmpty(type) || isNullOrEmpty(data)) return

        // Unknown types are ignored.
        when (type) {
            "ticket_create" -> {
                val messageModel = getObjectFromString(data, YmTicketCreateModel::class.java)
                // If the payload can't be parsed into the model, the callback is skipped.
                if (!isNullOrEmpty(messageModel)) {
                    onTicketCreateEventReceived(
                        getTicketCreateNotificationTitle(messageModel!!),
                        getTicketCreateNotificationMessage(messageModel),
                        messageModel
                    )
                }
            }
            "ticket_update" -> {
                val messageModel = getObjectFromString(data, YmXMPPMessageModel::class.java)
                if (!isNullOrEmpty(messageModel)) {
                    onTicketUpdateEventReceived(
                        getTicketUpdateNotificationTitle(messageModel!!),
                        getTicketUpdateNotificationMessage(messageModel),
                        messageModel
                    )
                }
            }
        }
    }

    /**
     * Call when someone has sent a message to the ticket
     * You can override it to handle it the way you want
     * This functions uses the applicationContext object to show notification in the top bar
     *
     * @param title     Title of the push notification
     * @param body      Body of push notification
     * @param model     object of the ticket
     */
    open fun onTicketUpdateEventReceived(
        title: String?, body: String?, model: YmXMPPMessageModel
    ) {
        // An override that doesn't call super posts no system notification.
        sendTicketUpdateNotification(
            title, body, model
        )
    }

    /**
     * Send the push notification if nothing is specified
     *
     * @param title The notification title
     * @param message notification body
     * @param ticketDetailModel ticket details
     */
    private fun sendTicketUpdateNotification(
        title: String?, message: String?, ticketDetailModel: YmXMPPMessageModel
    ) {
        if (!isNullOrEmpty(applicationContext)) {
            sendYmTicketUpdateNotification(
                applicationContext!!,
                title ?: applicationContext!!.getString(R.string.app_name),
                message ?: applicationContext!!.getString(R.string.ym_new_message),
                ticketDetailModel
            )
        }
    }

    /**
     * Call when some agent has created a new ticket for
     * you can override it to handle it the way you want
     *
     * @param title     Title of the push notification
     * @param body      Body of push notification
     * @param model     The ticket create model object
     */
    open fun onTicketCreateEventReceived(
        title: String?, body: String?, model: YmTicketCreateModel
    ) {
        sendTicketCreateNotification(title, body, model)
    }

    /**
     * Send the Push notification if nothing is specified
     *
     * @param title The notification title
     * @param body The notification body
     * @param ticketCreateModel The ticket create model
     */
    private fun sendTicketCreateNotification(
        title: String?, body: String?, ticketCreateModel: YmTicketCreateModel
    ) {
        if (!isNullOrEmpty(applicationContext)) {
            sendYmTicketCreateNotification(
                applicationContext!!,
                title ?: applicationContext!!.getString(R.string.app_name),
                body ?: applicationContext!!.getString(R.string.ym_new_ticket_created),
                ticketCreateModel
            )
        }

    }
}
