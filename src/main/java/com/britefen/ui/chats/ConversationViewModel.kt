/*
 * Backs a ticket conversation screen. Setting a trigger (botId, the conversation request model, or
 * the close or assign request) re-runs the matching switchMap, which calls a domain object and
 * exposes its Resource LiveData. createData turns fetched ConversationDataModel rows into
 * display-ready MessageData, and getViewType picks the layout for each one. createMap and
 * getFormattedCannedResponse replace {{...}} placeholders in canned replies with values from
 * agent, bot, ticket and settings. The placeholder map is built only once, while it is still
 * empty, so those four fields should be set before the first call to getFormattedCannedResponse.
 */
package com.britefen.ui.chats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.britefen.datalayer.getBot
import com.britefen.datalayer.sdk.globaldata.YmGlobalDataDomain
import com.britefen.datalayer.sdk.message.YmMessageDomain
import com.britefen.datalayer.sdk.tickets.action.YmTicketActionDomain
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.BotMapping
import com.britefen.datalayer.vo.CollaboratorProfile
import com.britefen.datalayer.vo.ConversationDataModel
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.SendMessageRequestModel
import com.britefen.datalayer.vo.Ticket
import com.britefen.datalayer.vo.YmAssignOpenTicketReqModel
import com.britefen.datalayer.vo.YmAttachmentResponse
import com.britefen.datalayer.vo.YmCloseTicketRequestModel
import com.britefen.datalayer.vo.YmConversationRequestModel
import com.britefen.datalayer.vo.YmTicketTemplateModel
import com.britefen.datalayer.vo.ticketsettings.YmTicketSettingResponse
import com.britefen.ui.util.YmAbsentLiveData
import com.britefen.ui.util.getObjectFromString
import com.britefen.ui.util.isImageUrl
import com.britefen.ui.vo.GenericMessageModel
import com.britefen.ui.vo.MessageData
import com.britefen.ui.vo.MessageType
import com.britefen.ui.vo.ViewType
import okhttp3.MultipartBody

class ConversationViewModel : ViewModel() {

    var settings : YmTicketSettingResponse? = null
    /**
     * Private trigger for the conversation fetch, written only through setModel; each new value
     * starts a fresh getConversation call through response.
     */
    private val model = MutableLiveData<YmConversationRequestModel>()
    var conversationList: MutableList<ConversationDataModel> = ArrayList()
    var messages: MutableList<MessageData> = ArrayList()
    var offset = 0
    var limit = 100
    /**
     * One trigger drives both ticketTemplate and botDetails, so a new bot id refetches templates
     * and the bot mapping together.
     */
    var botId = MutableLiveData<String>()
    var bot: BotMapping? = null
    var templates: List<YmTicketTemplateModel>? = null
    var agent: CollaboratorProfile? = null
    var ticket: Ticket? = null
    /**
     * Placeholder-to-value table filled by createMap; getFormattedCannedResponse builds it only
     * while it is empty.
     */
    var templateMap = mutableMapOf<String, String>()

    var ticketTemplate: LiveData<Resource<List<YmTicketTemplateModel>>> =
        Transformations.switchMap(botId) {
            // A null or empty bot id maps to absent LiveData, so no template request is made.
            if (it.isNullOrEmpty()) {
                YmAbsentLiveData.create()
            } else {
                val domain = YmGlobalDataDomain.newInstance()
                domain.getTicketTemplate(it)
            }
        }

    var botDetails: LiveData<Resource<BotMapping>> =
        Transformations.switchMap(botId) {
            // Same guard as ticketTemplate: no bot lookup runs for an empty id.
            if (it.isNullOrEmpty()) {
                YmAbsentLiveData.create()
            } else {
                getBot(it)
            }
        }


    val response: LiveData<Resource<List<ConversationDataModel>>> =
        Transformations.switchMap(model) {
            // A null model produces absent LiveData instead of a conversation request.
            if (it == null) {
                YmAbsentLiveData.create()
            } else {
                val domain = YmMessageDomain.newInstance()
                domain.getConversation(it)
            }
        }

    var closeTicketBotReqModel = MutableLiveData<YmCloseTicketRequestModel>()
    /**
     * Read inside the closeTicketRes switchMap when a request model is emitted, so it must hold
     * the right bot id before closeTicketBotReqModel changes; closeTicket sets them in that order.
     */
    var closeTicketBotid: String? = null
    var closeTicketRes: LiveData<Resource<Ticket>> =
            Transformations.switchMap(closeTicketBotReqModel) {
                // The request, its ticket id and the stored bot id must all be non-empty, or no
                // close call is made.
                if (it.isNullOrEmpty() || it.ticketId.isNullOrEmpty() || closeTicketBotid.isNullOrEmpty()) {
                    YmAbsentLiveData.create()
                } else {
                    val domain = YmTicketActionDomain.newInstance()
                    domain.closeTicket(closeTicketBotid!!, it)
                }
            }

    private val assignTicketReqModel = MutableLiveData<YmAssignOpenTicketReqModel>()
    val assignOpenTicketResponse: LiveData<Resource<Ticket>> =
            Transformations.switchMap(assignTicketReqModel) {
                if (it.isNullOrEmpty()) {
                    YmAbsentLiveData.create()
                } else {
                    val domain = YmTicketActionDomain.newInstance()
                    // The bot id comes from SessionService.botId, not from this view model's botId
                    // field.
                    domain.assignOpenTicket(SessionService.botId, it)
                }
            }
    fun setModel(model: YmConversationRequestModel) {
        this.model.value = model
    }

    /**
     * The first character of each message picks how it is parsed: '{' is one JSON message, '[' is
     * a JSON array, and anything else becomes plain text. Conversations whose message is null or
     * empty add nothing.
     */
    fun createData(conversations: List<ConversationDataModel>): List<MessageData> {
        val newDataList = mutableListOf<MessageData>()
        for (conversation in conversations) {
            val mesg = conversation.message
            if (!mesg.isNullOrEmpty()) {
                when (mesg!!.first()) {
                    '{' -> {
                        //Single message
                        val messageData = getObjectFromString(mesg, GenericMessageModel::class.java)

                        addData(conversation, messageData, newDataList)
                    }
                    '[' -> {
                        //Multiple message
                        val messageList = getObjectFromString(mesg, Array<GenericMessageModel>::class.java)
                        if (!messageList.isNullOrEmpty()) {
                            // Array items are added in reverse and the whole list is reversed at
                            // the end. The array keeps its order, and only its last item has the
                            // timestamp. For [a, b], the loop adds b (time kept) then a (updated
                            // set to ""), and the final reverse gives a(""), b(time).
                            messageList!!.reverse()
                            for ((count, message) in messageList.withIndex()) {
                                // This overwrites updated on the caller's ConversationDataModel
                                // itself, so the blanked time stays on the input object.
                                if (count > 0) conversation.updated = ""
                                addData(conversation, message, newDataList)
                            }
                        }
                    }
                    else -> {
                        //Just a normal message.
                        val messageData = GenericMessageModel()
                        messageData.message = mesg

                        addData(conversation, messageData, newDataList)
                    }
                }
            }
        }
        // Reverses the output relative to the input conversations. Input [c1, c2] yields c2's
        // items before c1's.
        newDataList.reverse()
        return newDataList
    }

    /**
     * Each call makes its own domain request and returns new LiveData; nothing here is tied to the
     * switchMap triggers.
     */
    fun sendMessage(botId: String, model: SendMessageRequestModel): LiveData<Resource<ConversationDataModel>> {
        val domain = YmMessageDomain.newInstance()
        return domain.sendMessage(botId, model)
    }

    fun uploadImage(botId: String, image: MultipartBody.Part): LiveData<Resource<YmAttachmentResponse>> {
        val domain = YmMessageDomain.newInstance()
        return domain.uploadImage(botId, image)
    }

    fun uploadFile(botId: String, file: MultipartBody.Part): LiveData<Resource<YmAttachmentResponse>> {
        val domain = YmMessageDomain.newInstance()
        return domain.uploadFile(botId, file)
    }

    /**
     * Builds one display row. The time comes from conversation.updated, which createData may
     * already have blanked for grouped messages.
     */
    private fun addData(conversation: ConversationDataModel, messageData: GenericMessageModel?, newDataList: MutableList<MessageData>) {
        val data = MessageData()

        data.id = conversation.id
        data.time = conversation.updated

        data.message = messageData

        // Shows "You" when the conversation's agentId equals the current agent's email; otherwise
        // it shows the raw agentId, or "" when that is null.
        data.name = when {
            !(conversation.agentId.isNullOrEmpty()) && conversation.agentId == agent?.email -> {
                "You"
            }
            else -> conversation.agentId ?: ""
        }

        data.type = getViewType(conversation, messageData)
        newDataList.add(data)
    }

    /**
     * Returns null when conversation.messageType is empty or not one of the handled names, or when
     * the inner messageType is empty or unrecognised. AGENT and BOT share the SENT_* layouts, USER
     * maps to RECEIVED_*, and NOTE always gives INTERNAL_NOTE whatever the payload.
     */
    private fun getViewType(conversation: ConversationDataModel, messageData: GenericMessageModel?): ViewType? {
        var type: ViewType? = null

        if (!conversation.messageType.isNullOrEmpty()) {
            when (conversation.messageType!!) {
                MessageType.AGENT.name, MessageType.BOT.name -> {
                    if (!messageData?.messageType.isNullOrEmpty()) {
                        when (messageData!!.messageType) {
                            "cards" -> type = ViewType.SENT_CARD
                            "event" -> type = ViewType.EVENT
                            "image" -> type = ViewType.SENT_IMAGE
                            "text" -> type = ViewType.SENT_TEXT
                            "web_view" -> type = ViewType.SENT_WEB_VIEW
                            "video" -> type = ViewType.SENT_VIDEO
                            "file" -> {
                                // A "file" whose URL isImageUrl accepts is shown as an image, and
                                // the file URL is copied into messageData.image so the image
                                // layout has a source; this changes the passed-in model.
                                if (isImageUrl(messageData.file)) {
                                    type = ViewType.SENT_IMAGE
                                    messageData.image = messageData.file
                                } else {
                                    type = ViewType.SENT_FILE
                                }
                            }
                            "quick_reply" -> type = ViewType.SENT_QUICK_REPLY
                            "normal" -> type = ViewType.SENT_MESSAGE
                            else -> {
                            }
                        }
                    }
                }
                MessageType.USER.name -> {
                    if (!messageData?.messageType.isNullOrEmpty()) {
                        // The user side handles fewer kinds than the agent/bot side; cards, event,
                        // video, web_view and quick_reply fall through and leave the type null.
                        when (messageData!!.messageType) {
                            "text" -> type = ViewType.RECEIVED_TEXT
                            "image" -> type = ViewType.RECEIVED_IMAGE
                            "normal" -> type = ViewType.RECEIVED_MESSAGE
                            "file" -> {
                                if (isImageUrl(messageData.file)) {
                                    messageData.image = messageData.file
                                    type = ViewType.RECEIVED_IMAGE
                                } else {
                                    type = ViewType.RECEIVED_FILE
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                MessageType.NOTE.name -> {
                    type = ViewType.INTERNAL_NOTE
                }
            }
        }
        return type
    }

    fun callCoreApis(botId: String) {

        // Writes only when the id differs, so calling again with the same bot does not re-trigger
        // the template and bot fetches.
        if (this.botId.value != botId) {
            this.botId.value = botId
        }

    }

    fun createMap() {
        templateMap.apply {

            // Each placeholder falls back to a readable label when its source is null, e.g.
            // "{{agent.name}}" becomes "Agent Name" with no agent.
            put("{{agent.name}}", agent?.name ?: "Agent Name")
            put("{{agent.email}}", agent?.email ?: "Agent Email")
            put("{{agent.username}}", agent?.username ?: "Agent Username")
            put("{{profile.name}}", agent?.name ?: "Agent Name")

            put("{{bot.botDesc}}", bot?.botDesc ?: "Bot description")
            put("{{bot.botName}}", bot?.botName ?: "Bot name")
            put("{{bot.botTitle}}", bot?.botTitle ?: "Bot title")

            // Only the first ticket comment is used.
            put("{{ticket.comments}}", ticket?.comments?.firstOrNull() ?: "Ticket comment")
            put("{{ticket.contact.email}}", ticket?.contact?.email ?: "Contact email")
            put("{{ticket.contact.name}}", ticket?.contact?.name ?: "Contact name")
            put("{{ticket.contact.phone}}", ticket?.contact?.phone ?: "Contact phone")
            put("{{ticket.issue}}", ticket?.issue ?: "Ticket issue")
            put("{{ticket.ticketId}}", ticket?.ticketId ?: "Ticket id")

            // Custom-field placeholders use the field's name, but the value is looked up in
            // ticket.customFields by the field's id.
            settings?.settings?.customFieldsNameIdMap?.let {
                if(!it.isNullOrEmpty()){
                    for (item in it) {
                        put("{{ticket.custom." + item.name + "}}", getCustomFieldData(ticket?.customFields?.get(item.id)))
                    }
                }
            }
        }


    }

    /**
     * Strings pass through unchanged. For a list, only its String items are kept and joined with
     * joinToString's default ", ": ["a", 3, "b"] gives "a, b". Any other type, null or empty value
     * gives "".
     */
    private fun getCustomFieldData(data: Any?): String {
        return if (!data.isNullOrEmpty()) {
            when (data) {
                is String -> {
                    data
                }
                is List<*> -> {
                    val finalData = ArrayList<String>()
                    for (item in data) {
                        if (item is String) finalData.add(item)
                    }
                    finalData.joinToString()
                }
                else -> ""
            }
        } else ""
    }

    fun getFormattedCannedResponse(message: String): String {

        // The map is built once. Changes to agent, bot, ticket or settings after this are not
        // picked up while it is non-empty.
        if (templateMap.isNullOrEmpty()) {
            createMap()
        }

        var formattedMessage = message

        // Matches {{...}} whose inner characters are letters, digits, whitespace, ':', '/', '-',
        // '\\', ',' or '.'. Placeholders not in templateMap are left as written.
        val regex = "\\{\\{([:/\\-\\\\,.a-zA-Z0-9\\s])*\\}\\}".toRegex()

        val matches = regex.findAll(message)


        for (match in matches) {
            val old = match.value
            if (templateMap.containsKey(old)) {
                // Safe to force-unwrap, because containsKey was just checked and every value put
                // into the map is non-null.
                val replacement = templateMap[old]!!

                // replace swaps every occurrence at once, so a repeated placeholder is handled on
                // its first match and later matches find nothing left to change.
                formattedMessage = formattedMessage.replace(old, replacement)
            }
        }

        return formattedMessage

    }

    /**
     * The bot id is stored before the request value is set, because closeTicketRes's switchMap
     * reads closeTicketBotid at the moment the value is emitted.
     */
    fun closeTicket(botId: String, ticketId: String, comments: List<String> = emptyList()) {
        closeTicketBotid = botId
        closeTicketBotReqModel.value = YmCloseTicketRequestModel(ticketId, comments)
    }

    /**
     * Emitting the model triggers assignOpenTicketResponse. An empty model yields absent LiveData
     * instead of a request.
     */
    fun assignOpenTicket(model: YmAssignOpenTicketReqModel) {
        assignTicketReqModel.value = model
    }
}
