/*
 * Three options for custom-details handling: close a ticket, transfer it, or none.
 */
package com.britefen.ui.ticketInfo.customfields

enum class CustomDetailsHandlingType {
    CLOSE_TICKET,
    TRANSFER_TICKET,
    NONE
}
