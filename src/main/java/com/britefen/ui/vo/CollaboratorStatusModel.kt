package com.britefen.ui.vo

import android.os.Parcelable
import com.britefen.datalayer.vo.AgentProfile
import kotlinx.parcelize.Parcelize

/**
 * This data class will hold an agent profile and
 * information on whether the agent is an assigned collaborator or not.
 * @param agentProfile Information of the agent
 * @param isAssignedCollaborator States whether the agent is an assigned collaborator
 */
@Parcelize
data class CollaboratorStatusModel(
    val agentProfile: AgentProfile,
    val isAssignedCollaborator: Boolean
) : Parcelable
