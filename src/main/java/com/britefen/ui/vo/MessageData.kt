/*
 * Mutable wrapper that gives a GenericMessageModel its time, id, name, view type and retry flag.
 */
package com.britefen.ui.vo

class MessageData(
    var time: String? = null,
    var message: GenericMessageModel? = null,
    var id: String? = null,
    var type: ViewType? = null,
    var name: String? = null,
    var isRetry: Boolean = false,
) {
}
