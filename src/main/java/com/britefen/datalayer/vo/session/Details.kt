/*
 * Carries optional user profile details, including roles, bot id and password expiry, as one
 * Parcelable value.
 */
package com.britefen.datalayer.vo.session

import android.os.Parcelable
import com.britefen.datalayer.vo.Roles
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null.
 */
@Parcelize
data class Details(
    val passwordExpiry: String? = null,
    val proPic: String? = null,
    val roles: List<Roles>? = null,
    val name: String? = null,
    val id: Int? = null,
    val botId: String? = null,
    val email: String? = null,
    val username: String? = null
) : Parcelable
