/*
 * Passes a server response body to the challenge SDK's handleResponse and logs whether the
 * challenge was solved or cancelled. The stream overload first reads the whole stream into a
 * string. The connection overload forwards only the connection's error stream to the stream
 * overload. Null input to any overload does nothing after its log line.
 */
package com.telvalor.android.data.helper

import android.util.Log
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenChallengeResult
import java.io.InputStream
import java.net.HttpURLConnection
import org.apache.commons.io.IOUtils

class EvreRenHelper {
    fun handleResponse(responseBody: String?) {
        Log.d("EvreRen", "handleResponse from response body string")
        responseBody?.let {
            EvreRen.handleResponse(it, null) {
                // Any result other than SOLVED is logged as cancelled.
                if (it == EvreRenChallengeResult.SOLVED) {
                    Log.d("EvreRen", "EvreRen Challenge Solved")
                } else {
                    Log.d("EvreRen", "EvreRen Challenge Cancelled")
                }
            }
        }
    }

    fun handleResponse(inputStream: InputStream?) {
        Log.d("EvreRen", "handleResponse from input stream")
        inputStream?.let {
            // Reads the stream to its end using the platform default charset.
            val responseBody = IOUtils.toString(it)
            EvreRen.handleResponse(responseBody, null) {
                if (it == EvreRenChallengeResult.SOLVED) {
                    Log.d("EvreRen", "EvreRen Challenge Solved")
                } else {
                    Log.d("EvreRen", "EvreRen Challenge Cancelled")
                }
            }
        }
    }

    fun handleResponse(connection: HttpURLConnection?) {
        Log.d("EvreRen", "handleResponse from connection")
        // errorStream is null when the request did not fail, so successful responses are never
        // handed to the SDK.
        val errorStream = connection?.errorStream
        errorStream?.let {
            this.handleResponse(it)
        }
    }
}
