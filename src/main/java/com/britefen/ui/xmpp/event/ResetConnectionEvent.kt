/*
 * Marker class with no fields; each instance is interchangeable, carrying no data.
 */
package com.britefen.ui.xmpp.event

class ResetConnectionEvent
