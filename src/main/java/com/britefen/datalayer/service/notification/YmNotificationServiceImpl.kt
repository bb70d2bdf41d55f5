/*
 * Registers a notification by passing the bot id and model to the injected ApiService, then
 * translating each value its observed response emits into a Resource on a new LiveData. The init
 * block fills apiService before any call can reach registerForNotification. Each call creates its
 * own result holder, so separate calls never share state.
 */
package com.britefen.datalayer.service.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.api.GenericResponseModel
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.vo.NotificationModel
import com.britefen.datalayer.vo.Resource
import javax.inject.Inject

class YmNotificationServiceImpl : YmNotificationService {

    @Inject
    lateinit var apiService: ApiService

    init {
        // Each instance builds its own component and injects itself, because reading the lateinit
        // apiService before injection throws.
        val appComponent = DaggerYmAppComponent.builder().build()
        appComponent.inject(this)

    }

    override fun registerForNotification(
        botId: String,
        model: NotificationModel
    ): LiveData<Resource<Void>> {
        // The type is Resource<Void>, and Void has no instances, so the data slot can only ever
        // hold null.
        val result = MutableLiveData<Resource<Void>>()
        val apiResponse = apiService.registerNotification(botId, model)
        apiResponse.observeForever(object : Observer<ApiResponse<GenericResponseModel<Void>>> {
            override fun onChanged(response: ApiResponse<GenericResponseModel<Void>>?) {

                // Success is handed to the response's own handleSuccessResponse. An error keeps
                // only its message. Null, or any other ApiResponse kind, posts loading.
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
        })
        // The holder is returned before any response arrives, so observers see no value until the
        // first post. postValue delivers on the main thread, and quick successive posts may
        // collapse into the last one.
        return result
    }
}
