/*
 * Each request only sets a bot-id LiveData, and switchMap turns it into a fresh load from the data
 * layer, dropping the previous source so only the latest request reports. The forever observers
 * added in init keep both chains active and copy each SUCCESS into the prev fields. onCleared
 * detaches those observers.
 */
package com.britefen.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.britefen.datalayer.getTags as loadTags
import com.britefen.datalayer.getTicketSettings
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.Status
import com.britefen.datalayer.vo.ticketsettings.YmTicketSettingResponse

/**
 * Holds the bot's ticket settings and tags for a chat. It is scoped to the activity, so the
 * conversation and ticket-info screens share one instance and reuse what was loaded.
 */
class ChatViewModel : ViewModel() {

    private val settingsBotId = MutableLiveData<String>()

    private val tagsBotId = MutableLiveData<String>()

    /**
     * Settings from the last successful load, or null before one. Screens that do not observe
     * [getAgentSettings] read them here.
     */
    var prevAgentSettings: YmTicketSettingResponse? = null
        private set

    /**
     * Tags from the last successful load, or null before one.
     */
    var prevTags: List<String>? = null
        private set

    /**
     * Bot of the ticket last shown in chat details, set through [setBotId].
     */
    var prevBotId: String? = null
        private set

    private val agentSettingsRes: LiveData<Resource<YmTicketSettingResponse>> =
        Transformations.switchMap(settingsBotId) { getTicketSettings(it) }

    /**
     * Result of the last [getTags] request.
     */
    val tagsRes: LiveData<Resource<List<String>>> =
        Transformations.switchMap(tagsBotId) { loadTags(it) }

    // Kept observed for the life of the model, so the caches fill even when no screen observes,
    // as when the reopen screen only requests and then reads the cache.
    private val settingsCache = Observer<Resource<YmTicketSettingResponse>> {
        // Loading and error results leave the cache unchanged, so a failed reload still shows the
        // earlier settings; a SUCCESS without data does set it to null.
        if (it?.status == Status.SUCCESS) {
            prevAgentSettings = it.data
        }
    }

    private val tagsCache = Observer<Resource<List<String>>> {
        if (it?.status == Status.SUCCESS) {
            prevTags = it.data
        }
    }

    init {
        // observeForever must run on the main thread, so the model has to be created there.
        agentSettingsRes.observeForever(settingsCache)
        tagsRes.observeForever(tagsCache)
    }

    /**
     * Loads the ticket settings of [botId]; the result arrives through [getAgentSettings].
     */
    fun getAgentSettings(botId: String) {
        // setValue must be called on the main thread. Because init already attached a forever
        // observer, setting the id starts the load at once.
        settingsBotId.value = botId
    }

    /**
     * Result of the last settings request.
     */
    fun getAgentSettings(): LiveData<Resource<YmTicketSettingResponse>> = agentSettingsRes

    /**
     * Loads the tags of [botId]; the result arrives through [tagsRes].
     */
    fun getTags(botId: String) {
        tagsBotId.value = botId
    }

    /**
     * Records the bot whose ticket is shown, read back as [prevBotId].
     */
    fun setBotId(botId: String) {
        prevBotId = botId
    }

    override fun onCleared() {
        // Without this removal, the forever observers would keep the sources, and through them
        // this model, referenced after the screens are gone.
        agentSettingsRes.removeObserver(settingsCache)
        tagsRes.removeObserver(tagsCache)
        super.onCleared()
    }
}
