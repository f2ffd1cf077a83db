/*
 * Converts InteractionStudioImpression to and from a JSON object with the keys source, user and
 * campaignStats. fromJson reads the values into locals through adapters obtained from Moshi at
 * construction and skips unknown keys. Bit 0 of a mask records whether source appeared. If it did,
 * the constructor is called directly; otherwise a cached reflective constructor fills in the
 * default Source(). user and campaignStats are required, and toJson writes all three keys in
 * order.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InteractionStudioImpressionJsonAdapter constructor(moshi: Moshi) : JsonAdapter<InteractionStudioImpression>() {
    /**
     * The indices of these keys are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "user",
            "campaignStats")

    private val sourceAdapter: JsonAdapter<InteractionStudioImpression.Source> =
            moshi.adapter(InteractionStudioImpression.Source::class.java, emptySet(), "source")

    private val interactionStudioUserAdapter: JsonAdapter<InteractionStudioUser> =
            moshi.adapter(InteractionStudioUser::class.java, emptySet(), "user")

    /**
     * The adapter is built from a parameterized List type, so each element goes through the
     * CampaignStats adapter.
     */
    private val listOfCampaignStatsAdapter: JsonAdapter<List<InteractionStudioImpression.CampaignStats>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    InteractionStudioImpression.CampaignStats::class.java), emptySet(), "campaignStats")

    @Volatile
    private var constructorRef: Constructor<InteractionStudioImpression>? = null

    /**
     * 49 is the exact length: 21 characters for the prefix, 27 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("InteractionStudioImpression").append(')')
    }

    override fun fromJson(reader: JsonReader): InteractionStudioImpression {
        var source: InteractionStudioImpression.Source? = null
        var user: InteractionStudioUser? = null
        var campaignStats: List<InteractionStudioImpression.CampaignStats>? = null
        // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for source is an error, not a request for the default.
                    source = sourceAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("source", "source", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                // A repeated key overwrites the earlier value.
                1 -> user = interactionStudioUserAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("user", "user", reader)
                2 -> campaignStats =
                        listOfCampaignStatsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "campaignStats", "campaignStats", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is ever cleared, so this holds exactly when source was read, and the cast
        // below then cannot fail.
        if (mask == 0xfffffffe.toInt()) {
            return InteractionStudioImpression(
                source = source as InteractionStudioImpression.Source,
                user = user ?: throw Util.missingProperty("user", "user", reader),
                campaignStats = campaignStats ?: throw Util.missingProperty("campaignStats",
                        "campaignStats", reader)
            )
        } else {
            // For example, {"user": {...}, "campaignStats": []} leaves the mask at -1, so bit 0
            // stays set and the constructor substitutes Source() with channel "Web" and
            // application "android".
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InteractionStudioImpression> =
                    this.constructorRef ?:
                            InteractionStudioImpression::class.java.getDeclaredConstructor(InteractionStudioImpression.Source::class.java,
                            InteractionStudioUser::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it
                            }
            // source is null here and is ignored because its mask bit is set; a missing user or
            // campaignStats still throws.
            return localConstructor.newInstance(
                source,
                user ?: throw Util.missingProperty("user", "user", reader),
                campaignStats ?: throw Util.missingProperty("campaignStats", "campaignStats",
                        reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InteractionStudioImpression?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.name("user")
        interactionStudioUserAdapter.toJson(writer, value_.user)
        writer.name("campaignStats")
        listOfCampaignStatsAdapter.toJson(writer, value_.campaignStats)
        writer.endObject()
    }
}
