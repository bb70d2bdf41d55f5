/*
 * Profile record read from JSON by Gson and made Parcelable by Parcelize; every field is nullable
 * and defaults to null.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON keys _id and __v land in id and v.
 */
@Parcelize
data class TicketUserProfile(
    @SerializedName("_id")
    val id: String? = null,
    val uid: String? = null,
    val bot: String? = null,
    val platform: String? = null,
    val data: Data? = null,
    val firstTime: Boolean? = null,
    val session: Data? = null,
    val created: String? = null,
    val updated: String? = null,
    @SerializedName("__v")
    val v: String? = null
) : Parcelable
