/*
 * One holder is created eagerly with the companion, and every caller of getInstance shares it; its
 * baseUrl starts at DEFAULT_BASE_URL and anyone holding the instance may replace it at any time.
 */
package com.britefen.datalayer.util

/**
 * Holds the base URL of the backend. A host or a test sets it before the first call; each new
 * network component reads it when it is built.
 */
class BaseUrlUtil private constructor() {

    /**
     * The backend's base URL; it must end with a slash.
     */
    var baseUrl: String = DEFAULT_BASE_URL

    companion object {
        const val DEFAULT_BASE_URL = "https://api.chat-service.example/"

        private val instance = BaseUrlUtil()

        /**
         * The one instance.
         */
        @JvmStatic
        fun getInstance(): BaseUrlUtil = instance
    }
}
