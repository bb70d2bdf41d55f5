/*
 * Parcelable model of an agent action holding two flags, a description and steps, each defaulting
 * to null.
 */
package com.britefen.datalayer.vo.ticketsettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgentAction(
    val shortcut: Boolean? = null,
    val action: Boolean? = null,
    val description: String? = null,
    val steps: List<Step>? = null
) : Parcelable
