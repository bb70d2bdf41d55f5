/*
 * Account record with grants, roles and subscription, made Parcelable so Android components can
 * pass it between them.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any subset can be supplied.
 */
@Parcelize
data class User(
    val grants: List<Grants>? = null,
    val lastLoginTime: String? = null,
    val proPic: String? = null,
    val roles: List<Roles>? = null,
    val name: String? = null,
    val id: Int? = null,
    val xmppPassword: String? = null,
    val email: String? = null,
    val username: String? = null,
    val subscription: UserSubscriptionModel? = null,
):Parcelable
