/*
 * Contract for registering a NotificationModel under a bot id, with the outcome delivered as
 * observable LiveData.
 */
package com.britefen.datalayer.service.notification

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.NotificationModel
import com.britefen.datalayer.vo.Resource

interface YmNotificationService {
    fun registerForNotification(botId: String, model: NotificationModel): LiveData<Resource<Void>>
}
