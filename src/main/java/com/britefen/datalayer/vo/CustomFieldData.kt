/*
 * Holds one custom field definition that Gson reads from JSON and that, being Parcelable, can
 * travel in Android Bundles.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so absent keys leave null; radioButtons is the
 * only property read from a differently spelled key, "radiobuttons".
 */
@Parcelize
data class CustomFieldData(
    val checkboxes: List<String>? = null,
    val requiredToCloseTicket: Boolean? = null,
    val name: String? = null,
    val description: String? = null,
    val requiredToTransferTicket: Boolean? = null,
    val type: String? = null,
    @SerializedName("radiobuttons") val radioButtons: List<String>? = null,
    val requiredToCreateTicket: Boolean? = null,
    val tags: List<String>? = null
):Parcelable
