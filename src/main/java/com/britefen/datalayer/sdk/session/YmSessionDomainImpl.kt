/*
 * Turns a user id and a bot id into a YmCreateSessionRequestModel and passes it to
 * YmCreateSessionService, returning the service's LiveData unchanged. The service is injected in
 * the constructor by a component built for each instance, so it is set before createSession can
 * run.
 */
package com.britefen.datalayer.sdk.session

import androidx.lifecycle.LiveData
import com.britefen.datalayer.application.DaggerYmAppComponent
import com.britefen.datalayer.service.session.YmCreateSessionService
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.session.YmCreateSessionRequestModel
import com.britefen.datalayer.vo.session.YmCreateSessionResponse
import javax.inject.Inject

internal class YmSessionDomainImpl: YmSessionDomain {

    @Inject
    lateinit var sessionService: YmCreateSessionService

    /**
     * inject must run here, because reading sessionService before it has been set would throw.
     */
    init {
        val component = DaggerYmAppComponent.builder().build()
        component.inject(this)
    }

    override fun createSession(
        userId: String,
        botId: String
    ): LiveData<Resource<YmCreateSessionResponse>> {

        // userId maps to email and botId to botId; the named arguments keep the two strings from
        // being swapped.
        val model = YmCreateSessionRequestModel (
            botId = botId,
            email = userId
        )

        return sessionService.createSession(model)
    }
}
