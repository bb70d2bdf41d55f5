/*
 * Abstract base that pairs a type string with untyped data, and subclasses supply both.
 */
package com.britefen.ui.vo

abstract class MessageContent() {
    abstract val messageType: String
    abstract val messageData: Any?
}
