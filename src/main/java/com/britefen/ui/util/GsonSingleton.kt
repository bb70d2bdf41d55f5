package com.britefen.ui.util

import com.google.gson.Gson

/**
 * One shared Gson with default settings, used by the JSON helpers.
 */
object GsonSingleton {

    /**
     * Shared instance; Gson is thread-safe, so every caller may use it.
     */
    val gson: Gson = Gson()
}
