/*
 * Pairs a required bot id and email in one Parcelable value.
 */
package com.britefen.datalayer.vo.session

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmCreateSessionRequestModel(
    val botId: String,
    val email: String
) : Parcelable
