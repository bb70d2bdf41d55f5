/*
 * Enumerates three view contexts: assigned, chat and any other view.
 */
package com.britefen.ui.util

enum class CurrentContext {
    ASSIGNED_VIEW,
    CHAT_VIEW,
    OTHER_VIEW
}
