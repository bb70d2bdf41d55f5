package com.britefen.datalayer.vo

/**
 * The device's push token; a null token deregisters the device.
 */
data class NotificationModel(
    val tokenId: String? = null
)
