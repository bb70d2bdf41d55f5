/*
 * Parcelable carrier for lists of removed and added agents, a contact and a message.
 */
package com.britefen.ui.vo

import android.os.Parcelable
import com.britefen.datalayer.vo.Contact
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so any subset may be given.
 */
@Parcelize
data class Data constructor(
    val removed: List<AgentDetails>? = null,
    val added: List<AgentDetails>? = null,
    val contact: Contact? = null,
    val message: String? = null
) : Parcelable
