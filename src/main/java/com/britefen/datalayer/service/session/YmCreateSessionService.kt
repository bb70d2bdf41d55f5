/*
 * Contract for creating a session from a request model, with the created session response or a
 * failure delivered as observable LiveData.
 */
package com.britefen.datalayer.service.session

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.session.YmCreateSessionRequestModel
import com.britefen.datalayer.vo.session.YmCreateSessionResponse

interface YmCreateSessionService {
    fun createSession(model: YmCreateSessionRequestModel): LiveData<Resource<YmCreateSessionResponse>>
}
