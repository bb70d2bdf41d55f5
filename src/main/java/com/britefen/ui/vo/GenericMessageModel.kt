/*
 * Holds the optional parts a message can carry and derives a type label from them through
 * messageType. Every read of messageType recomputes the label from the current field values,
 * because all fields stay mutable.
 */
package com.britefen.ui.vo

import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.FileOption

class GenericMessageModel {
    var quickReplies: QuickReplyMessage? = null
    var cards: List<CardMessage>? = null
    var file: String? = null
    var image: String? = null
    var video: VideoMessage? = null
    var webView: WebViewMessage? = null
    var message: String? = null
    var event: EventMessage? = null
    var text: String? = null
    var options: FileOption? = null

    // The first non-empty field decides the type
    val messageType: String get() {
        // The checks run in this fixed order, so if both cards and message are set the result is
        // "cards". The options field is never checked.
        if (!quickReplies.isNullOrEmpty()) return "quick_reply"
        else if (!cards.isNullOrEmpty()) return "cards"
        else if (!file.isNullOrEmpty()) return "file"
        else if (!image.isNullOrEmpty()) return "image"
        else if (!video.isNullOrEmpty()) return "video"
        else if (!webView.isNullOrEmpty()) return "web_view"
        else if (!message.isNullOrEmpty()) return "normal"
        else if (!event.isNullOrEmpty()) return "event"
        else if (!text.isNullOrEmpty()) return "text"
        else {
            // Reached when none of the checked fields has content.
            return ""
        }
    }


}
