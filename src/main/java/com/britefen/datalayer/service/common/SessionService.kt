/*
 * Keeps the current session's credentials, bot details, user and context in companion-object
 * fields, so every caller in the process shares one copy without creating an instance. The
 * @JvmField vars can be read or assigned directly, and most also have getter or setter functions
 * that do nothing else. checkAccessTokenValid reads accessToken and botRole, so those must be set
 * before any code that calls it.
 */
package com.britefen.datalayer.service.common

import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Credential
import com.britefen.datalayer.vo.User
import com.britefen.ui.util.CurrentContext

class SessionService {
    companion object {
        const val SDK_NOT_INITIALISED_EXCEPTION_MESSAGE = "sdk not initialised. access token is null or empty"

        @JvmField
        var accessToken = ""
        @JvmField
        var apiKey = ""
        @JvmField
        var botRole: List<String> = emptyList()
        @JvmField
        var botId = ""
        @JvmField
        var xmppCredential: Credential? = null
        @JvmField
        var userName = ""
        /**
         * Starts null and has no setter here, so it changes only when the field is assigned
         * directly.
         */
        @JvmField
        var isAppInBackground: Boolean? = null

        @JvmField
        var userData: User? = null
        @JvmField
        var currentContext: CurrentContext? = null
        @JvmField
        var currentTicketId: String? = null

        fun getAccessToken(): String = accessToken
        fun setAccessToken(token: String) { accessToken = token }
        fun setApiKey(key: String) { apiKey = key }
        fun getBotRole(): List<String> = botRole
        fun setBotRole(roles: List<String>) { botRole = roles }
        fun getBotId(): String = botId
        fun setBotId(id: String) { botId = id }
        fun getXmppCredential(): Credential? = xmppCredential
        fun setXmppCredential(credential: Credential?) { xmppCredential = credential }
        fun getUserName(): String = userName
        fun setUserName(name: String) { userName = name }
        fun isAppInBackground(): Boolean? = isAppInBackground
        fun getUserData(): User? = userData
        fun setUserData(user: User?) { userData = user }
        fun setCurrentContext(context: CurrentContext?) { currentContext = context }
        fun getCurrentTicketId(): String? = currentTicketId
        fun setCurrentTicketId(ticketId: String?) { currentTicketId = ticketId }

        /**
         * Throws only when isNullOrEmpty finds both accessToken and botRole empty; if either holds
         * a value it returns true, so it never returns false. Example: an empty token with roles
         * already set passes.
         */
        fun checkAccessTokenValid(): Boolean {
            if (accessToken.isNullOrEmpty() && botRole.isNullOrEmpty()) {
                throw Exception(SDK_NOT_INITIALISED_EXCEPTION_MESSAGE)
            }
            return true;
        }
    }
}
