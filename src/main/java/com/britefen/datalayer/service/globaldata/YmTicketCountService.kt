/*
 * Contract for observing a bot's ticket analytics as Resource-wrapped LiveData, queried with a
 * request model.
 */
package com.britefen.datalayer.service.globaldata

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAnalyticsRequestModel
import com.britefen.datalayer.vo.YmAnalyticsResponse

interface YmTicketCountService {
    fun getTicketCount(botId:String,model: YmAnalyticsRequestModel):LiveData<Resource<YmAnalyticsResponse>>

}
