/*
 * Holds optional browser, OS, platform, source and device strings, each defaulting to null, made
 * Parcelable by Parcelize.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAgent(
    val browser: String?=null,
    val os: String?=null,
    val platform: String?=null,
    val source: String?=null,
    val device: String?=null
) : Parcelable
