/*
 * Relays the ticket analytics API call for a bot as a Resource LiveData, mapping success, error
 * and any other response to the matching Resource state. Each instance builds its own Dagger
 * component in init to fill apiService.
 */
package com.britefen.datalayer.service.globaldata.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.globaldata.YmTicketCountService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAnalyticsRequestModel
import com.britefen.datalayer.vo.YmAnalyticsResponse
import javax.inject.Inject

class YmTicketCountServiceImpl : YmTicketCountService {

    @Inject
    lateinit var apiService: ApiService

    init {
        DaggerYmAppComponent.builder().build().inject(this)
    }

    override fun getTicketCount(
        botId: String,
        model: YmAnalyticsRequestModel
    ): LiveData<Resource<YmAnalyticsResponse>> {
        val result = MutableLiveData<Resource<YmAnalyticsResponse>>()
        // The request model is passed on unchanged with the botId, and each getTicketCount call
        // makes its own API call, so every caller gets a separate result stream.
        val apiResponse = apiService.getTicketCount(botId, model)
        apiResponse.observeForever {
            when (it) {
                is ApiSuccessResponse -> {
                    result.postValue(it.handleSuccessResponse(it))
                }
                is ApiErrorResponse -> {
                    // Only the error message is kept; the data is null.
                    result.postValue(Resource.error(it.errorMessage, null))
                }
                else -> {
                    result.postValue(Resource.loading(null))
                }
            }
        }
        return result
    }
}
