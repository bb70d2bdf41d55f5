/*
 * Plain value object pairing a ticket with a group code; both keep flags default to false.
 */
package com.britefen.datalayer.vo

data class YmReassignTicketToGroupModel(
    val ticketId: String,
    val groupCode: String,
    val keepCollaborator: Boolean = false,
    val keepOldAssignedAgentAsCollaborator: Boolean = false
)
