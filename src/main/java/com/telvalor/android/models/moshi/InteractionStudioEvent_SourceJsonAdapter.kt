/*
 * Reads and writes InteractionStudioEvent.Source as a JSON object with the keys pageType, locale,
 * channel and application, handing each value to a Moshi adapter fetched once at construction.
 * fromJson gathers the fields into locals and uses a bit mask to record whether pageType and
 * application appeared. When both appeared it calls the constructor directly; otherwise it calls a
 * cached reflective constructor that takes the mask. toJson writes all four keys back in a fixed
 * order.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InteractionStudioEvent_SourceJsonAdapter constructor(moshi: Moshi) : JsonAdapter<InteractionStudioEvent.Source>() {
    /**
     * selectName returns the index of the matched key in this list, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pageType",
            "locale", "channel", "application")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "pageType")

    /**
     * One non-null String adapter serves both locale and application, so an explicit JSON null for
     * either key is rejected with unexpectedNull below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "locale")

    private val channelAdapter: JsonAdapter<InteractionStudioEvent.Channel> =
            moshi.adapter(InteractionStudioEvent.Channel::class.java, emptySet(), "channel")

    @Volatile
    private var constructorRef: Constructor<InteractionStudioEvent.Source>? = null

    /**
     * 51 is the exact length: 21 characters for the prefix, 29 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("InteractionStudioEvent.Source").append(')')
    }

    override fun fromJson(reader: JsonReader): InteractionStudioEvent.Source {
        var pageType: String? = null
        var locale: String? = null
        var channel: InteractionStudioEvent.Channel? = null
        var application: String? = null
        // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageType = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears bit 0, so null, not the default, is passed
                    // for pageType.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale",
                        "locale", reader)
                2 -> channel = channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channel", "channel", reader)
                3 -> {
                    application = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("application", "application", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // An unknown key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bits 0 and 3 were both cleared, meaning pageType
        // and application were both read; JSON holding only locale and channel leaves the mask at
        // -1 and takes the reflective path.
        if (mask == 0xfffffff6.toInt()) {
            return InteractionStudioEvent.Source(
                pageType = pageType,
                locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                application = application as String
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InteractionStudioEvent.Source> =
                    this.constructorRef ?:
                            InteractionStudioEvent.Source::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, InteractionStudioEvent.Channel::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            // Set bits in the mask tell the constructor which parameters to default, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                pageType,
                locale ?: throw Util.missingProperty("locale", "locale", reader),
                channel ?: throw Util.missingProperty("channel", "channel", reader),
                application,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InteractionStudioEvent.Source?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pageType")
        nullableStringAdapter.toJson(writer, value_.pageType)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("channel")
        channelAdapter.toJson(writer, value_.channel)
        writer.name("application")
        stringAdapter.toJson(writer, value_.application)
        writer.endObject()
    }
}
