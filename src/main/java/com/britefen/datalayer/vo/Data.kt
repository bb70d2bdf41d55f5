package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the end user is and what device they use; userAgent defaults to an empty one.
 */
@Parcelize
data class Data(
    val city: String? = null,
    val country: String? = null,
    val userAgent: UserAgent = UserAgent()
) : Parcelable
