/*
 * Describes a named group with online and ticket counts and two user lists, parcelable.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * allUsers may contain null User entries, while onlineUsers holds strings; both lists are mutable.
 */
@Parcelize
data class AgentGroup(

    val onlineCount: Int? = null,

    val activeTicketCount: Int? = null,

    val code: String? = null,

    val allUsers: MutableList<User?>? = null,

    val name: String? = null,

    val onlineUsers: MutableList<String>? = null,

    ) : Parcelable
