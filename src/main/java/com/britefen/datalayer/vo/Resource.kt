/*
 * Pairs a result with its Status, and the three factories fix the status for the caller. loading
 * always carries a null message, and error takes its message before its data, unlike success.
 */
package com.britefen.datalayer.vo

/**
 * A value with its loading state: data and message may be null in every state.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?, message: String?): Resource<T> {
            return Resource(Status.SUCCESS, data, message)
        }

        fun <T> error(message: String?, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
