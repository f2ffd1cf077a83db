/*
 * Reads and writes InteractionStudioEventWrapper.BestMatch as a JSON object with a single nullable
 * stub key. There is no bitmask or reflective constructor because stub has no default, so a
 * missing stub and a null stub both produce BestMatch(null). Unknown keys are skipped.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InteractionStudioEventWrapper_BestMatchJsonAdapter(moshi: Moshi) :
        JsonAdapter<InteractionStudioEventWrapper.BestMatch>() {

    private val options: JsonReader.Options = JsonReader.Options.of("stub")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "stub")

    override fun toString(): String {
        // 61 is the exact result length: 21 for the prefix, 39 for the type name and 1 for the
        // parenthesis.
        val sb = StringBuilder(61)
        sb.append("GeneratedJsonAdapter(").append("InteractionStudioEventWrapper.BestMatch").append(
                ')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): InteractionStudioEventWrapper.BestMatch {
        var stub: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated stub key keeps the last value read.
                0 -> stub = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InteractionStudioEventWrapper.BestMatch(stub = stub)
    }

    override fun toJson(writer: JsonWriter, value: InteractionStudioEventWrapper.BestMatch?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // stub is always named here. A null value becomes JSON null, which the writer omits along
        // with its name unless serializeNulls is on.
        writer.beginObject()
        writer.name("stub")
        nullableStringAdapter.toJson(writer, value.stub)
        writer.endObject()
    }
}
