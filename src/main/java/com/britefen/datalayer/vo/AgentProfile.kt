/*
 * Holds an agent's account details and chat, WebRTC and VoIP identity, read from JSON by Gson and
 * passed between Android components as a Parcelable; every field is nullable with a null default,
 * so keys missing from the JSON stay null.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, including the mutable isOffline, into the parcel.
 */
@Parcelize
data class AgentProfile(
    val owner: String? = null,
    val description: String? = null,
    @SerializedName("profile_picture")
    val profilePicture: String? = null,
    @SerializedName("xmpp_username")
    val xmppUsername: String? = null,
    @SerializedName("webrtc_username")
    val webrtcUsername: String? = null,
    @SerializedName("max_conn_tickets")
    val maxConnTickets: Int? = null,
    @SerializedName("voip_password")
    val voipPassword: String? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    val name: String? = null,
    val id: Int? = null,
    @SerializedName("voip_username")
    val voipUsername: String? = null,
    val email: String? = null,
    val username: String? = null,
    var isOffline : Boolean? = null
): Parcelable
