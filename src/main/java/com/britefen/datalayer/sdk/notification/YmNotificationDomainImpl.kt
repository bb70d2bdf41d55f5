/*
 * Adapts the notification interface onto YmNotificationService. Both methods wrap a token in a
 * NotificationModel and hand it, together with botId, to the same service call, so registering and
 * deregistering differ only in the token passed. The service field is filled by injection during
 * construction, before any method can run.
 */
package com.britefen.datalayer.sdk.notification

import androidx.lifecycle.LiveData
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.notification.YmNotificationService
import com.britefen.datalayer.vo.NotificationModel
import com.britefen.datalayer.vo.Resource
import javax.inject.Inject

internal class YmNotificationDomainImpl: YmNotificationDomain {

    @Inject
    lateinit var notificationService: YmNotificationService

    /**
     * Each instance builds its own component, so each object gets its own injected service.
     */
    init {
        val component = DaggerYmAppComponent.builder().build()
        component.inject(this)
    }

    override fun registerForNotification(
        botId: String,
        token: String
    ): LiveData<Resource<Void>> {

        // Only the token goes into the model; botId is passed on beside it.
        val model = NotificationModel(tokenId =  token)
        return notificationService.registerForNotification(botId = botId, model = model)
    }

    override fun deRegisterForNotification(botId: String): LiveData<Resource<Void>> {

        // Registering with a null token removes the device's registration.
        val model = NotificationModel(tokenId =  null)
        return notificationService.registerForNotification(botId = botId, model = model)
    }

}
