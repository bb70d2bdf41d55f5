/*
 * Declares a bot status lookup keyed by bot id, uid and source, delivered as LiveData.
 */
package com.britefen.datalayer.service.bot

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmBotStatus

interface YmBotStatusService {
    fun getBotStatus(botId: String, uid: String, source: String): LiveData<Resource<YmBotStatus>>
}
