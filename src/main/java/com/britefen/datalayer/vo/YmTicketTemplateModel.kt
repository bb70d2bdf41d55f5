/*
 * Holds an immutable, Parcelable template record whose fields are all nullable and default to
 * null, so missing JSON keys leave them null.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmTicketTemplateModel(
    val agentId: String? = null,
    val created: String? = null,
    @SerializedName("__v")
    val v: Int? = null,
    @SerializedName("_id")
    val id: String? = null,
    val tag: String? = null,
    val text: String? = null,
    val botId: String? = null,
    val type: String? = null,
    val updated: String? = null,
    val fileType: String? = null,
    val url: String? = null
): Parcelable
