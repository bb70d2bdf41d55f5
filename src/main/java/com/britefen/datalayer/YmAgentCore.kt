/*
 * Exposes the data layer as top-level functions. The setters hand session values such as the
 * token, key, bot role, user and credentials to SessionService. Every other call builds a fresh
 * domain object through newInstance() and returns whatever that domain method returns. No state is
 * kept here; any shared state lives behind SessionService and the domain classes.
 */
package com.britefen.datalayer

import androidx.lifecycle.LiveData
import com.britefen.datalayer.sdk.agent.YmAgentDomain
import com.britefen.datalayer.sdk.bot.YmBotDomain
import com.britefen.datalayer.sdk.globaldata.YmGlobalDataDomain
import com.britefen.datalayer.sdk.notification.YmNotificationDomain
import com.britefen.datalayer.sdk.session.YmSessionDomain
import com.britefen.datalayer.sdk.tickets.ticketInfo.YmTicketInfoDomain
import com.britefen.datalayer.sdk.tickets.update.YmTicketUpdateDomain
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.AgentPresenceModel
import com.britefen.datalayer.vo.Credential
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.User

/**
 * Forwards straight to SessionService; the setters below follow the same pattern, with setUser
 * calling setUserData and setXMPPCredentials calling setXmppCredential.
 */
fun setAccessToken(accessToken: String) {
    SessionService.setAccessToken(accessToken)
}

fun setApiKey(apiKey: String) {
    SessionService.setApiKey(apiKey)
}

fun setBotRole(botRole: List<String>) {
    SessionService.setBotRole(botRole)
}

fun setBotId(botId: String) {
    SessionService.setBotId(botId)
}

fun setUserName(userName: String) {
    SessionService.setUserName(userName)

}
fun setUser(user: User) {
    SessionService.setUserData(user)
}

fun setXMPPCredentials(credential: Credential) {
    SessionService.setXmppCredential(credential)
}

/**
 * A new YmAgentDomain is created on every call, so nothing is reused between calls; the return
 * type is inferred from the domain method.
 */
fun changePresence(
        botId: String,
       model: AgentPresenceModel
) = YmAgentDomain.newInstance().changePresence(
        botId,model

)

    /**
     * Hands back the domain's LiveData as is, so the agent list arrives by observing it.
     */
    fun getAgents(
            botId: String
    ): LiveData<Resource<List<AgentModel>>> =YmAgentDomain.newInstance().getAgents(botId)

fun registerForNotification(
        botId: String,
        token: String
) = YmNotificationDomain.newInstance().registerForNotification(
        botId, token

)

fun deRegisterForNotification(
        botId: String
) = YmNotificationDomain.newInstance().deRegisterForNotification(
        botId

)

fun getTicket(
        botId: String,
        ticketId: String
        ) = YmTicketInfoDomain.newInstance().getTicket(
        botId, ticketId

)

/**
 * Delegates to getBotStatus, passing the arguments in the same order.
 */
fun getStatus(
        botId: String,
        uid: String,
        source:String
        ) = YmBotDomain.newInstance().getBotStatus(
        botId, uid,source

)

fun getTicketUserProfile(
        botId: String,
        uid: String,
        source:String
        ) = YmTicketInfoDomain.newInstance().getTicketUserProfile(
        botId, uid,source

)

fun getTags(
        botId: String
        ) = YmTicketInfoDomain.newInstance().getTicketTags(
        botId
)

fun updateCollaborators(
        botId: String
        , ticketId: String
        ,  collaborators: List<String>
) = YmTicketUpdateDomain.newInstance().updateCollaborators(
        botId, ticketId, collaborators

)

fun getTicketSettings(
        botId: String
        ) = YmGlobalDataDomain.newInstance().getTicketSettings(
        botId

)

/**
 * The Int role goes unchanged to getCredential together with botId.
 */
fun getCredentials(
        botId: String,
    role: Int
        ) = YmAgentDomain.newInstance().getCredential(
        botId,role

)

/**
 * Only a subscription id is passed; no bot id is involved.
 */
fun switchSubscription(subscriptionId:Int) = YmBotDomain.newInstance().switchSubscription(subscriptionId)

fun getBot(
        botId: String
        ) = YmBotDomain.newInstance().getBot(botId
)

/**
 * The arguments reach createSession as userId and then botId, the reverse of this function's
 * parameter order.
 */
fun createSession(
        botId: String,
        userId:String,
) = YmSessionDomain.newInstance().createSession(
        userId,botId

)
