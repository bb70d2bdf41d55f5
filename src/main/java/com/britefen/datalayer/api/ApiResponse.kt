/*
 * Turns a Retrofit Response or a thrown error into one of the sealed ApiResponse cases, so callers
 * branch on type instead of HTTP codes.
 */
package com.britefen.datalayer.api

import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
sealed class ApiResponse<T> {

    companion object {

        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        /**
         * For success codes, 202 is checked first, so the body is never read for it. A null body
         * or a 204 gives ApiEmptyResponse. Otherwise the body and its link header become
         * ApiSuccessResponse, so a 200 with no link header gets a null next.
         */
        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                if (response.code() == 202) {
                    ApiAcceptedResponse()
                } else {
                    val body = response.body()
                    if (body == null || response.code() == 204) {
                        ApiEmptyResponse()
                    } else {
                        ApiSuccessResponse(
                                body = body,
                                next = response.headers().get("link")
                        )
                    }
                }
            } else if (response.code() == 401) {

                // 401 and 404 map to fixed markers without reading the error body.
                ApiErrorResponse(
                        "UNAUTHORIZED"
                )

            } else if (response.code() == 404) {

                ApiErrorResponse(
                        "INVALID"
                )

            } else {
                // Any other failure uses the error body text, or the HTTP status message when that
                // text is null or empty; a 500 with an empty body yields response.message().
                val msg = response.errorBody()?.string()
                val errorMsg:String? = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMsg ?: "unknown error")
            }
        }
    }
}
