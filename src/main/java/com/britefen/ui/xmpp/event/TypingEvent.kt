package com.britefen.ui.xmpp.event

/**
 * Whether the user [uid] is typing. As a data class, two events with equal values compare equal.
 */
data class TypingEvent(val uid: String, val typing: Boolean)
