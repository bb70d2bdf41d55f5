package com.britefen.datalayer.service.common

import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Credential
import com.britefen.datalayer.vo.User
import com.britefen.ui.util.CurrentContext

class SessionService {
    companion object {
        const val SDK_NOT_INITIALISED_EXCEPTION_MESSAGE = "sdk not initialised. access token is null or empty"

        var accessToken = ""
        var apiKey = ""
        var botRole: List<String> = emptyList()
        var botId = ""
        var xmppCredential: Credential? = null
        var userName = ""
        var isAppInBackground: Boolean? = null

        var userData: User? = null
        var currentContext: CurrentContext? = null
        var currentTicketId: String? = null

        /**
         * Throws only when the token and the role list are both empty; either one alone counts as
         * initialised. Otherwise it always returns true, never false.
         */
        fun checkAccessTokenValid(): Boolean {
            if (accessToken.isNullOrEmpty() && botRole.isNullOrEmpty()) {
                throw Exception(SDK_NOT_INITIALISED_EXCEPTION_MESSAGE)
            }
            return true;
        }
    }
}
