package com.telvalor.android.models.moshi

import com.squareup.moshi.Moshi

/**
 *  Converts a payload into an opaque JSON value (maps, lists and primitives).
 *  The payload is serialized with a Moshi that knows [ISEventAdapter], nulls included,
 *  and the resulting JSON value is read back as a generic `Any?`.
 */
class MoshiPayloadShim {
    companion object {
        @Deprecated("This is not needed just use ObjectMapper's convertValue method")
        fun <T> createLegacyPayload(classType: Class<T>, payload: T): Any? {
            val testMoshi = Moshi.Builder()
                .add(ISEventAdapter())
                .build()

            // serializeNulls keeps null fields as keys with null values in the JSON value, so the
            // generic result still lists every property.
            val adapter = testMoshi.adapter(classType).serializeNulls()
            val json = adapter.toJsonValue(payload)


            // Reading back as Any gives maps, lists, strings, booleans and doubles, so all JSON
            // numbers come out as Double.
            return testMoshi.adapter(Any::class.java).fromJsonValue(json)
        }
    }
}
