/*
 * Converts Source to and from a JSON object with two required keys and two optional ones. The
 * Kotlin property device travels under the JSON key "application", so the key table, the error
 * messages and the writer all use that name, while the constructor argument is device. channel and
 * application must be present and non-null. locale and pageType may be missing or null, and then
 * stay null. Each value is delegated to an adapter that the Moshi instance supplies, looked up
 * once when this adapter is built.
 */
package com.telvalor.android.remote.interactionStudio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi adapter that reads and writes [RemoteInteractionStudioEvent.Source] as JSON.
 *
 * @suppress
 */
@Suppress("unused")
class RemoteInteractionStudioEvent_SourceJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteInteractionStudioEvent.Source>() {
    /**
     * This order fixes the indices matched below: 0 is channel, 1 is application (the device
     * property), 2 is locale and 3 is pageType.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("channel", "application", "locale", "pageType")

    private val channelAdapter: JsonAdapter<RemoteInteractionStudioEvent.Source.Channel?> = moshi.adapter(
        RemoteInteractionStudioEvent.Source.Channel::class.java, emptySet(), "channel")

    private val deviceAdapter: JsonAdapter<RemoteInteractionStudioEvent.Source.Device?> = moshi.adapter(
        RemoteInteractionStudioEvent.Source.Device::class.java, emptySet(), "device")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "locale")

    private val nullablePageTypeAdapter: JsonAdapter<RemoteInteractionStudioEvent.Source.PageType?> = moshi.adapter(
        RemoteInteractionStudioEvent.Source.PageType::class.java, emptySet(), "pageType")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "RemoteInteractionStudioEvent.Source" +
            ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RemoteInteractionStudioEvent.Source {
        reader.beginObject()
        var channel_: RemoteInteractionStudioEvent.Source.Channel? = null
        var device_: RemoteInteractionStudioEvent.Source.Device? = null
        var locale_: String? = null
        var pageType_: RemoteInteractionStudioEvent.Source.PageType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val __value = channelAdapter.fromJson(reader)
                    if (__value != null) {
                        channel_ = __value
                    } else {
                        throw Util.unexpectedNull("channel", "channel", reader)
                    }
                }
                // Index 1 is the "application" key, so errors name property device and JSON key
                // application.
                1 -> {
                    val __value = deviceAdapter.fromJson(reader)
                    if (__value != null) {
                        device_ = __value
                    } else {
                        throw Util.unexpectedNull("device", "application", reader)
                    }
                }
                // The two optional keys have no null check. A JSON null and a missing key both
                // give null, and a later duplicate key can overwrite an earlier value with null.
                2 -> {
                    val __value = nullableStringAdapter.fromJson(reader)
                    locale_ = __value
                }
                3 -> {
                    val __value = nullablePageTypeAdapter.fromJson(reader)
                    pageType_ = __value
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (channel_ == null) {
            throw Util.missingProperty("channel", "channel", reader)
        }
        // Only the two required values are checked. For example, an object with just channel and
        // application still builds a Source with locale and pageType both null.
        if (device_ == null) {
            throw Util.missingProperty("device", "application", reader)
        }
        return RemoteInteractionStudioEvent.Source(
            channel = channel_,
            device = device_,
            locale = locale_,
            pageType = pageType_
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RemoteInteractionStudioEvent.Source?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        channelAdapter.toJson(writer, value_.channel)
        // Written under "application" so the output matches what fromJson reads back.
        writer.name("application")
        deviceAdapter.toJson(writer, value_.device)
        // The optional keys are always named. A null value is passed to the nullable adapter, and
        // the writer's serializeNulls setting decides whether the pair appears in the output.
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("pageType")
        nullablePageTypeAdapter.toJson(writer, value_.pageType)
        writer.endObject()
    }
}
