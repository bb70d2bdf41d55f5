package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Video-call parameters of a ticket; the call needs meetingData and the agent's token.
 */
@Parcelize
data class DyteParams(
    val organizationId: String? = null,
    val agentAuthToken: String? = null,
    val meetingData: MeetingData? = null
) : Parcelable {

    /**
     * The meeting room of the call and the organization that owns it.
     */
    @Parcelize
    data class MeetingData(
        val organizationId: String? = null,
        val roomName: String? = null
    ) : Parcelable
}
