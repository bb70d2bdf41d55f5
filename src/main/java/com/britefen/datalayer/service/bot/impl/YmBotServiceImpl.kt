/*
 * Turns the ApiService bot calls into LiveData of Resource for callers. The init block injects
 * apiService, so it is set before either method runs. Each method gets a LiveData from ApiService
 * and observes it forever. It maps every response it receives into a MutableLiveData that the
 * method returns at once.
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
import com.britefen.datalayer.service.bot.YmBotService
import com.britefen.datalayer.vo.BotMapping
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAllBotResponseModel
import javax.inject.Inject

class YmBotServiceImpl : YmBotService {
    @Inject
    lateinit var apiService: ApiService

    init {
        // A new component is built for every instance of this class, then inject fills apiService
        // during construction.
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun getAllBots(
        offset: Int,
        limit: Int,
        botType: String?
    ): LiveData<Resource<YmAllBotResponseModel>> {
        // Starts with no value; observers get nothing until the first mapped response is posted.
        val result = MutableLiveData<Resource<YmAllBotResponseModel>>()
        val apiResponse = apiService.getAllBots(offset, limit, botType = botType)
        // observeForever registers without a lifecycle owner, so this mapping runs for every later
        // emission of apiResponse, not only the first.
        apiResponse.observeForever { response: ApiResponse<GenericResponseModel<YmAllBotResponseModel>> ->
            when (response) {
                is ApiSuccessResponse -> {
                    // postValue hands the value to the main thread; if several posts land before
                    // it runs, observers see only the last one.
                    result.postValue(response.handleSuccessResponse(response))
                }
                is ApiErrorResponse -> {
                    // Only the error message is kept; the data slot is null.
                    result.postValue(Resource.error(response.errorMessage, null))
                }
                else -> {
                    // Any response that is neither success nor error is reported as loading with
                    // null data.
                    result.postValue(Resource.loading(null))
                }
            }
        }
        // Returned before any response arrives, so a caller cannot assume a value is present yet.
        return result
    }

    /**
     * Applies the same success, error and loading mapping as getAllBots to a single bot fetched by
     * id.
     */
    override fun getBot(botId: String): LiveData<Resource<BotMapping>> {
        val result = MutableLiveData<Resource<BotMapping>>()
        val apiResponse = apiService.getBot(botId)
        apiResponse.observeForever { response: ApiResponse<GenericResponseModel<BotMapping>> ->
            when (response) {
                is ApiSuccessResponse -> {
                    result.postValue(response.handleSuccessResponse(response))
                }
                is ApiErrorResponse -> {
                    result.postValue(Resource.error(response.errorMessage, null))
                }
                else -> {
                    result.postValue(Resource.loading(null))
                }
            }
        }
        return result
    }

}
