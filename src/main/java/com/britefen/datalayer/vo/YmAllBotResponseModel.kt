/*
 * Pairs a nullable, mutable list of possibly null BotMapping entries with an optional botCount,
 * made Parcelable by Parcelize.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmAllBotResponseModel(
    val botMappings: MutableList<BotMapping?>? = null,

    val botCount: Int? = null

):Parcelable
