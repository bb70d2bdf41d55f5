package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The bot's name, title and description, used to fill canned responses.
 */
@Parcelize
data class BotMapping(
    val botDesc: String? = null,
    val botName: String? = null,
    val botTitle: String? = null
) : Parcelable
