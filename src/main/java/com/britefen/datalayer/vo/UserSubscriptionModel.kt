package com.britefen.datalayer.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * User Subscription model data
 */
@Parcelize
data class UserSubscriptionModel(

    @SerializedName("owner_id")
    val ownerId: Int? = null,

    var id: Int? = null,
    val plan: Map<String, @RawValue Any>? = null
): Parcelable
