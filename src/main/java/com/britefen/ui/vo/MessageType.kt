/*
 * Five message categories, with ordinals following the declaration order from BOT to EVENT.
 */
package com.britefen.ui.vo

enum class MessageType {
    BOT, AGENT, USER, NOTE, EVENT
}
