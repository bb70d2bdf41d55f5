/*
 * Pairs an optional recording flag with an optional storage type, both null when absent.
 */
package com.britefen.datalayer.vo.ticketsettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallRecordingConfig(
    val record: Boolean? = null,
    val storageType: String? = null
) : Parcelable
