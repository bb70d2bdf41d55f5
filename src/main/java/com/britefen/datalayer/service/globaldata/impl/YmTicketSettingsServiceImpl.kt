/*
 * Wraps the ticket settings API call for a bot in a Resource LiveData that callers observe.
 * apiService is filled by a newly built Dagger component during construction, so it is ready
 * before any method call.
 */
package com.britefen.datalayer.service.globaldata.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.globaldata.YmTicketSettingsService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.ticketsettings.YmTicketSettingResponse
import javax.inject.Inject

class YmTicketSettingsServiceImpl: YmTicketSettingsService {
    @Inject lateinit var apiService: ApiService

    init {
        DaggerYmAppComponent.builder().build().inject(this)
    }
    override fun getTicketSettings(botId: String): LiveData<Resource<YmTicketSettingResponse>> {
        val result=MutableLiveData<Resource<YmTicketSettingResponse>>()
        val apiResponse=apiService.getTicketSettings(botId)
        apiResponse.observeForever {
                when (it) {
                    is ApiSuccessResponse -> {
                        // postValue hands the value to the main thread; if several values are
                        // posted before that runs, only the last one reaches observers.
                        result.postValue(it.handleSuccessResponse(it))
                    }
                    is ApiErrorResponse -> {
                        result.postValue(Resource.error(it.errorMessage, null))
                    }
                    else -> {
                        // Responses that are neither a success nor an error surface as loading
                        // with null data.
                        result.postValue(Resource.loading(null))
                    }
                }

        }
        return result
    }
}
