/*
 * Contract for observing a bot's ticket settings response, wrapped in a Resource and delivered
 * through LiveData.
 */
package com.britefen.datalayer.service.globaldata

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.ticketsettings.YmTicketSettingResponse

interface YmTicketSettingsService {
    fun getTicketSettings(botId:String):LiveData<Resource<YmTicketSettingResponse>>

}
