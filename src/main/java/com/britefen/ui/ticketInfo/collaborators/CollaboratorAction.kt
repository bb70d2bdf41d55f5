/*
 * Names the two operations on a collaborator: add or remove.
 */
package com.britefen.ui.ticketInfo.collaborators

internal enum class CollaboratorAction {
    ADD, REMOVE
}
