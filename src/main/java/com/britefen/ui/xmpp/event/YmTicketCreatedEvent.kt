/*
 * Wraps one YmTicketCreateModel; data-class equality and hashing follow that single field.
 */
package com.britefen.ui.xmpp.event

import com.britefen.ui.xmpp.model.YmTicketCreateModel

data class YmTicketCreatedEvent(val message: YmTicketCreateModel)
