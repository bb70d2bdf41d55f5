/*
 * Parcelable model that Gson fills from JSON, reading tokenValue from the auth_token key; absent
 * keys stay null.
 */
package com.britefen.datalayer.vo.session

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmCreateSessionResponse(
    val details: Details? = null,
    val botId: String? = null,
    @SerializedName("auth_token")
    val tokenValue: String? = null
) : Parcelable
