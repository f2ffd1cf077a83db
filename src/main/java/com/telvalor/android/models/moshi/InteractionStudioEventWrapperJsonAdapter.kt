/*
 * Reads and writes InteractionStudioEventWrapper as a JSON object with the keys isEvent, bestMatch
 * and queries, each handled by the adapter for its nested type. All three values may be null.
 * isEvent has no default, so a missing isEvent simply stays null, while bestMatch and queries
 * record their presence in a bitmask. fromJson uses that bitmask to choose between the plain
 * constructor and a cached reflective call to Kotlin's defaults constructor. toJson writes the
 * three keys back in a fixed order.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InteractionStudioEventWrapperJsonAdapter(moshi: Moshi) :
        JsonAdapter<InteractionStudioEventWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isEvent", "bestMatch", "queries")
    private val       nullableInteractionStudioEventAdapter: JsonAdapter<InteractionStudioEvent?> =
            moshi.adapter(InteractionStudioEvent::class.java, emptySet(), "isEvent")
    private val nullableBestMatchAdapter: JsonAdapter<InteractionStudioEventWrapper.BestMatch?> =
            moshi.adapter(InteractionStudioEventWrapper.BestMatch::class.java, emptySet(),
                          "bestMatch")
    private val nullableQueriesAdapter: JsonAdapter<InteractionStudioEventWrapper.Queries?> =
            moshi.adapter(InteractionStudioEventWrapper.Queries::class.java, emptySet(), "queries")
    /**
     * Looked up on the first read that lacks bestMatch or queries, then reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<InteractionStudioEventWrapper>? =
            null

    override fun toString(): String {
        // 51 is the exact result length: 21 for the prefix, 29 for the type name and 1 for the
        // parenthesis.
        val sb = StringBuilder(51)
        sb.append("GeneratedJsonAdapter(").append("InteractionStudioEventWrapper").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): InteractionStudioEventWrapper {
        var isEvent: InteractionStudioEvent? = null
        var bestMatch: InteractionStudioEventWrapper.BestMatch? = null
        var queries: InteractionStudioEventWrapper.Queries? = null
        // Bit 1 tracks bestMatch and bit 2 tracks queries. Bit 0 is never cleared, because isEvent
        // has no default to fall back on.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null and an absent key both leave isEvent null, and a repeated key keeps
                // its last value.
                0 -> isEvent = nullableInteractionStudioEventAdapter.fromJson(reader)
                1 -> {
                    bestMatch = nullableBestMatchAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    queries = nullableQueriesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, which holds only when both keys were read,
        // even as null. Reading only bestMatch leaves 0xfffffffb, so the defaults constructor
        // gives queries its default of null.
        return if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            InteractionStudioEventWrapper(
                    isEvent = isEvent,
                    bestMatch = bestMatch,
                    queries = queries
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<InteractionStudioEventWrapper> =
                    this.constructorRef
                    ?: InteractionStudioEventWrapper::class.java.getDeclaredConstructor(
                    InteractionStudioEvent::class.java,
                    InteractionStudioEventWrapper.BestMatch::class.java,
                    InteractionStudioEventWrapper.Queries::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that the lookup above requires.
            localConstructor.newInstance(
                    isEvent,
                    bestMatch,
                    queries,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InteractionStudioEventWrapper?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, and null values become JSON null subject to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("isEvent")
        nullableInteractionStudioEventAdapter.toJson(writer, value.isEvent)
        writer.name("bestMatch")
        nullableBestMatchAdapter.toJson(writer, value.bestMatch)
        writer.name("queries")
        nullableQueriesAdapter.toJson(writer, value.queries)
        writer.endObject()
    }
}
