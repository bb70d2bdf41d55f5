/*
 * Failure case that carries only a message string, built by ApiResponse.create.
 */
package com.britefen.datalayer.api

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
