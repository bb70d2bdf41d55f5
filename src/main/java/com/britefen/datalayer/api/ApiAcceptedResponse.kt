package com.britefen.datalayer.api

/**
 * Separate class for HTTP 202.
 */
class ApiAcceptedResponse<T> : ApiResponse<T>()
