/*
 * Declares session creation for a user and a bot, observed through LiveData; newInstance returns a
 * fresh implementation on every call.
 */
package com.britefen.datalayer.sdk.session

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.session.YmCreateSessionResponse

interface YmSessionDomain {

    companion object {
        fun newInstance(): YmSessionDomain {
            return YmSessionDomainImpl()
        }
    }

    fun createSession(
        userId: String,
        botId: String): LiveData<Resource<YmCreateSessionResponse>>
}
