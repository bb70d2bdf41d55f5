package com.britefen.datalayer.sdk.bot

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.BotMapping
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAllBotResponseModel
import com.britefen.datalayer.vo.YmBotStatus

/**
 * Entry point for bot calls. Results arrive as LiveData of Resource and must be observed.
 */
interface YmBotDomain {

    /**
     * Fetch the list of all the bots.
     *
     * @param offset the page offset.
     * @param limit the page limit.
     * @param botType the type of bots to fetch.
     * @return the all bot response model.
     */
    fun getAllBots(offset:Int, limit:Int, botType:String?):LiveData<Resource<YmAllBotResponseModel>>

    /**
     * Fetch the bot status
     *
     * @param botId the bot id on the server.
     * @param uid the uid.
     * @param source the source.
     * @return ym bot status
     */
    fun getBotStatus(botId:String, uid:String, source:String):LiveData<Resource<YmBotStatus>>

    /**
     * Return the bot details.
     *
     * @param botId the id of the bot on server.
     */
    fun getBot(botId:String):LiveData<Resource<BotMapping>>

    /**
     * Switch a bot subscription.
     *
     * @param subscriptionId the subscription id to switch to.
     */
    fun switchSubscription(subscriptionId:Int):LiveData<Resource<Void>>

    companion object {
        // Returns a new YmBotDomainImpl on every call, and each one builds its own Dagger
        // component.
        fun newInstance(): YmBotDomain {
            return YmBotDomainImpl()
        }
    }
}
