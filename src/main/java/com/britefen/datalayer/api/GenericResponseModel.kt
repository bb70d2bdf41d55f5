/*
 * Envelope around most ApiService replies, with every field nullable.
 */
package com.britefen.datalayer.api

data class GenericResponseModel<T>(
    val success: Boolean?,
    val data: T?,
    val message: String?,
    val subscriptionExceeded: Boolean?
)
