/*
 * Declares a subscription switch by numeric id whose Resource is typed Void.
 */
package com.britefen.datalayer.service.bot

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource

interface YmBotSwitchSubscriptionService {
    fun switchSubscription(subscriptionId: Int) : LiveData<Resource<Void>>
}
