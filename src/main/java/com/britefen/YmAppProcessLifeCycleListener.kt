package com.britefen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.britefen.datalayer.service.common.SessionService

/**
 * Class to listen to the different lifecyle changes
 * the connection is started when the app comes to the foreground
 */
class YmAppProcessLifeCycleListener : LifecycleObserver {

    /**
     * Listener to notify the stop event of the app life cycle
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        // Setting this flag makes later startXMPPService calls skip starting the service.
        SessionService.isAppInBackground = true
    }

    /**
     * Listener to notify the start event of the app life cycle
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        // Must be cleared before startService, because startXMPPService starts nothing unless this
        // flag is false.
        SessionService.isAppInBackground = false
        YellowInbox.startService()
        fetchRequiredData(false)
    }

}
