/*
 * Declares the bot-scoped global data reads (ticket count, ticket settings, ticket templates and
 * online visitors), each returned as LiveData of a Resource.
 */
package com.britefen.datalayer.sdk.globaldata

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAnalyticsRequestModel
import com.britefen.datalayer.vo.YmAnalyticsResponse
import com.britefen.datalayer.vo.YmTicketTemplateModel
import com.britefen.datalayer.vo.ticketsettings.YmTicketSettingResponse

interface YmGlobalDataDomain {

    fun getTicketCount(botId: String, model: YmAnalyticsRequestModel): LiveData<Resource<YmAnalyticsResponse>>

    fun getTicketSettings(botId: String): LiveData<Resource<YmTicketSettingResponse>>

    fun getTicketTemplate(botId: String): LiveData<Resource<List<YmTicketTemplateModel>>>

    fun getOnlineVisitors(botId: String): LiveData<Resource<Int>>

    companion object {
        // Each call builds a fresh YmGlobalDataDomainImpl, which is internal, so code outside this
        // module sees only the interface.
        fun newInstance(): YmGlobalDataDomain {
            return YmGlobalDataDomainImpl()
        }
    }
}
