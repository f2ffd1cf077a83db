/*
 * Converts User to and from a JSON object with two required keys: id as a string, and attributes
 * as a nested object. The nested object is handed to the adapter Moshi supplies for Attributes.
 * fromJson gathers both values in any key order, skips unrecognized keys, and checks that both are
 * present only after the closing brace. toJson writes id and then attributes.
 */
package com.telvalor.android.remote.interactionStudio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi adapter that reads and writes [RemoteInteractionStudioEvent.User] as JSON.
 *
 * @suppress
 */
@Suppress("unused")
class RemoteInteractionStudioEvent_UserJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteInteractionStudioEvent.User>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "attributes")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id")

    /**
     * Resolved once and reused. Any exception raised while parsing the nested Attributes passes
     * straight out of this fromJson, since nothing here catches it.
     */
    private val attributesAdapter: JsonAdapter<RemoteInteractionStudioEvent.User.Attributes?> =
        moshi.adapter(RemoteInteractionStudioEvent.User.Attributes::class.java, emptySet(), "attributes")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "RemoteInteractionStudioEvent.User" +
            ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RemoteInteractionStudioEvent.User {
        reader.beginObject()
        var id_: String? = null
        var attributes_: RemoteInteractionStudioEvent.User.Attributes? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id throws at once, and a duplicate id key replaces the earlier value.
                    val __value = stringAdapter.fromJson(reader)
                    if (__value != null) {
                        id_ = __value
                    } else {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // The nested adapter consumes the whole attributes object, leaving the reader
                    // at the next key of this object.
                    val __value = attributesAdapter.fromJson(reader)
                    if (__value != null) {
                        attributes_ = __value
                    } else {
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked in this order, so an object missing both keys reports id, not attributes.
        if (id_ == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (attributes_ == null) {
            throw Util.missingProperty("attributes", "attributes", reader)
        }
        // Both locals are smart-cast to non-null here, since each check above throws.
        return RemoteInteractionStudioEvent.User(
            id = id_,
            attributes = attributes_
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RemoteInteractionStudioEvent.User?) {
        // Null input is refused, and the message points callers that may pass null to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        attributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
