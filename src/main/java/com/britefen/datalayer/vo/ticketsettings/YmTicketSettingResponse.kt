/*
 * Parcelable pairing of ticket settings with a collaborator agent profile, either of which may be
 * null.
 */
package com.britefen.datalayer.vo.ticketsettings

import android.os.Parcelable
import com.britefen.datalayer.vo.CollaboratorProfile
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmTicketSettingResponse (
    val settings : Settings? = null,
    val agentProfile : CollaboratorProfile? = null
) : Parcelable
