/*
 * Declares how callers register a notification token for a bot or undo that registration, each
 * outcome observed through LiveData.
 */
package com.britefen.datalayer.sdk.notification

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource

interface YmNotificationDomain {

    fun registerForNotification(
        botId: String,
        token: String
    ): LiveData<Resource<Void>>

    fun deRegisterForNotification(botId: String): LiveData<Resource<Void>>

    companion object {

        // Each call builds a new implementation.
        fun newInstance(): YmNotificationDomain {
            return YmNotificationDomainImpl()
        }
    }
}
