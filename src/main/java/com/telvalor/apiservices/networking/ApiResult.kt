/*
 * Response carries a body typed T. Failure is an ApiResult<Nothing>, so one failure value fits any
 * ApiResult<T>.
 */
package com.telvalor.apiservices.networking

import java.io.IOException

/**
 * What every Retrofit call of the app returns: the decoded body with its status, or a failure.
 * Failure has exactly two kinds, so a `when` over General and Network is exhaustive; a failed
 * token refresh is a General failure.
 */
sealed class ApiResult<out T> {

    data class Response<out T>(val body: T, val code: HttpCode) : ApiResult<T>()

    sealed class Failure : ApiResult<Nothing>() {

        /**
         * An error status from the server (a retrofit2.HttpException) or a body that could not be
         * read.
         */
        open class General(val throwable: Throwable) : Failure()

        /**
         * The request never got an answer: no connection, a timeout, a dropped socket.
         */
        class Network(val exception: IOException) : Failure()

        /**
         * Because it is a General, it also matches a General branch, so a when that treats it
         * separately must test for it first.
         */
        class TokenRefreshFailure : General(IllegalStateException("Token refresh failed"))
    }
}
