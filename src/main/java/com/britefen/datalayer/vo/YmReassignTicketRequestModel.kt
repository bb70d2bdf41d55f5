/*
 * Plain value object pairing a ticket with an agent; both keep flags default to false.
 */
package com.britefen.datalayer.vo

data class YmReassignTicketRequestModel(
    val ticketId: String,
    val agentId: String,
    val keepCollaborator: Boolean = false,
    val keepOldAssignedAgentAsCollaborator: Boolean = false
)
