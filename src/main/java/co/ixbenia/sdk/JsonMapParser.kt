/*
 * Converts a JSON object string into a flat string map, logging instead of throwing on bad input.
 */
package co.ixbenia.sdk

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * Parse String json to Map<String, String>.
 */
fun String.parseJsonToMap(): Map<String, String> {
    val map: MutableMap<String, String> = mutableMapOf()
    try {
        val jsonObject = JSONObject(this)
        val keys = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.getString(key)
            map[key] = value
        }
    } catch (e: JSONException) {
        Log.e("Ixbenia", "Error parsing JSON: $this \n${e.message}")
    }
    return map
}
