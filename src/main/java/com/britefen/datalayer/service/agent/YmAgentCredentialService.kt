/*
 * Contract for fetching a bot's Credential for a given integer role as an observable Resource.
 */
package com.britefen.datalayer.service.agent

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Credential
import com.britefen.datalayer.vo.Resource

interface YmAgentCredentialService {
    fun getCredential(botId: String,role: Int): LiveData<Resource<Credential>>
}
