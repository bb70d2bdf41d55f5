/*
 * Turns the ApiService bot status call into LiveData of Resource. It injects apiService at
 * construction. It then maps each response emitted by the observed call into a MutableLiveData
 * that it returns at once.
 */
package com.britefen.datalayer.service.bot.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.api.GenericResponseModel
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.application.YmAppComponent
import com.britefen.datalayer.service.bot.YmBotStatusService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmBotStatus
import javax.inject.Inject

class YmBotStatusServiceImpl : YmBotStatusService {
    @Inject
    lateinit var apiService: ApiService

    init {
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun getBotStatus(
        botId: String,
        uid: String,
        source: String
    ): LiveData<Resource<YmBotStatus>> {
        val result = MutableLiveData<Resource<YmBotStatus>>()
        // source is passed by name; botId and uid go by position, so their order must match
        // ApiService.
        val apiResponse = apiService.getBotStatus(botId, uid, source = source)
        // observeForever keeps this mapping active for every emission of apiResponse, with no
        // lifecycle owner.
        apiResponse.observeForever { response: ApiResponse<GenericResponseModel<YmBotStatus>> ->
            when (response) {
                is ApiSuccessResponse -> {
                    result.postValue(response.handleSuccessResponse(response))
                }
                is ApiErrorResponse -> {
                    result.postValue(Resource.error(response.errorMessage, null))
                }
                else -> {
                    // Any response that is neither success nor error becomes loading with null
                    // data.
                    result.postValue(Resource.loading(null))
                }
            }
        }
        // Returned empty; the first value shows up only after postValue reaches the main thread.
        return result
    }
}
