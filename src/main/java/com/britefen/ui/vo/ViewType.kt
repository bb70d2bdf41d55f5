/*
 * Lists fifteen view kinds: eight sent variants, four received variants, and event, date and
 * internal-note entries.
 */
package com.britefen.ui.vo

enum class ViewType {
    SENT_MESSAGE,
    SENT_TEXT,
    SENT_CARD,
    SENT_QUICK_REPLY,
    SENT_IMAGE,
    SENT_VIDEO,
    SENT_FILE,
    SENT_WEB_VIEW,
    RECEIVED_MESSAGE,
    RECEIVED_TEXT,
    RECEIVED_IMAGE,
    RECEIVED_FILE,
    EVENT,
    DATE,
    INTERNAL_NOTE
}
