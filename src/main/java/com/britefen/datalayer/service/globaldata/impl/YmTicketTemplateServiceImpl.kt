/*
 * Fetches a bot's ticket templates through ApiService and republishes each emitted response as a
 * Resource of a template list, on a new LiveData for each call.
 */
package com.britefen.datalayer.service.globaldata.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.britefen.datalayer.api.ApiErrorResponse
import com.britefen.datalayer.api.ApiService
import com.britefen.datalayer.api.ApiSuccessResponse
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.globaldata.YmTicketTemplateService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmTicketTemplateModel
import javax.inject.Inject

class YmTicketTemplateServiceImpl : YmTicketTemplateService{

    @Inject lateinit var apiService: ApiService

    /**
     * Builds a new component on every construction and injects apiService; reading the lateinit
     * field before this runs would throw.
     */
    init {
        DaggerYmAppComponent.builder().build().inject(this)
    }

    override fun getTicketTemplate(botId: String): LiveData<Resource<List<YmTicketTemplateModel>>> {
        val result=MutableLiveData<Resource<List<YmTicketTemplateModel>>>()
        val apiResponse=apiService.getTicketTemplate(botId)
        apiResponse.observeForever {
            when (it) {
                is ApiSuccessResponse -> {
                    result.postValue(it.handleSuccessResponse(it))
                }
                is ApiErrorResponse -> {
                    // A failure carries only the error message; the data stays null instead of
                    // reusing earlier templates.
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
