/*
 * Message content of type quick_reply whose data is the quickReplies payload.
 */
package com.britefen.ui.vo

class QuickReplyMessageModel : MessageContent() {
    var quickReplies: QuickReplyMessage? = null
    override val messageType = "quick_reply"
    /**
     * This is a getter, so each read returns the current quickReplies value.
     */
    override val messageData get() = quickReplies
}
