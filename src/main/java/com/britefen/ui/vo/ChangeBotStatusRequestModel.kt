/*
 * Parcelable request that sets a bot's Boolean status for a uid and source.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeBotStatusRequestModel(
    val botId: String,
    val uid: String,
    val source: String,
    val status: Boolean,
) : Parcelable
