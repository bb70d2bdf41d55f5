/*
 * Holds one connection record that Gson reads from JSON and Parcelize passes between Android
 * components.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills id from the "_id" key, and any absent field stays null.
 */
@Parcelize
data class ActiveConnection(

    val xid: String? = null,

    val resource: String? = null,

    @field:SerializedName("_id")
    val id: String? = null,

    val type: String? = null,

    val timestamp: String? = null
) : Parcelable
