/*
 * Single-method listener that a collaborator row calls when tapped, passing the row's binding so
 * the receiver can update that row.
 */
package com.britefen.ui.ticketInfo.collaborators

import com.britefen.ui.databinding.ItemCollaboratorBinding
import com.britefen.ui.vo.CollaboratorStatusModel

fun interface CollaboratorsCallback {
    fun onSelectCollaborator(
        collaboratorStatusModel: CollaboratorStatusModel,
        selectedLayout: ItemCollaboratorBinding
    )
}
