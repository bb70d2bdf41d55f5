/*
 * Names of the SharedPreferences file and of its config version and device id keys.
 */
package com.britefen.datalayer.constant

internal object SharedPrefConstants {
    val SHARED_PREF = "ym_agent_shared_pefs"
    const val CONFIG_VERSION = "version"
    const val DEVICE_ID = "deviceId"
}
