/*
 * Enumerates three conversation sources, visible only inside this module: assigned, open and
 * archived.
 */
package com.britefen.ui.vo

internal enum class ConversationSource {
    ASSIGNED,
    OPEN,
    ARCHIVED
}
