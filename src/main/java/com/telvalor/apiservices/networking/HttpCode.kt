/*
 * Wraps the status so results carry it as its own type; Success is 200.
 */
package com.telvalor.apiservices.networking

/**
 * The HTTP status of a successful response.
 */
data class HttpCode(val code: Int) {
    companion object {
        val Success = HttpCode(200)
    }
}
