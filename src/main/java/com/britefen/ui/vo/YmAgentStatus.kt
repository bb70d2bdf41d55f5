/*
 * Four availability states for an agent: available, busy, away or unknown.
 */
package com.britefen.ui.vo

enum class YmAgentStatus {
    AVAILABLE,
    BUSY,
    AWAY,
    UNKNOWN
}
