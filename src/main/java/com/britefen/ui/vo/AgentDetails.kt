/*
 * A parcelable agent record holding the XMPP username, name and username, each defaulting to null.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgentDetails(
    val xmppUsername: String? = null,
    val name: String? = null,
    val username: String? = null
) : Parcelable
