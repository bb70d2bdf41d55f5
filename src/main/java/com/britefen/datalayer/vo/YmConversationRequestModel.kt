/*
 * Parcelable value object holding bot and ticket identifiers plus an offset and limit paging
 * window.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmConversationRequestModel(
    val botId: String,
    val ticketUid: String,
    val ticketId: String,
    val offset: Int,
    val limit: Int
): Parcelable
