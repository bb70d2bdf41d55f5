/*
 * Carries an optional username and password as one Parcelable value.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Credential(
    val username: String? = null,
    val password: String? = null
) :  Parcelable
