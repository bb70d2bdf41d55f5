/*
 * Holds a successful response's body and next link, and turns an enveloped response into a
 * Resource.
 */
package com.britefen.datalayer.api

import com.britefen.datalayer.vo.Resource

/**
 * A 2xx response with a body; next is the response's link header.
 */
data class ApiSuccessResponse<T>(val body: T, val next: String?) : ApiResponse<T>() {

    /**
     * Unwraps the envelope: success with its data and message, or an error with the server's
     * message when the call failed or the subscription is exceeded.
     */
    fun <X> handleSuccessResponse(response: ApiSuccessResponse<GenericResponseModel<X>>): Resource<X & Any> {
        val model = response.body
        // success must be exactly true and subscriptionExceeded not true. For example,
        // success=true with subscriptionExceeded=null gives success, while success=null gives an
        // error.
        return if (model.success == true && model.subscriptionExceeded != true) {
            Resource.success(model.data, model.message)
        } else {
            Resource.error(model.message, model.data)
        }
    }
}
