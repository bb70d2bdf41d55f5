/*
 * Declares bot lookups, one by id and one paged by offset and limit with an optional bot type,
 * each answered through LiveData.
 */
package com.britefen.datalayer.service.bot

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.BotMapping
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAllBotResponseModel

interface YmBotService {
    fun getBot(botId: String): LiveData<Resource<BotMapping>>
    fun getAllBots(offset: Int, limit: Int, botType: String?): LiveData<Resource<YmAllBotResponseModel>>
}
