/*
 * Wraps one YmXMPPMessageModel; data-class equality and hashing follow that message.
 */
package com.britefen.ui.xmpp.event

import com.britefen.ui.xmpp.model.YmXMPPMessageModel

data class MessageReceivedEvent(val message: YmXMPPMessageModel)
