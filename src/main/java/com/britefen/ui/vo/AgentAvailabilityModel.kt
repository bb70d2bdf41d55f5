/*
 * Parcelable agent availability counts, held as strings that each default to "-" when not given.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgentAvailabilityModel(
    val available: String = "-",
    val busy: String = "-",
    val away: String = "-",
    val total: String = "-"
) : Parcelable
