/*
 * Connects the UI to the datalayer by storing session state (access token, bot id, user and bot
 * roles), fetching XMPP credentials and posting connection events on the EventBus. validateClient
 * creates a session over the network. validateInternalClient parses supplied JSON instead. Both
 * store the token, bot id and user, then call fetchRequiredData, which reads those values back
 * from SessionService, so the setters must run first. switchBotSubscription moves to another bot
 * and refetches credentials. Several functions observe datalayer LiveData with observeForever and
 * repost each emission into a new MutableLiveData as a LOADING, ERROR or SUCCESS Resource.
 */
package com.britefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.britefen.datalayer.changePresence
import com.britefen.datalayer.createSession
import com.britefen.datalayer.deRegisterForNotification
import com.britefen.datalayer.getAgents
import com.britefen.datalayer.getCredentials
import com.britefen.datalayer.registerForNotification
import com.britefen.datalayer.setAccessToken
import com.britefen.datalayer.setApiKey
import com.britefen.datalayer.setBotId
import com.britefen.datalayer.setBotRole
import com.britefen.datalayer.setUser
import com.britefen.datalayer.setUserName
import com.britefen.datalayer.setXMPPCredentials
import com.britefen.datalayer.switchSubscription
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.AgentPresenceModel
import com.britefen.datalayer.vo.Credential
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Roles
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.User
import com.britefen.ui.overview.YmOverviewFragment
import com.britefen.ui.tickets.YmChatsFragment
import com.britefen.ui.util.getAgentRole
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.vo.YmAgentStatus
import com.britefen.ui.vo.YmInternalClientModel
import com.britefen.ui.xmpp.event.CreateConnectionEvent
import com.britefen.ui.xmpp.event.ResetConnectionEvent
import org.greenrobot.eventbus.EventBus

/**
 * Compared by exact, case-sensitive equality in validateSource.
 */
private const val SOURCE: String = "ai.yellow.supportagent"
internal const val FILTER: String = "ai.yellow.support.MESSAGE_RECEIVED"
internal const val MSG_PROBLEM_INITIALSING_SDK = "Problem in initialising the Inbox SDK"
internal const val MSG_BOT_ID_NOT_PRESENT = "Bot Id not present"
internal const val MSG_WRONG_AGENT_STATUS = "Agent status cannot be set to Unknown!"
internal const val MSG_RESTRICTED_INIT =
    "Restricted api, please use YellowInbox.init(context,apiKey,userId,botId) to initialise the SDK"
internal const val MSG_RESTRICTED_CHANGE_BOT =
    "Restricted api, please use YellowInbox.init(context,apiKey,userId,botId) to change bot"

private const val STATUS_AVAILABLE = "available"
private const val STATUS_OFFLINE = "offline"
private const val STATUS_BUSY = "dnd"
private const val STATUS_AWAY = "away"
private const val MSG_LOADING = "Loading.."
private const val MSG_WRONG_DATA =
    "Problem in initialising SDK for internal client, data supplied cannot be converted to expected model"
private const val MSG_MISSING_TOKEN = "Access token is required in json data"
private const val MSG_MISSING_USER_NAME = "User name in user data is required"
private const val MSG_MISSING_USER_ROLE = "User must have access to at least one bot"
internal const val MSG_MANDATORY_PARAM_EMPTY = "API_KEY, USED_ID or BOT ID cannot be empty."

fun setYmAccessToken(accessToken: String) {
    setAccessToken(accessToken)
}

/**
 * Reads the bot id from the session, so the bot id must be stored before this runs. Example: roles
 * [(owner "b1", role "ADMIN"), (owner "b2", role "AGENT")] with bot id "b1" stores ["ADMIN"]. If
 * no owner matches, an empty list is stored. If roles or the bot id are missing, nothing is
 * written and the previous bot role stays.
 */
private fun setYmBotRole(roles: List<Roles>?) {
    if (!isNullOrEmpty(roles)) {
        val botId = SessionService.getBotId()
        if (!isNullOrEmpty(botId)) {
            roles?.filter { botId == it.owner }
                ?.mapNotNull { it.role }?.apply {
                    setBotRole(this)
                }
        }
    }
}

fun setYmBotId(botId: String) {
    setBotId(botId)
}

private fun setYmUserName(userName: String) {
    setUserName(userName)
}

/**
 * The `!!` throws a NullPointerException when the username is null. Both callers set the bot id
 * beforehand so the role filtering can match.
 */
fun setYmUser(user: User) {
    setUser(user)
    setYmUserName(user.username!!)
    setYmBotRole(user.roles)
}

private fun setYmXmppCredentials(credential: Credential) {
    setXMPPCredentials(credential)
}

/**
 * Does nothing when the token, bot id or agent role is missing. isBotChanged is only passed on,
 * where it chooses between a reset and a create connection event.
 */
fun fetchRequiredData(isBotChanged: Boolean) {
    val accessToken = SessionService.getAccessToken()
    val botId = SessionService.getBotId()
    val role = getAgentRole()
    if (!isNullOrEmpty(accessToken) &&
        !isNullOrEmpty(botId) &&
        !isNullOrEmpty(role)
    ) {
        callGetCredentialsApi(botId!!, getRoleCode(role!!), isBotChanged)
    }
}

// 1 for admins, 0 for every other agent role
private fun getRoleCode(role: String): Int {
    return if ("ADMIN" == role) 1 else 0
}

fun getOverviewView(): Fragment {
    return YmOverviewFragment.newInstance()
}

fun getChatsView(): Fragment {
    return YmChatsFragment.newInstance()
}

fun callChangePresence(
    botId: String,
    xmppUserName: String,
    status: YmAgentStatus
): LiveData<Resource<Void>> {
    // UNKNOWN, or any status not listed, is sent as an empty presence string.
    val agentStatus = when (status) {
        YmAgentStatus.AVAILABLE -> STATUS_AVAILABLE
        YmAgentStatus.BUSY -> STATUS_BUSY
        YmAgentStatus.AWAY -> STATUS_AWAY
        else -> ""
    }
    val model = AgentPresenceModel(xmppUserName, agentStatus)
    return changePresence(botId, model)
}

fun callGetAgentStatus(
    botId: String,
    userName: String
): LiveData<Resource<YmAgentStatus>> {
    // The caller observes this separate LiveData, and every emission of the agents call is
    // converted into it.
    val result = MutableLiveData<Resource<YmAgentStatus>>()
    val response = callGetAgents(botId)
    response.observeForever {
        when (it.status) {
            Status.SUCCESS -> {
                // Takes the first agent whose agentId equals userName. If none matches, the null
                // status becomes UNKNOWN, yet it is still posted as SUCCESS.
                val agentModel = it.data?.firstOrNull { agent -> userName == agent.agentId }
                val agentStatus = getCurrentAgentStatus(agentModel?.status)
                result.postValue(
                    Resource(
                        Status.SUCCESS,
                        agentStatus,
                        ""
                    )
                )
            }
            Status.ERROR -> {
                result.postValue(
                    Resource(
                        Status.ERROR,
                        null,
                        it.message
                    )
                )
            }
            Status.LOADING -> {
                result.postValue(
                    Resource(
                        Status.LOADING,
                        null,
                        MSG_LOADING
                    )
                )
            }
            else -> {}
        }
    }
    return result
}

fun getCurrentAgentStatus(data: String?): YmAgentStatus {
    // A null, empty or unrecognised status string yields UNKNOWN.
    return if (!isNullOrEmpty(data)) {
        when (data) {
            STATUS_AVAILABLE -> YmAgentStatus.AVAILABLE
            STATUS_OFFLINE -> YmAgentStatus.BUSY
            STATUS_BUSY -> YmAgentStatus.BUSY
            STATUS_AWAY -> YmAgentStatus.AWAY
            else -> {
                YmAgentStatus.UNKNOWN
            }
        }
    } else YmAgentStatus.UNKNOWN
}

fun callGetAgents(botId: String): LiveData<Resource<List<AgentModel>>> {
    return getAgents(botId)
}

fun callRegisterForNotification(botId: String, token: String):
        LiveData<Resource<Void>> {
    return registerForNotification(botId, token)
}

fun callDeRegisterForNotification(botId: String):
        LiveData<Resource<Void>> {
    return deRegisterForNotification(botId)
}

/**
 * Requests credentials only when the session reports the app as not in the background. A null or
 * true value skips the call. ERROR and LOADING emissions are ignored, so a failure posts no event.
 */
fun callGetCredentialsApi(botId: String, role: Int, isBotChanged: Boolean) {
    if (SessionService.isAppInBackground() != null) {
        val isAppInBackground = SessionService.isAppInBackground()
        if (false == isAppInBackground) {
            val response = getCredentials(
                botId,
                role
            )
            response.observeForever {
                if (!isNullOrEmpty(it))
                    when (it.status) {
                        Status.SUCCESS -> {
                            if (!isNullOrEmpty(it.data)) {
                                val credential = it.data
                                if (!isNullOrEmpty(credential) &&
                                    !isNullOrEmpty(credential?.username) &&
                                    !isNullOrEmpty(credential?.password)
                                ) {
                                    // Credentials are stored before the event is posted, so a
                                    // subscriber reacting to the event can read them from the
                                    // session. ResetConnectionEvent is posted after a bot change,
                                    // CreateConnectionEvent otherwise.
                                    setYmXmppCredentials(credential!!)
                                    if (isBotChanged)
                                        EventBus.getDefault().post(ResetConnectionEvent())
                                    else
                                        EventBus.getDefault().post(CreateConnectionEvent())
                                }
                            }
                        }
                        else -> {}
                    }
            }
        }
    }
}

fun switchBotSubscription(botId: String, subscriptionId: Int):
        LiveData<Resource<Void>> {
    // The switchSubscription LiveData is returned to the caller unchanged. The observer below only
    // adds side effects on SUCCESS.
    val response = switchSubscription(subscriptionId)
    response.observeForever {
        when (it.status) {
            Status.SUCCESS -> {
                // Order matters here. Deregistration reads the old bot id before it is
                // overwritten, and setYmBotRole must run after setBotId because it filters roles
                // by the new id.
                deRegisterForNotification(
                    SessionService.getBotId()
                )
                SessionService.setBotId(botId)
                setYmBotRole(SessionService.getUserData()?.roles)
                fetchRequiredData(true)
            }
            else -> {}
        }
    }
    return response
}

fun validateClient(apiKey: String, userId: String, botId: String): LiveData<Resource<Void>> {
    // The API key is stored before createSession is issued.
    setApiKey(apiKey)
    val result = MutableLiveData<Resource<Void>>()
    val response = createSession(botId, userId)
    response.observeForever {
        when (it.status) {
            Status.SUCCESS -> {
                // A SUCCESS response that lacks data, a token or a username is reported as ERROR,
                // with the userId and botId in the message.
                if (isNullOrEmpty(it.data)
                    || isNullOrEmpty(it.data?.tokenValue)
                    || isNullOrEmpty(it.data?.details?.username)
                ) {
                    result.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            "Error initialising Inbox SDK for userId :: $userId and botId :: $botId"
                        )
                    )
                } else {
                    // This runs while the previous token and bot id are still in the session, so
                    // notifications are deregistered for the old bot.
                    cleanOldData()
                    val user = User(
                        proPic = it.data?.details?.proPic,
                        roles = it.data?.details?.roles,
                        name = it.data?.details?.name,
                        email = it.data?.details?.email,
                        username = it.data?.details?.username
                    )
                    // The token and bot id are stored before setYmUser, which needs the bot id for
                    // role filtering. fetchRequiredData comes last because it reads all three
                    // values. It is passed true, so the credential fetch ends in a
                    // ResetConnectionEvent.
                    setYmAccessToken(it.data!!.tokenValue!!)
                    setYmBotId(botId)
                    setYmUser(user)
                    fetchRequiredData(true)
                    // SUCCESS is posted as soon as the credential request has been started. It
                    // does not wait for that request.
                    result.postValue(Resource(Status.SUCCESS, null, ""))
                }
            }
            Status.ERROR -> {
                result.postValue(
                    Resource(
                        Status.ERROR,
                        null,
                        it.message
                    )
                )
            }
            Status.LOADING -> {
                result.postValue(
                    Resource(
                        Status.LOADING,
                        null,
                        MSG_LOADING
                    )
                )
            }
            else -> {}
        }
    }
    return result
}

/**
 * Acts only when both a token and a bot id are stored. It clears user data, bot roles and XMPP
 * credentials but leaves the token and bot id for the caller to overwrite.
 */
fun cleanOldData() {
    if (!isNullOrEmpty(SessionService.getAccessToken())
        && !isNullOrEmpty(SessionService.getBotId())
    ) {
        deRegisterForNotification(
            SessionService.getBotId()
        )
        SessionService.userData = null
        SessionService.setBotRole(emptyList())
        SessionService.xmppCredential = null
        SessionService.userData = null
    }
}

/**
 * The checks run in order and the first one that fails throws: data that cannot be converted, a
 * missing token, a missing username, then missing roles. State is then stored as in
 * validateClient, without cleanOldData. Passing false makes a successful fetch post
 * CreateConnectionEvent.
 */
@Throws(Exception::class)
fun validateInternalClient(botId: String, data: String) {
    val model = getObjectFromString(data, YmInternalClientModel::class.java)
    if (isNullOrEmpty(model)) {
        throw Exception(MSG_WRONG_DATA)
    } else if (isNullOrEmpty(model?.accessToken)) {
        throw Exception(MSG_MISSING_TOKEN)
    } else if (isNullOrEmpty(model?.user?.username)) {
        throw Exception(MSG_MISSING_USER_NAME)
    } else if (isNullOrEmpty(model?.user?.roles)) {
        throw Exception(MSG_MISSING_USER_ROLE)
    }
    setYmAccessToken(model!!.accessToken)
    setYmBotId(botId)
    setYmUser(model.user)
    fetchRequiredData(false)
}

fun validateSource(source: String): Boolean {
    return source.equals(SOURCE)
}
