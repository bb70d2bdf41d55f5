/*
 * Turns the ApiService online-visitor call into a Resource LiveData for callers, relaying each
 * response that the API LiveData emits. apiService is injected in init, so it is set before
 * getOnlineVisitors can run.
 */
package com.britefen.datalayer.service.globaldata.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.globaldata.YmOnlineVisitorCountService
import com.britefen.datalayer.vo.Resource
import javax.inject.Inject

class YmOnlineVisitorCountServiceImpl :YmOnlineVisitorCountService {

    @Inject lateinit var apiService: ApiService

    init {
        DaggerYmAppComponent.builder().build().inject(this)
    }
    override fun getOnlineVisitors(botId: String): LiveData<Resource<Int>> {
        val result=MutableLiveData<Resource<Int>>()
        val apiResponse=apiService.getOnlineVisitorCount(botId)
        // This observer has no lifecycle owner, so it stays attached and maps every later
        // emission; LiveData requires this registration to happen on the main thread.
        apiResponse.observeForever {
            when (it) {
                is ApiSuccessResponse -> {
                    result.postValue(it.handleSuccessResponse(it))
                }
                is ApiErrorResponse -> {
                    result.postValue(Resource.error(it.errorMessage, null))
                }
                else -> {
                    // Any response that is neither a success nor an error is reported as loading
                    // with no data.
                    result.postValue(Resource.loading(null))
                }
            }
        }
        return result
    }
}
