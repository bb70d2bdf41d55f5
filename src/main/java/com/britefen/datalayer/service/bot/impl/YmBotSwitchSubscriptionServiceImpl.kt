/*
 * Turns the ApiService subscription switch into LiveData of Resource typed Void. It injects
 * apiService at construction, observes the call's LiveData forever, and posts a mapped Resource
 * into a new MutableLiveData returned at once.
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
import com.britefen.datalayer.service.bot.YmBotSwitchSubscriptionService
import com.britefen.datalayer.vo.Resource
import javax.inject.Inject

class YmBotSwitchSubscriptionServiceImpl : YmBotSwitchSubscriptionService {
    @Inject
    lateinit var apiService: ApiService

    init {
        val appComponent: YmAppComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)
    }

    override fun switchSubscription(subscriptionId: Int): LiveData<Resource<Void>> {
        val result = MutableLiveData<Resource<Void>>()
        val apiResponse = apiService.switchSubscription(subscriptionId = subscriptionId)
        // Registered without a lifecycle owner, so the mapping runs for every emission, not only
        // the first.
        apiResponse.observeForever { response: ApiResponse<GenericResponseModel<Void>> ->

            when (response) {
                is ApiSuccessResponse -> {
                    // The payload type is Void, so a success result carries status rather than
                    // usable data.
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
        // Returned before the request completes, so callers first see no value.
        return result
    }
}
