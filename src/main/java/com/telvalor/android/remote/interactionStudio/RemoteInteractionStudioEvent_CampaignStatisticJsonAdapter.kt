/*
 * Maps a CampaignStatistic to and from JSON, where id is stored as experienceId, isControl as
 * control and type as stat. All three fields are required: fromJson fails on an explicit null
 * through unexpectedNull and on an absent key through missingProperty. toJson always writes the
 * three keys in that order.
 */
package com.telvalor.android.remote.interactionStudio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioEvent.CampaignStatistic

class RemoteInteractionStudioEvent_CampaignStatisticJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignStatistic>() {

    /**
     * Positions 0, 1 and 2 select the branches for id, isControl and type in fromJson.
     */
    private val options = JsonReader.Options.of("experienceId", "control", "stat")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Uses the primitive boolean type, as isControl is built from a non-null value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isControl"
    )

    private val typeAdapter: JsonAdapter<CampaignStatistic.Type> = moshi.adapter(
        CampaignStatistic.Type::class.java,
        emptySet(),
        "type"
    )

    /**
     * The capacity 68 equals the length of the built text.
     */
    override fun toString() =
        StringBuilder(68)
            .append("GeneratedJsonAdapter(")
            .append("RemoteInteractionStudioEvent.CampaignStatistic)")
            .toString()

    override fun fromJson(reader: JsonReader): CampaignStatistic {
        var id: String? = null
        var isControl: Boolean? = null
        var type: CampaignStatistic.Type? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the property and the JSON key, so a null experienceId
                // reports id together with experienceId.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "experienceId",
                        reader
                    )
                1 -> isControl = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isControl",
                        "control",
                        reader
                    )
                2 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "stat",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each check runs after endObject, so an object like {"experienceId":"e1","control":true}
        // fails on the missing stat rather than partway through the read.
        id ?: throw Util.missingProperty(
            "id",
            "experienceId",
            reader
        )
        isControl ?: throw Util.missingProperty(
            "isControl",
            "control",
            reader
        )
        type ?: throw Util.missingProperty(
            "type",
            "stat",
            reader
        )

        // Reaching here means all three keys were present and non-null.
        return CampaignStatistic(
            id = id,
            isControl = isControl,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignStatistic?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Key order in the output is fixed as experienceId, control, stat, whatever the order of
        // the input.
        writer.beginObject()
        writer.name("experienceId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("control")
        booleanAdapter.toJson(writer, value_.isControl)
        writer.name("stat")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
