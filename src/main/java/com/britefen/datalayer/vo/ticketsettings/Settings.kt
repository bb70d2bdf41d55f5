/*
 * Ticket settings as an immutable Parcelable value, where every field is nullable and defaults to
 * null, so any setting absent from the source stays null rather than taking a default.
 */
package com.britefen.datalayer.vo.ticketsettings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.britefen.datalayer.vo.CustomFieldData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each nested type here
 * must itself be parcelable; only id has a Gson name override, mapping the JSON key "_id".
 */
@Parcelize
data class Settings(
    val webrtcProvider: String? = null,
    val enableCollaboration: Boolean? = null,
    val customFields: Map<String, CustomFieldData>? = null,
    val agentActions: Map<String, AgentAction>? = null,
    val agentUiConfiguration: List<AgentUiConfigurationItem?>? = null,
    val botId: String? = null,
    val callRecordingConfig: CallRecordingConfig? = null,
    val closeTicketOptionsRequiredTocloseTicket: Boolean? = null,
    val tags: List<String>? = null,
    val closeTicketOptions: List<CloseTicketOption>? = null,
    val customFieldsNameIdMap: List<CustomFieldMapping>? = null,
    @SerializedName("_id")
    val id: String? = null
) : Parcelable
