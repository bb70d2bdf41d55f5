/*
 * Carries optional on/off display and feature flags plus an identifier and username; Gson fills it
 * from JSON, and Parcelize lets Android components pass it.
 */
package com.britefen.datalayer.vo.ticketsettings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a flag missing from the JSON stays null rather
 * than false, and callers must decide what null means.
 */
@Parcelize
data class AgentUiConfigurationItem(
    val userLocationVisibility: Boolean? = null,
    val userActivityVisibility: Boolean? = null,
    val showBotAttachments: Boolean? = null,
    val showWhatsAppNumber: Boolean? = null,
    val chatTranscriptDownloadVisibility: Boolean? = null,
    val agentUsername: String? = null,
    val enableEmoji: Boolean? = null,
    val ticketReportDownloadVisibility: Boolean? = null,
    val enableAttachments: Boolean? = null,
    @SerializedName("_id")
    val id: String? = null,
    val publicChatUrlVisibility: Boolean? = null,
    val enablePauseBot: Boolean? = null
) : Parcelable
