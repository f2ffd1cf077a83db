/*
 * Models a call's outcome as one of three closed cases: optional success object, error with
 * message and code, or empty success.
 */
package com.telvalor.android.networking

sealed class ServerResponse<out T: Any>
data class ServerResponseSuccess<out T: Any>(val successObject: T?) : ServerResponse<T>()
data class ResponseError(val errorMessage: String, val errorCode: Int) : ServerResponse<Nothing>()
/**
 * Nothing? admits only null, so emptySuccess always holds null.
 */
data class ServerEmptySuccess(val emptySuccess: Nothing?): ServerResponse<Nothing>()
