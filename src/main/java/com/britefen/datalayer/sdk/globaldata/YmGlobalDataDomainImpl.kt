/*
 * Implements the global data calls by handing each one, with its arguments unchanged, to a
 * matching injected service and returning that service's LiveData. Dagger fills in the services
 * during construction, so every public method relies on the init block having run first.
 */
package com.britefen.datalayer.sdk.globaldata

import androidx.lifecycle.LiveData
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.globaldata.YmOnlineVisitorCountService
import com.britefen.datalayer.service.globaldata.YmTicketCountService
import com.britefen.datalayer.service.globaldata.YmTicketSettingsService
import com.britefen.datalayer.service.globaldata.YmTicketTemplateService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAnalyticsRequestModel
import com.britefen.datalayer.vo.YmAnalyticsResponse
import com.britefen.datalayer.vo.YmTicketTemplateModel
import com.britefen.datalayer.vo.ticketsettings.YmTicketSettingResponse
import javax.inject.Inject

internal class YmGlobalDataDomainImpl : YmGlobalDataDomain {

    @Inject
    lateinit var ticketCountService: YmTicketCountService

    @Inject
    lateinit var ticketSettingsService: YmTicketSettingsService

    @Inject
    lateinit var ticketTemplateService: YmTicketTemplateService

    @Inject
    lateinit var onlineVisitorCountService: YmOnlineVisitorCountService

    /**
     * Builds a new Dagger component for this instance and injects the four lateinit fields.
     * Without this, the first call would throw UninitializedPropertyAccessException. Because each
     * instance has its own component, scoped bindings are not shared between instances made by
     * newInstance.
     */
    init {
        val appComponent =
            DaggerYmAppComponent
                .builder()
                .build()
        appComponent.inject(this)
    }

    /**
     * Passes botId and the analytics request straight to the service, with no validation or
     * caching at this layer.
     */
    override fun getTicketCount(botId: String, model: YmAnalyticsRequestModel): LiveData<Resource<YmAnalyticsResponse>> {
        return ticketCountService.getTicketCount(botId, model)
    }

    override fun getTicketSettings(botId: String): LiveData<Resource<YmTicketSettingResponse>> {
        return ticketSettingsService.getTicketSettings(botId)
    }

    override fun getTicketTemplate(botId: String): LiveData<Resource<List<YmTicketTemplateModel>>> {
        return ticketTemplateService.getTicketTemplate(botId)
    }

    override fun getOnlineVisitors(botId: String): LiveData<Resource<Int>> {
        return onlineVisitorCountService.getOnlineVisitors(botId)
    }
}
