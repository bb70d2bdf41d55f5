/*
 * Contract for observing a bot's list of ticket templates as Resource-wrapped LiveData.
 */
package com.britefen.datalayer.service.globaldata

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmTicketTemplateModel

interface YmTicketTemplateService {
    fun getTicketTemplate(botId:String):LiveData<Resource<List<YmTicketTemplateModel>>>
}
