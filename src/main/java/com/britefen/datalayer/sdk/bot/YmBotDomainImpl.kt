/*
 * Serves the bot operations of YmBotDomain by forwarding each call to an injected service and
 * returning its LiveData unchanged. getAllBots and getBot both use botService, while status lookup
 * and subscription switching each have their own service. A Dagger component built at construction
 * fills the three fields.
 */
package com.britefen.datalayer.sdk.bot

import androidx.lifecycle.LiveData
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.bot.YmBotService
import com.britefen.datalayer.service.bot.YmBotStatusService
import com.britefen.datalayer.service.bot.YmBotSwitchSubscriptionService
import com.britefen.datalayer.vo.BotMapping
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAllBotResponseModel
import com.britefen.datalayer.vo.YmBotStatus
import javax.inject.Inject

internal class YmBotDomainImpl:YmBotDomain {

    @Inject
    lateinit var botService:YmBotService

    @Inject
    lateinit var botStatusService: YmBotStatusService

    @Inject
    lateinit var botSwitchSubscriptionService:YmBotSwitchSubscriptionService

    override fun getAllBots(
        offset: Int,
        limit: Int,
        botType: String?
    ): LiveData<Resource<YmAllBotResponseModel>> {
        // botType may be null and is passed on as is, so botService decides what null means.
        return botService.getAllBots(offset, limit, botType)
    }

    override fun getBotStatus(
        botId: String,
        uid: String,
        source: String
    ): LiveData<Resource<YmBotStatus>> {
        return botStatusService.getBotStatus(botId, uid, source)
    }

    override fun getBot(botId: String): LiveData<Resource<BotMapping>> {
        return botService.getBot(botId)
    }

    override fun switchSubscription(subscriptionId: Int): LiveData<Resource<Void>> {
        return botSwitchSubscriptionService.switchSubscription(subscriptionId)
    }

    /**
     * Although written after the methods, this block runs during construction, so the fields are
     * injected before any override can be called.
     */
    init {
        val component = DaggerYmAppComponent.builder().build()
        component.inject(this)
    }

}
