/*
 * Bundles an OkHttp call with its headers and data payload.
 */
package co.ixbenia.sdk

import okhttp3.Call

data class SDKCallModel(val call: Call, val headers: Map<String, String>, val data: String)
