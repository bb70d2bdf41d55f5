/*
 * Declares the HTTP endpoints that the data layer calls, as a Retrofit interface; Retrofit
 * generates the implementation at runtime. Most calls are scoped to one bot through a "bot" query
 * value and send their request model as the body or as query values. Most replies come wrapped in
 * GenericResponseModel. Every method returns LiveData of ApiResponse, so Retrofit can only build
 * this service when a call adapter that produces that type is registered. The two upload calls are
 * the only ones whose reply is not wrapped in GenericResponseModel.
 */
package com.britefen.datalayer.api

import androidx.lifecycle.LiveData

import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.AgentPresenceModel
import com.britefen.datalayer.vo.BotMapping
import com.britefen.datalayer.vo.CollaboratorProfile
import com.britefen.datalayer.vo.ConversationDataModel
import com.britefen.datalayer.vo.Credential
import com.britefen.datalayer.vo.NotificationModel
import com.britefen.datalayer.vo.SendMessageRequestModel
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.TicketUserProfile
import com.britefen.datalayer.vo.UpdateContactModel
import com.britefen.datalayer.vo.YmAllBotResponseModel
import com.britefen.datalayer.vo.YmAnalyticsRequestModel
import com.britefen.datalayer.vo.YmAnalyticsResponse
import com.britefen.datalayer.vo.YmAssignOpenTicketReqModel
import com.britefen.datalayer.vo.YmAttachmentResponse
import com.britefen.datalayer.vo.YmBotStatus
import com.britefen.datalayer.vo.YmReassignTicketRequestModel
import com.britefen.datalayer.vo.YmReassignTicketToGroupModel
import com.britefen.datalayer.vo.YmTicketReopenRequestModel
import com.britefen.datalayer.vo.YmTicketTemplateModel
import com.britefen.datalayer.vo.YmUpdateCollaboratorRequestModel
import com.britefen.datalayer.vo.filter.FilterModel
import com.britefen.datalayer.vo.filter.SearchTicketFilterModel
import com.britefen.datalayer.vo.filter.TicketFilterModel
import com.britefen.datalayer.vo.session.YmCreateSessionRequestModel
import com.britefen.datalayer.vo.session.YmCreateSessionResponse
import com.britefen.datalayer.vo.ticketsettings.YmTicketSettingResponse

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
interface ApiService {

    @GET("/api/agents/tickets/groups")
    fun getAgentGroups(
        @Query("bot") botId: String
    ): LiveData<ApiResponse<GenericResponseModel<List<AgentGroup>>>>

    /**
     * The ticket filter travels inside FilterModel here, and so does the archive listing's filter.
     */
    @POST("/api/agents/tickets/filtered")
    fun getActiveTickets(
        @Query("bot") botId: String,
        @Body filter: FilterModel<TicketFilterModel>
    ): LiveData<ApiResponse<GenericResponseModel<List<Ticket>>>>

    @POST("/api/agents/analytics/v2")
    fun getTicketCount(
        @Query("bot") botId: String,
        @Body model: YmAnalyticsRequestModel
    ): LiveData<ApiResponse<GenericResponseModel<YmAnalyticsResponse>>>

    /**
     * Unlike the filtered calls, this endpoint takes TicketFilterModel on its own rather than
     * inside FilterModel.
     */
    @POST("/api/agents/tickets/get_open_tickets")
    fun getOpenTickets(
        @Query("bot") botId: String,
        @Body filter: TicketFilterModel
    ): LiveData<ApiResponse<GenericResponseModel<List<Ticket>>>>

    /**
     * Posts to the same path as searchTickets, and only the type inside FilterModel differs, so
     * changing that path or the body shape affects both calls.
     */
    @POST("/api/agents/tickets/filtered_search")
    fun getArchiveTickets(
        @Query("bot") botId: String,
        @Body filter: FilterModel<TicketFilterModel>
    ): LiveData<ApiResponse<GenericResponseModel<List<Ticket>>>>

    @POST("/api/agents/tickets/filtered_search")
    fun searchTickets(
        @Query("bot") botId: String,
        @Body filter: FilterModel<SearchTicketFilterModel>
    ): LiveData<ApiResponse<GenericResponseModel<List<Ticket>>>>

    @POST("/api/agents/tickets/update_ticket_note")
    fun updateNote(
        @Query("bot") botId: String,
        @Body ticket: Ticket
    ): LiveData<ApiResponse<GenericResponseModel<Ticket>>>

    /**
     * With Void as the payload type, data is always null, so a caller can only read success,
     * message and subscriptionExceeded.
     */
    @POST("/api/agents/tickets/tag")
    fun updateTag(
        @Query("bot") botId: String,
        @Body ticket: Ticket
    ): LiveData<ApiResponse<GenericResponseModel<Void>>>

    @POST("/api/agents/tickets/update_contact")
    fun updateContactDetails(
        @Query("bot") botId: String,
        @Body model: UpdateContactModel
    ): LiveData<ApiResponse<GenericResponseModel<Ticket>>>

    /**
     * The query names differ from the parameter names: botId is sent as bot_username, and role is
     * sent as the integer getAdminCreds.
     */
    @GET("/api/sso/bot/get_credentials")
    fun getCredential(
        @Query("bot_username") botId: String,
        @Query("getAdminCreds") role: Int
    ): LiveData<ApiResponse<GenericResponseModel<Credential>>>

    /**
     * The same three values, bot, uid and source, also identify the user in getBotUserProfile.
     */
    @GET("/api/agents/user/status")
    fun getBotStatus(
        @Query("bot") botId: String,
        @Query("uid") uid: String,
        @Query("source") source: String
    ): LiveData<ApiResponse<GenericResponseModel<YmBotStatus>>>

    @POST("/api/agents/reps/changePresenceStatus")
    fun changePresence(
        @Query("bot") botId: String,
        @Body model: AgentPresenceModel
    ): LiveData<ApiResponse<GenericResponseModel<Void>>>

    @GET("/api/agents/reps/getAgentAvailabilities")
    fun getAgents(
        @Query("bot") botId: String
    ): LiveData<ApiResponse<GenericResponseModel<List<AgentModel>>>>

    @POST("/api/agents/notification/register/agent")
    fun registerNotification(
        @Query("bot") botId: String,
        @Body model: NotificationModel
    ): LiveData<ApiResponse<GenericResponseModel<Void>>>

    /**
     * offset and limit pass through unchanged as query values, so the caller does all the paging
     * arithmetic; ticketId is always sent alongside uid.
     */
    @GET("/api/agents/data/messages")
    fun getMessages(
        @Query("bot") botId: String,
        @Query("uid") uid: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("ticketId") ticketId: String
    ): LiveData<ApiResponse<GenericResponseModel<List<ConversationDataModel>>>>

    /**
     * The ticket id goes into the URL path, where Retrofit percent-encodes it by default, while
     * the bot id stays a query value.
     */
    @GET("/api/agents/tickets/ticket/{ticket_id}")
    fun getTicket(
        @Path("ticket_id") ticketId: String,
        @Query("bot") botId: String
    ): LiveData<ApiResponse<GenericResponseModel<Ticket>>>

    @GET("/api/agents/user/profile")
    fun getBotUserProfile(
        @Query("bot") botId: String,
        @Query("uid") uid: String,
        @Query("source") source: String
    ): LiveData<ApiResponse<GenericResponseModel<TicketUserProfile>>>

    @POST("/api/agents/tickets/resolve")
    fun closeTicket(
        @Query("bot") botId: String,
        @Body ticket: Ticket
    ): LiveData<ApiResponse<GenericResponseModel<Ticket>>>

    @GET("/api/agents/settings/tags")
    fun getTags(
        @Query("bot") botId: String
    ): LiveData<ApiResponse<GenericResponseModel<List<String>>>>

    @POST("/api//agents/tickets/update_collaborators")
    fun updateCollaborators(
        @Query("bot") botId: String,
        @Body collaborators: YmUpdateCollaboratorRequestModel
    ): LiveData<ApiResponse<GenericResponseModel<Ticket>>>

    /**
     * Pausing and un-pausing both post the whole Ticket as the body and return no payload.
     */
    @POST("/api/agents/user/pause")
    fun pauseBot(
        @Query("bot") botId: String,
        @Body ticket: Ticket
    ): LiveData<ApiResponse<GenericResponseModel<Void>>>

    @POST("/api/agents/tickets/reassign")
    fun reassignTicket(
        @Query("bot") botId: String,
        @Body model: YmReassignTicketRequestModel
    ): LiveData<ApiResponse<GenericResponseModel<Ticket>>>

    @POST("/api/agents/user/un-pause")
    fun unPauseBot(
        @Query("bot") botId: String,
        @Body ticket: Ticket
    ): LiveData<ApiResponse<GenericResponseModel<Void>>>

    @POST("/api/agents/tickets/reassign_to_group")
    fun reassignTicketToGroup(
        @Query("bot") botId: String,
        @Body model: YmReassignTicketToGroupModel
    ): LiveData<ApiResponse<GenericResponseModel<Ticket>>>

    @GET("/api/agents/settings")
    fun getTicketSettings(
        @Query("bot") botId: String
    ): LiveData<ApiResponse<GenericResponseModel<YmTicketSettingResponse>>>

    @GET("/api/sso/bot/agents")
    fun getAllAgents(
        @Query("bot") botId: String,
    ): LiveData<ApiResponse<GenericResponseModel<List<CollaboratorProfile>>>>

    @POST("/api/agents/data/send")
    fun sendMessage(
        @Query("bot") botId: String,
        @Body model: SendMessageRequestModel
    ): LiveData<ApiResponse<GenericResponseModel<ConversationDataModel>>>

    @POST("/api/agents/tickets/update_custom_fields")
    fun updateCustomFields(
        @Query("bot") botId: String,
        @Body ticket: Ticket
    ): LiveData<ApiResponse<GenericResponseModel<Void>>>

    @POST("/api/chat/upload-secured")
    @Multipart
    fun uploadImage(
        @Query("bot") botId: String,
        @Query("json") json: Boolean,
        @Part image: MultipartBody.Part
    ): LiveData<ApiResponse<YmAttachmentResponse>>

    @Multipart
    @POST("/api/chat/upload-file-secured")
    fun uploadFile(
        @Query("bot") botId: String,
        @Query("json") json: Boolean,
        @Part file: MultipartBody.Part
    ): LiveData<ApiResponse<YmAttachmentResponse>>

    @GET("/api/agents/data/templates")
    fun getTicketTemplate(
        @Query("bot") botId: String
    ): LiveData<ApiResponse<GenericResponseModel<List<YmTicketTemplateModel>>>>

    @GET("/api/data/nlp/onlyMapping")
    fun getBot(
        @Query("bot") botId: String
    ): LiveData<ApiResponse<GenericResponseModel<BotMapping>>>

    /**
     * The count arrives as a nullable Int in data, so an absent value must be handled apart from
     * zero.
     */
    @GET("/api/agents/user/get_connected_user_count")
    fun getOnlineVisitorCount(
        @Query("bot") botId: String
    ): LiveData<ApiResponse<GenericResponseModel<Int>>>

    /**
     * Takes no bot value; the subscription is chosen by its numeric id alone.
     */
    @POST("/api/subscription/account/switchSubscription")
    fun switchSubscription(
        @Query("subscriptionId") subscriptionId: Int
    ): LiveData<ApiResponse<GenericResponseModel<Void>>>

    @POST("/api/agents/tickets/reopen")
    fun reopenTicket(
        @Query("bot") botId: String,
        @Body model: YmTicketReopenRequestModel
    ): LiveData<ApiResponse<GenericResponseModel<Ticket>>>

    @POST("/api/agents/tickets/assign-open-ticket-to-agent")
    fun assignOpenTicketToAgent(
        @Query("bot") botId: String,
        @Body model: YmAssignOpenTicketReqModel
    ): LiveData<ApiResponse<GenericResponseModel<Ticket>>>

    /**
     * referrer defaults to "mobileApp" only when a Kotlin caller omits it. botType is nullable,
     * and Retrofit leaves a null query value out of the URL entirely.
     */
    @GET("/api/sso/bot")
    fun getAllBots(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("referrer") referrer: String = "mobileApp",
        @Query("botType") botType: String?
    ): LiveData<ApiResponse<GenericResponseModel<YmAllBotResponseModel>>>

    /**
     * Sends no bot or query values; everything the call needs travels in the request body.
     */
    @POST("/api/sso/session/create")
    fun createSession(
        @Body model: YmCreateSessionRequestModel
    ): LiveData<ApiResponse<GenericResponseModel<YmCreateSessionResponse>>>
}
