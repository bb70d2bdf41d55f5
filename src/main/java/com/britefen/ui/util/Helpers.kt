/*
 * Shared UI helpers for the agent chat screens: date conversion between UTC ISO strings, epoch
 * millis and local display text, Gson conversions through GsonSingleton, small view utilities, and
 * ticket notification handling. Incoming XMPP messages and ticket-create events become Ticket
 * objects in getTicketDataForListFromXmpp and createTicket. These tickets are serialized to JSON
 * and passed to sendNotification, whose tap intent opens ChatActivity with that JSON under
 * TICKET_DATA. Push data maps take a parallel path through getTicketDataFromMap, leading either to
 * a notification or, in showChatView, straight to the chat or incoming video screen. Session
 * values such as user name, bot id, roles and current screen are read from SessionService on each
 * call, not cached.
 */
package com.britefen.ui.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonElement
import com.britefen.datalayer.service.common.SessionService
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.Contact
import com.britefen.datalayer.vo.ConversationDataModel
import com.britefen.datalayer.vo.Ticket
import com.britefen.ui.ChatActivity
import com.britefen.ui.R
import com.britefen.ui.bottomsheet.YmBottomSheetAdapter
import com.britefen.ui.bottomsheet.YmBottomSheetClickListener
import com.britefen.ui.chats.YmImagePreviewActivity
import com.britefen.ui.databinding.BottomSheetDialogBinding
import com.britefen.ui.databinding.LayoutErrViewBinding
import com.britefen.ui.navigation.navigateToChatActivity
import com.britefen.ui.video.YmIncomingVideoActivity
import com.britefen.ui.vo.BottomSheetModel
import com.britefen.ui.xmpp.model.YmTicketCreateModel
import com.britefen.ui.xmpp.model.YmXMPPMessageModel
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Message content kinds, compared against type strings carried in chat payloads.
 */
const val QUICK_REPLY = "quick_reply"
const val CARDS = "cards"
const val NORMAL = "normal"
const val EVENT = "event"
const val WEB_VIEW = "web_view"
const val IMAGE = "image"
const val VIDEO = "video"
const val FILE = "file"
const val TEXT = "text"

/**
 * Ticket list states; ASSIGNED is also the SOURCE extra that sendNotification and showChatView
 * attach when opening a chat.
 */
const val ASSIGNED = "ASSIGNED"
const val OPEN = "OPEN"
const val ARCHIVED = "ARCHIVED"

/**
 * Intent extra keys; TICKET_DATA always holds a Ticket serialized to JSON by getStringForObject.
 */
const val TICKET_DATA = "ticket_data"
const val SOURCE = "source"
const val CONTENT_TYPE_MESSAGE = "message"
const val CONTENT_TYPE_NOTE = "NOTE"
const val CONTENT_TYPE_OBJECT = "object"

const val PHOTO_DATE_FORMAT = "yyyyMMdd_HHmmss"
const val ROLE_ADMIN = "ADMIN"
const val ROLE_AGENT = "AGENT"
const val ROLE_DEVELOPER = "DEVELOPER"

/**
 * sendNotification posts to YM_NOTIFICATION_CHANNEL_ID and groups every posted notification under
 * YM_NOTIFICATION_GROUP_NAME.
 */
const val YM_NOTIFICATION_CHANNEL_NAME = "com.britefen.agent.sdk"
const val YM_NOTIFICATION_CHANNEL_DESCRIPTION = "Yellow.ai notification channel"
const val YM_NOTIFICATION_CHANNEL_ID = "com.britefen.agent.sdk.notification.id"
const val YM_NOTIFICATION_GROUP_NAME = "com.britefen.agent.sdk.group"

const val SOURCE_REOPEN = "reopen_ticket"
const val SOURCE_TRANSFER = "transfer_ticket"

const val EVENT_TICKET_CREATE = "ticket_create"
const val EVENT_TICKET_UPDATE = "ticket_update"
/**
 * Extra keys of the local broadcast sent by broadcastEvent.
 */
const val YM_MESSAGE_TYPE = "message_type"
const val YM_MESSAGE_DATA = "message_data"


/**
 * Keys expected in a push data map; getTicketDataFromMap requires the first four and treats sentAt
 * as optional.
 */
private const val KEY_TICKET_ID = "ticketId"
private const val KEY_TICKET_UID = "uid"
private const val KEY_TICKET_SOURCE = "source"
private const val KEY_TICKET_BOT_ID = "botId"
private const val KEY_TICKET_SENT_AT = "sentAt"
/**
 * Public because showChatView passes the join URL to YmIncomingVideoActivity under this same key.
 */
const val KEY_CALL_JOIN_URL = "callJoinUrl"
const val YM_CALL_TITLE = "ym_call_title"
const val YM_CALL_MESSAGE = "ym_call_message"

const val KEY_IMAGE_URL = "ym_image_url"

/**
 * Returns true only if the active network uses WiFi, cellular, Ethernet or Bluetooth transport; a
 * missing active network or missing capabilities gives false.
 */
fun isInternetAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                true
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                true
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                true
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                true
            }
            else -> false
        }
    } else {
        // Before API 23 activeNetwork does not exist, so the older NetworkInfo connection flag is
        // used, with null meaning offline.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}

/**
 * The JvmName keeps this extension from clashing on the JVM with the top-level function, since
 * both compile to a static method taking one Context.
 */
@JvmName("isInternetAvailableFrom")
fun Context.isInternetAvailable(): Boolean = isInternetAvailable(this)

/**
 * Accepts either epoch millis written as digits or a UTC ISO string with milliseconds; null or
 * empty input gives null.
 */
fun getDateAndTimeInMilSeconds(value: String?): Long? {
    if (isNullOrEmpty(value)) {
        return null
    }
    // A digit-only string such as "1700000000000" is taken as millis directly and never reaches
    // the date parser.
    if (TextUtils.isDigitsOnly(value)) {
        return value!!.toLong()
    } else {
        // The literal 'Z' together with a UTC zone makes the parser read the time as UTC; text in
        // any other shape makes SimpleDateFormat.parse throw ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // parsing string date into date format
        val date = sdf.parse(value!!)
        return date?.time
    }
}

/**
 * With a one-day minimum resolution and a one-week transition, times less than a week old show as
 * relative days plus the clock time, and older ones show as an abbreviated absolute date.
 */
fun getRelativeDateTimeString(context: Context, time: Long): String {
    return DateUtils.getRelativeDateTimeString(
        context,
        time,
        DateUtils.DAY_IN_MILLIS,
        DateUtils.WEEK_IN_MILLIS,
        DateUtils.FORMAT_ABBREV_ALL
    ).toString()
}

/**
 * Formats in the device's default time zone, which Calendar.getInstance uses.
 */
fun getDateFromMilSeconds(value: Long): String {
    val simpleDate = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    val calendar = Calendar.getInstance()
    calendar.timeInMillis = value

    return simpleDate.format(calendar.time)
}

/**
 * The input pattern has a single S for the fraction; output is local time with a 12-hour clock
 * followed by day/month/year.
 */
fun getDateTimeFromUTC(utcString: String): String {
    val utcDate = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    val toDate = SimpleDateFormat("hh:mm aa dd/MM/yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    val date: Date? = utcDate.parse(utcString)
    return if (!isNullOrEmpty(date)) toDate.format(date!!) else ""
}

/**
 * Converts a UTC ISO timestamp to the device zone for message bubbles, as month name, day and
 * 12-hour time.
 */
fun getDateTimeForMessage(utcString: String): String {
    val utcDate = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.US
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    val toDate = SimpleDateFormat("MMM dd, hh:mm aa", Locale.US).apply {
        timeZone = TimeZone.getDefault()
    }

    val date = utcDate.parse(utcString)
    return if (!isNullOrEmpty(date)) toDate.format(date!!) else ""
}

/**
 * Produces the same UTC ISO shape that getDateAndTimeInMilSeconds and getDateTimeForMessage parse,
 * so these stamps round-trip.
 */
fun getCurrentDateTimeInIsoString(): String {
    val utcDate = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.US
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    // The Long from Date().time is accepted because DateFormat.format takes any Number as millis.
    return utcDate.format(Date().time)
}

/**
 * Reverse direction: a local day-month-year string is read as local midnight and written as UTC
 * ISO, so in a zone at +05:30 the result shows 18:30 of the previous day.
 */
fun getUTCFromDateFormat(dateString: String): String? {

    val utcDate = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    val toDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    val date = toDate.parse(dateString)
    return if (!isNullOrEmpty(date)) utcDate.format(date!!) else ""
}


/**
 * Reduces a UTC ISO timestamp to the local calendar day, which can differ from the UTC day near
 * midnight.
 */
fun getDateFormatFromServerUTC(utcString: String): String? {
    val utcDate = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.getDefault()
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

    val toDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

    val date = utcDate.parse(utcString)
    return if (!isNullOrEmpty(date)) toDate.format(date!!) else ""
}

/**
 * The "Ok" action has an empty handler; tapping it only dismisses the snackbar, which Snackbar
 * does after any action click.
 */
fun showMessage(view: View, message: String = "Error occurred") {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setAction("Ok") {}.show()
}

@JvmName("showMessageOn")
fun View.showMessage(message: String = "Error occurred") = showMessage(this, message)

/**
 * Returns null for null input, so callers can treat a null result as "nothing to serialize".
 */
fun getStringForObject(obj: Any?): String? {
    if (obj == null) return null
    return GsonSingleton.gson.toJson(obj)
}

/**
 * The explicit Type keeps generic type arguments, for example a List of a model, which the runtime
 * class alone would lose.
 */
fun getStringForObject(obj: Any?, type: Type): String? {
    if (obj == null) return null
    return GsonSingleton.gson.toJson(obj, type)
}

/**
 * Parse errors are caught and printed, so malformed JSON and null input both produce null instead
 * of an exception.
 */
fun <T> getObjectFromString(json: String?, type: Type): T? {
    if (json == null) return null
    var result: T? = null
    try {
        result = GsonSingleton.gson.fromJson(json, type)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

fun <T> getObjectFromString(json: String?, clazz: Class<T>): T? {
    if (json == null) return null
    var result: T? = null
    try {
        result = GsonSingleton.gson.fromJson(json, clazz)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * Gson serializes the string value itself here, so the result is a JSON string primitive and the
 * text is not parsed as JSON.
 */
fun toJson(obj: String): JsonElement? {
    return GsonSingleton.gson.toJsonTree(obj)
}

/**
 * Resolves the color resource against the view's own context and applies it as a single-state tint
 * list.
 */
fun ImageView.setTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes))
    )
}

/**
 * Returns the final digit of a numeric string, for example "1234" gives 4; empty, null or
 * non-digit input gives 0, so the result is always 0 to 9.
 */
fun getLastDigit(value: String?): Int {
    if (TextUtils.isEmpty(value)) {
        return 0
    }
    if (!TextUtils.isDigitsOnly(value)) {
        return 0
    }
    return value!!.substring(value.length - 1).toInt()
}

/**
 * index picks one of ten palette colors and must be 0 to 9, the range getLastDigit returns; any
 * other index throws from the list lookup.
 */
fun setRandomTextBackgroundColor(textView: TextView, index: Int) {
    val newColors = arrayListOf(
        R.color.ym_dynamic_color_0,
        R.color.ym_dynamic_color_1,
        R.color.ym_dynamic_color_2,
        R.color.ym_dynamic_color_3,
        R.color.ym_dynamic_color_4,
        R.color.ym_dynamic_color_5,
        R.color.ym_dynamic_color_6,
        R.color.ym_dynamic_color_7,
        R.color.ym_dynamic_color_8,
        R.color.ym_dynamic_color_9
    )
    // A new oval drawable is built on each call, so views never share one background instance.
    GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(ContextCompat.getColor(textView.context, newColors[index]))
        textView.background = this
    }
}

/**
 * Only the text after the last dot is compared, and the comparison is case-sensitive, so
 * "photo.jpeg" gives true and "photo.JPG" gives false.
 */
fun isImageUrl(url: String?): Boolean {
    if (isNullOrEmpty(url)) return false
    val lastDotInd = url!!.lastIndexOf(".")
    return if (lastDotInd != -1) {
        val ext = url.substring(lastDotInd + 1)
        ext == "png" || ext == "jpg" || ext == "jpeg"
    } else {
        false
    }
}

/**
 * Glide shows the placeholder while the image loads and the broken-image drawable if loading
 * fails.
 */
fun loadImage(context: Context, url: String, view: ImageView) {
    Glide.with(context)
        .load(url)
        .placeholder(R.drawable.ic_image_ym)
        .error(R.drawable.ic_broken_image_ym)
        .into(view)
}

@JvmName("loadImageWith")
fun Context.loadImage(url: String, view: ImageView) = loadImage(this, url, view)

/**
 * Reports whether any tag-like span exists; quoted sections inside the brackets may contain '>',
 * so "<b>" matches and "a < b" does not.
 */
fun hasHTMLTags(text: String): Boolean {
    val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    val pattern = Pattern.compile(HTML_PATTERN)
    val matcher = pattern.matcher(text)
    return matcher.find()
}

/**
 * Source names are compared against localized string resources at run time; the first match wins,
 * both Facebook sources share one icon, and unknown sources give null.
 */
fun getSourceImage(source: String, context: Context): Int? {
    return when (source) {
        context.getString(R.string.ym_source_ym) -> R.drawable.ic_ym
        context.getString(R.string.ym_source_fb) -> R.drawable.ic_fb_ym
        context.getString(R.string.ym_source_fb_comment) -> R.drawable.ic_fb_ym
        context.getString(R.string.ym_source_voice) -> R.drawable.ic_voice_ym
        context.getString(R.string.ym_source_email) -> R.drawable.ic_email_ym
        context.getString(R.string.ym_source_whatsapp) -> R.drawable.ic_whatsapp_ym
        context.getString(R.string.ym_source_viber) -> R.drawable.ic_viber_ym
        context.getString(R.string.ym_source_alexa) -> R.drawable.ic_alexa_ym
        context.getString(R.string.ym_source_telegram) -> R.drawable.ic_telegram_ym
        context.getString(R.string.ym_source_skype) -> R.drawable.ic_skype_ym
        context.getString(R.string.ym_source_slack) -> R.drawable.ic_slack_ym
        context.getString(R.string.ym_source_hangout) -> R.drawable.ic_hangout_ym
        context.getString(R.string.ym_source_lync) -> R.drawable.ic_lync_ym
        context.getString(R.string.ym_source_line) -> R.drawable.ic_line_ym
        context.getString(R.string.ym_source_zolo) -> R.drawable.ic_zolo_ym
        else -> null
    }
}

/**
 * Builds the list sheet and shows it at once; the returned dialog lets the caller dismiss it, for
 * example from the click listener.
 */
fun showBottomSheet(
    context: Context,
    items: List<BottomSheetModel>,
    listener: YmBottomSheetClickListener
): BottomSheetDialog {
    val binding = DataBindingUtil.inflate<BottomSheetDialogBinding>(
        LayoutInflater.from(context),
        R.layout.bottom_sheet_dialog,
        null,
        false
    )
    val view = binding.root
    binding.recyclerView.setHasFixedSize(true)
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    val adapter = YmBottomSheetAdapter(items, listener)
    binding.recyclerView.adapter = adapter

    val bottomSheetDialog = BottomSheetDialog(context)
    bottomSheetDialog.setContentView(view)
    bottomSheetDialog.show()
    return bottomSheetDialog
}

/**
 * The error layout has three states: retry visible (this one), checking spinner visible, or both
 * hidden.
 */
fun hideErrLayoutLoadingButton(errLayoutBinding: LayoutErrViewBinding) {
    errLayoutBinding.checkingInternet.visibility = View.GONE
    errLayoutBinding.retryButton.visibility = View.VISIBLE
}

@JvmName("hideLoadingButtonOf")
fun LayoutErrViewBinding.hideErrLayoutLoadingButton() = hideErrLayoutLoadingButton(this)

fun showErrLayoutLoadingButton(errLayoutBinding: LayoutErrViewBinding) {
    errLayoutBinding.checkingInternet.visibility = View.VISIBLE
    errLayoutBinding.retryButton.visibility = View.GONE
}

@JvmName("showLoadingButtonOf")
fun LayoutErrViewBinding.showErrLayoutLoadingButton() = showErrLayoutLoadingButton(this)

fun hideErrLayoutAllViews(errLayoutBinding: LayoutErrViewBinding) {
    errLayoutBinding.checkingInternet.visibility = View.GONE
    errLayoutBinding.retryButton.visibility = View.GONE
}

@JvmName("hideAllViewsOf")
fun LayoutErrViewBinding.hideErrLayoutAllViews() = hideErrLayoutAllViews(this)

// Drops the decimal part when it holds only zeros
fun trimUnnecessaryZeros(number: String): String {
    val zeroRegex = "0+".toRegex()
    val stringPieces = number.split(".")
    return if (stringPieces.size == 2 && zeroRegex.matches(stringPieces[1])) {
        stringPieces[0]
    } else number
}

fun getFormattedTimeInMin(time: Long): String {
    // -1 marks an unknown duration; otherwise millis are floored to whole minutes, so 150000 gives
    // "2 m".
    if (time == -1L) return "- m"
    val timeInMin = time / 1000 / 60
    return "$timeInMin m"
}

fun getFormattedTimeInSecond(time: Long): String {
    // Same -1 rule as the minute form; 2500 ms floors to "2 s".
    if (time == -1L) return "- s"
    val timeInSec = time / 1000
    return "$timeInSec s"
}

/**
 * Any exception from the input method service is printed and swallowed, so this call never throws.
 */
fun hideSoftKeyBoard(context: Context, view: View) {
    try {
        val imm: InputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Builds a chat list row from an XMPP message; it returns null when the ticket id is missing, the
 * sender type is not one of three known kinds, or no text, image or event text exists.
 */
fun getTicketDataForListFromXmpp(model: YmXMPPMessageModel): Ticket? {
    val ticket = Ticket()
    if (isNullOrEmpty(model.ticketId)) return null
    ticket.ticketId = model.ticketId

    val type = model.type
    if (type == "sender" ||
        type == "collaborator" ||
        type == "support"
    ) {
        // "support" passes the check above but leaves lastMessageType unset.
        when (type) {
            "sender" -> {
                ticket.lastMessageType = "USER"
            }

            "collaborator" -> {
                ticket.lastMessageType = ROLE_AGENT
            }
        }
    } else return null

    val message = model.data?.message
    val image = model.data?.image

    // Preview text priority is message text, then an attachment label for images, then the message
    // inside an event.
    if (!isNullOrEmpty(message)) {
        ticket.lastMessage = message
    } else if (!isNullOrEmpty(image)) {
        ticket.lastMessage = "\uD83D\uDCCE attachment"
    } else {
        if (isNullOrEmpty(model.data?.event?.data?.message)) return null
        else {
            ticket.lastMessage = model.data?.event?.data?.message
        }
    }

    // Contact falls back from the message, to the event's contact, to one built only from the
    // agent id, so the ticket always has a contact.
    var contact = model.contact
    if (contact == null) contact = model.data?.event?.data?.contact

    if (contact == null) contact = Contact(agentId = model.agentId)

    ticket.contact = contact
    ticket.botId = SessionService.getBotId()
    ticket.uid = model.uid
    ticket.source = model.source
    ticket.updated = getCurrentDateTimeInIsoString()
    return ticket
}

/**
 * Returns null unless the ticket has an id, uid and contact and is assigned to the logged-in user
 * name, so other agents' tickets never produce a notification.
 */
fun createTicket(model: YmTicketCreateModel): Ticket? {
    val ticket = Ticket()
    if (isNullOrEmpty(model.ticketId) || isNullOrEmpty(model.uid) || isNullOrEmpty(model.contact)) return null
    if (SessionService.getUserName() != model.assignedTo) return null
    ticket.ticketId = model.ticketId
    ticket.uid = model.uid
    ticket.updated = getCurrentDateTimeInIsoString()
    // When the event carries no text, this fixed preview is used; isNewMessage marks the row as
    // unread.
    ticket.lastMessage = model.data ?: "New ticket assigned"
    ticket.contact = model.contact
    ticket.source = model.source
    ticket.priority = model.priority
    ticket.botId = SessionService.getBotId()
    ticket.isNewMessage = true
    return ticket
}

/**
 * The whole message payload is stored as JSON in message, and the sender type is mapped to BOT,
 * USER, NOTE or AGENT.
 */
fun getConversationDataModel(model: YmXMPPMessageModel): ConversationDataModel {
    val dataModel = ConversationDataModel()
    dataModel.id = model.data?._id
    dataModel.uid = model.uid
    dataModel.message = getStringForObject(model.data)
    dataModel.agentId = model.agentId
    dataModel.updated = getCurrentDateTimeInIsoString()
    dataModel.messageType = when (model.type) {
        "support" -> "BOT"
        "sender" -> "USER"
        else -> {
            if (!isNullOrEmpty(model.messageType) && CONTENT_TYPE_NOTE == model.messageType) CONTENT_TYPE_NOTE
            else ROLE_AGENT
        }
    }
    return dataModel
}

// Creates and displays a notification
private fun sendNotification(
    applicationContext: Context,
    title: String,
    message: String,
    data: String
) {
    // SINGLE_TOP with CLEAR_TOP reuses an open ChatActivity instead of stacking another one.
    val intent = Intent(applicationContext, ChatActivity::class.java)
        .putExtra(TICKET_DATA, data)
        .putExtra(SOURCE, ASSIGNED)
        .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP }
    // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one PendingIntent
    // whose extras are replaced by the latest ticket; FLAG_IMMUTABLE is required on API 31 and
    // later.
    val pendingIntent = PendingIntent.getActivity(
        applicationContext,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val builder =
        NotificationCompat.Builder(
            applicationContext,
            YM_NOTIFICATION_CHANNEL_ID
        ).run {
            setSmallIcon(R.drawable.ym_notification_icon)
            color = ContextCompat.getColor(applicationContext, R.color.ym_accent_color)
            setContentTitle(title)
            setContentText(message)
            priority = NotificationCompat.PRIORITY_HIGH
            setContentIntent(pendingIntent)
            setGroup(YM_NOTIFICATION_GROUP_NAME)
            setAutoCancel(true)
        }

    val notificationManager = NotificationManagerCompat.from(applicationContext)
    // The fixed id 0 makes each new notification replace the previous one instead of adding
    // another.
    notificationManager.notify(0, builder.build())
}

/**
 * Sent through LocalBroadcastManager, so only receivers registered in this app process receive it.
 */
fun broadcastEvent(context: Context, type: String, data: String) {
    val intent = Intent("ai.yellow.support.MESSAGE_RECEIVED")
    intent.putExtra(YM_MESSAGE_TYPE, type)
    intent.putExtra(YM_MESSAGE_DATA, data)
    LocalBroadcastManager.getInstance(context.applicationContext)
        .sendBroadcast(intent)
}

fun sendYmTicketCreateNotification(
    context: Context,
    title: String,
    message: String,
    model: YmTicketCreateModel
) {
    // A null ticket serializes to null, so the check below stops both rejected tickets and failed
    // serialization.
    val ticket = createTicket(model)
    val ticketJson = getStringForObject(ticket)

    if (isNullOrEmpty(ticket) || isNullOrEmpty(ticketJson)) return

    sendNotification(context, title, message, ticketJson!!)
}

/**
 * This and the following helpers rebuild the ticket on each call, so title and body follow the
 * same acceptance rules as the notification itself.
 */
fun getTicketCreateNotificationTitle(model: YmTicketCreateModel): String? {
    val ticket = createTicket(model)
    return getNotificationTitle(ticket)
}

fun getTicketCreateNotificationMessage(model: YmTicketCreateModel): String? {
    val ticket = createTicket(model)
    return getNotificationBody(ticket)
}

fun getTicketUpdateNotificationTitle(model: YmXMPPMessageModel): String? {
    val ticket = getTicketDataForListFromXmpp(model)
    return getNotificationTitle(ticket)
}

fun getTicketUpdateNotificationMessage(model: YmXMPPMessageModel): String? {
    val ticket = getTicketDataForListFromXmpp(model)
    return getNotificationBody(ticket)
}

/**
 * The title is the contact name and the body is the last message preview, either of which can be
 * null.
 */
fun getNotificationTitle(ticket: Ticket?): String? {
    return ticket?.contact?.name
}

fun getNotificationBody(ticket: Ticket?): String? {
    return ticket?.lastMessage
}

/**
 * Mirrors sendYmTicketCreateNotification for message updates, using the XMPP ticket builder.
 */
fun sendYmTicketUpdateNotification(
    context: Context,
    title: String,
    message: String,
    model: YmXMPPMessageModel
) {
    val ticket = getTicketDataForListFromXmpp(model)
    val ticketJson = getStringForObject(ticket)
    if (isNullOrEmpty(ticket) || isNullOrEmpty(ticketJson)) return
    sendNotification(context, title, message, ticketJson!!)
}

/**
 * Any bot role containing ADMIN or DEVELOPER counts as admin, so a role such as "BOT_DEVELOPER"
 * gives ROLE_ADMIN; otherwise ROLE_AGENT.
 */
fun getAgentRole(): String {
    return SessionService.getBotRole().find { it.contains(ROLE_ADMIN) || it.contains(
        ROLE_DEVELOPER
    ) }?.let { ROLE_ADMIN } ?: ROLE_AGENT
}

/**
 * True when any non-null collaborator's username equals the session user name.
 */
fun isCollaborator(ticket: Ticket): Boolean {
    val userName = SessionService.getUserName()
    return !isNullOrEmpty(ticket.collaborators
        ?.filterNotNull()
        ?.find { userName == it.username })
}

fun isAppInBackground(): Boolean {
    // An unknown state (null) is treated as background.
    return SessionService.isAppInBackground ?: true
}

fun isUserOnAssignedChatListPage(): Boolean {
    return SessionService.currentContext == CurrentContext.ASSIGNED_VIEW
}

fun isUserOnConversationPage(): Boolean {
    return SessionService.currentContext == CurrentContext.CHAT_VIEW
}

/**
 * The push title and body are shown as given; only the data map is turned into the ticket JSON
 * that the notification opens.
 */
fun handleNotificationFromFcm(context: Context, title: String, body: String, data: Map<String, String>) {
    getTicketDataFromMap(data)?.let {
        if (isNullOrEmpty(it)) return
        sendNotification(context.applicationContext, title, body, it)
    }
}

/**
 * All four required keys must be present and the id, uid and bot id must be non-empty; a missing
 * source becomes an empty string and a missing sentAt becomes the current time.
 */
private fun getTicketDataFromMap(data: Map<String, Any?>): String? {
    if (!data.containsKey(KEY_TICKET_ID) ||
        !data.containsKey(KEY_TICKET_UID) ||
        !data.containsKey(KEY_TICKET_SOURCE) ||
        !data.containsKey(KEY_TICKET_BOT_ID)
    ) return null
    val ticketId = data[KEY_TICKET_ID]
    val ticketUid = data[KEY_TICKET_UID]
    val ticketSrc = data[KEY_TICKET_SOURCE]
    val ticketBotId = data[KEY_TICKET_BOT_ID]
    val ticketSentAt = data[KEY_TICKET_SENT_AT]

    if (isNullOrEmpty(ticketId) || isNullOrEmpty(ticketUid) || isNullOrEmpty(ticketBotId)) return null

    val ticket = Ticket()
    ticket.ticketId = ticketId.toString()
    ticket.uid = ticketUid.toString()
    ticket.source = ticketSrc?.toString() ?: ""
    ticket.updated = ticketSentAt?.toString() ?: getCurrentDateTimeInIsoString()
    ticket.botId = ticketBotId.toString()
    return getStringForObject(ticket)
}

fun showChatView(context: Context, data: Map<String, Any?>) {
    // A non-empty call join URL takes precedence and opens the incoming video screen; otherwise
    // the ticket chat is opened when ticket data can be built.
    if (data.containsKey(KEY_CALL_JOIN_URL) && !isNullOrEmpty(data[KEY_CALL_JOIN_URL])) {
        val ticketId = data[KEY_TICKET_ID]?.toString() ?: ""
        val ticketData = getTicketDataFromMap(data)
        val callJoinUrl = data[KEY_CALL_JOIN_URL].toString()
        val callTitle = context.getString(R.string.ym_title_alert)
        // Uses a generic call message when no ticket id was sent, and otherwise one that includes
        // the id.
        val callMessage = if (isNullOrEmpty(ticketId)) context.getString(R.string.ym_message_incoming_call)
            else context.getString(R.string.ym_msg_incoming_call_ticket_id, ticketId)
        val callIntent = Intent(context, YmIncomingVideoActivity::class.java)
            callIntent.apply {
            putExtra(YM_CALL_TITLE, callTitle)
            putExtra(YM_CALL_MESSAGE, callMessage)
            putExtra(KEY_CALL_JOIN_URL, callJoinUrl)
            putExtra(TICKET_DATA, ticketData)
            // NEW_TASK lets this start from a non-activity context such as a push service.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    } else {
        val ticketData = getTicketDataFromMap(data)
        if (!isNullOrEmpty(ticketData)) {
            navigateToChatActivity(context, ticketData!!, ASSIGNED)
        }
    }
}

/**
 * Failures such as having no app to handle the URL are swallowed, so the call does nothing in that
 * case.
 */
fun openBrowser(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        context.startActivity(intent)
    } catch (ex: Exception) {
    }
}

@JvmName("openBrowserFrom")
fun Context.openBrowser(url: String) = openBrowser(this, url)

fun openImagePreview(context: Context, data: String) {
    // NEW_TASK allows starting the preview from any context, not only an activity.
    val intent = Intent(context, YmImagePreviewActivity::class.java)
    intent.putExtra(KEY_IMAGE_URL, data)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
