/*
 * Converts Product to and from a JSON object carrying a single required string key, id. fromJson
 * accepts the keys in any order, ignores unknown ones, and rejects an id that is missing or null.
 * toJson emits exactly {"id":...}.
 */
package com.telvalor.android.remote.interactionStudio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi adapter that reads and writes [RemoteInteractionStudioEvent.Product] as JSON.
 *
 * @suppress
 */
@Suppress("unused")
class RemoteInteractionStudioEvent_ProductJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteInteractionStudioEvent.Product>() {
    /**
     * Index 0 is the only recognized key; selectName returns -1 for every other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "RemoteInteractionStudioEvent.Product" +
            ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RemoteInteractionStudioEvent.Product {
        reader.beginObject()
        var id_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Only null is rejected here, and a duplicate id key leaves the last value.
                    val __value = stringAdapter.fromJson(reader)
                    if (__value != null) {
                        id_ = __value
                    } else {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // the loop's hasNext check stays in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"x"} ends the loop with id_ still null and fails here.
        if (id_ == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return RemoteInteractionStudioEvent.Product(
            id = id_
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RemoteInteractionStudioEvent.Product?) {
        // A null Product is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
