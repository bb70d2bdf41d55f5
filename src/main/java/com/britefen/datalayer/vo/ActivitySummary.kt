/*
 * Holds three status counts that Gson reads from JSON and Parcelize passes between components.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each uppercase JSON key maps to a nullable Int, so a missing key leaves null.
 */
@Parcelize
data class ActivitySummary(

    @field:SerializedName("AVAILABLE")
    val available: Int? = null,

    @field:SerializedName("ACTIVE")
    val active: Int? = null,

    @field:SerializedName("BUSY")
    val busy: Int? = null,

    ) : Parcelable
