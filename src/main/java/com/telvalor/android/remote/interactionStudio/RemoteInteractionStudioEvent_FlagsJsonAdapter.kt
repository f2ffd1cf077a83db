/*
 * Maps Flags to and from a JSON object with two required boolean keys, pageView and noCampaigns,
 * both read and written through one shared Boolean adapter. fromJson fills two local holders in
 * any key order and skips unknown keys. After endObject it throws if either holder is still null.
 * toJson writes pageView first, then noCampaigns.
 */
package com.telvalor.android.remote.interactionStudio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi adapter that reads and writes [RemoteInteractionStudioEvent.Flags] as JSON.
 *
 * @suppress
 */
@Suppress("unused")
class RemoteInteractionStudioEvent_FlagsJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteInteractionStudioEvent.Flags>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("pageView", "noCampaigns")

    /**
     * One adapter serves both keys because both properties are Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.java, emptySet(), "pageView")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "RemoteInteractionStudioEvent.Flags" +
            ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RemoteInteractionStudioEvent.Flags {
        reader.beginObject()
        var pageView: Boolean? = null
        var noCampaigns: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either flag throws immediately; it is never read as false.
                    val __value = booleanAdapter.fromJson(reader)
                    if (__value != null) {
                        pageView = __value
                    } else {
                        throw Util.unexpectedNull("pageView", "pageView", reader)
                    }
                }

                1 -> {
                    val __value = booleanAdapter.fromJson(reader)
                    if (__value != null) {
                        noCampaigns = __value
                    } else {
                        throw Util.unexpectedNull("noCampaigns", "noCampaigns", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested value, so an unknown key holding an object
                    // or array is discarded in one step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked per key in this order. {"noCampaigns":true} alone reports pageView as
        // missing, and {"pageView":false} alone reports noCampaigns as missing.
        if (pageView == null) {
            throw Util.missingProperty("pageView", "pageView", reader)
        }
        if (noCampaigns == null) {
            throw Util.missingProperty("noCampaigns", "noCampaigns", reader)
        }
        // Both locals are smart-cast to non-null Boolean here because each null check above
        // throws.
        return RemoteInteractionStudioEvent.Flags(
            pageView = pageView,
            noCampaigns = noCampaigns
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RemoteInteractionStudioEvent.Flags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order is fixed, whatever order the keys were read in.
        writer.beginObject()
        writer.name("pageView")
        booleanAdapter.toJson(writer, value_.pageView)
        writer.name("noCampaigns")
        booleanAdapter.toJson(writer, value_.noCampaigns)
        writer.endObject()
    }
}
