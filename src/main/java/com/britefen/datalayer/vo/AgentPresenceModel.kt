/*
 * Pairs a username with a status, both reassignable because they are var.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * referer is "mobileapp" unless the caller passes another value.
 */
@Parcelize
data class AgentPresenceModel(
    var xmppUsername: String,
    var status: String,
    val referer: String = "mobileapp"
) : Parcelable
