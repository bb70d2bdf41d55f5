/*
 * Holds one contact's phone, name, email and agent id as a Parcelable value, each nullable and
 * defaulting to null.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contact (val phone: String? = null,
                    val name: String? = null,
                    val email: String? = null,
                    val agentId: String? = null) : Parcelable
