/*
 * Marker class with no fields; its type alone carries the event.
 */
package com.britefen.ui.xmpp.event

class CloseConnectionEvent
