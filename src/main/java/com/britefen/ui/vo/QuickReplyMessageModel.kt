package com.britefen.ui.vo

class QuickReplyMessageModel : MessageContent() {
    var quickReplies: QuickReplyMessage? = null
    override fun getMessageType() = "quick_reply"
    /**
     * Returns null until quickReplies is assigned after construction.
     */
    override fun getMessageData() = quickReplies
}
