/*
 * Receives the transfer dialog's result: both checkbox states plus the group type, or a cancel.
 */
package com.britefen.ui.ticketaction.transfer.confirmdialog

import com.britefen.ui.agentgroup.AgentGroupType

interface TransferChatConfirmDialogListener {
    fun onTransfer(addMeToCollaborator : Boolean,asCurrentAssignedToCollaborator :Boolean,type: AgentGroupType)
    fun onCancel()
}
