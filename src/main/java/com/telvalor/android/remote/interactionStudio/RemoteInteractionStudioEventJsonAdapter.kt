/*
 * Converts RemoteInteractionStudioEvent to and from a JSON object with seven keys, delegating each
 * nested value to an adapter obtained from Moshi at construction. fromJson collects fields in any
 * key order into locals and builds the event only after the object closes, requiring user and
 * source and letting the other five be null or absent. toJson writes all seven keys in a fixed
 * order.
 */
package com.telvalor.android.remote.interactionStudio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteInteractionStudioEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteInteractionStudioEvent>() {

    /**
     * Index order here drives the when branches in fromJson. Two JSON names differ from the
     * properties: campaignStats maps to campaignStatistics and item_action maps to itemAction.
     */
    private val options = JsonReader.Options.of(
        "action",
        "user",
        "source",
        "campaignStats",
        "flags",
        "catalog",
        "item_action"
    )
    /**
     * Shared by action and item_action; the last argument only labels the property in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "action"
    )
    private val userAdapter: JsonAdapter<RemoteInteractionStudioEvent.User> = moshi.adapter(
        RemoteInteractionStudioEvent.User::class.java,
        emptySet(),
        "user"
    )
    private val sourceAdapter: JsonAdapter<RemoteInteractionStudioEvent.Source> = moshi.adapter(
        RemoteInteractionStudioEvent.Source::class.java,
        emptySet(),
        "source"
    )
    /**
     * Types.newParameterizedType builds the List<CampaignStatistic> type so Moshi resolves the
     * element adapter.
     */
    private val nullableListOfCampaignStatisticAdapter = moshi.adapter<List<RemoteInteractionStudioEvent.CampaignStatistic>?>(
        Types.newParameterizedType(
            List::class.java,
            RemoteInteractionStudioEvent.CampaignStatistic::class.java
        ),
        emptySet(),
        "campaignStatistics"
    )
    private val nullableFlagsAdapter: JsonAdapter<RemoteInteractionStudioEvent.Flags?> = moshi.adapter(
        RemoteInteractionStudioEvent.Flags::class.java,
        emptySet(),
        "flags"
    )
    private val nullableCatalogAdapter: JsonAdapter<RemoteInteractionStudioEvent.Catalog?> = moshi.adapter(
        RemoteInteractionStudioEvent.Catalog::class.java,
        emptySet(),
        "catalog"
    )

    override fun toString() =
        StringBuilder(50)
            .append("GeneratedJsonAdapter(")
            .append("RemoteInteractionStudioEvent)")
            .toString()

    override fun fromJson(reader: JsonReader): RemoteInteractionStudioEvent {
        var action: String? = null
        var user: RemoteInteractionStudioEvent.User? = null
        var source: RemoteInteractionStudioEvent.Source? = null
        var campaignStatistics: List<RemoteInteractionStudioEvent.CampaignStatistic>? = null
        var flags: RemoteInteractionStudioEvent.Flags? = null
        var catalog: RemoteInteractionStudioEvent.Catalog? = null
        var itemAction: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields -1 for keys not in options, and a repeated known key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for user is an error, unlike the nullable fields, which
                // just store null.
                1 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                2 -> source = sourceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("source", "source", reader)
                3 -> campaignStatistics = nullableListOfCampaignStatisticAdapter.fromJson(reader)
                4 -> flags = nullableFlagsAdapter.fromJson(reader)
                5 -> catalog = nullableCatalogAdapter.fromJson(reader)
                6 -> itemAction = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent user or source fails here, and these checks also let the compiler treat both
        // as non-null below.
        user ?: throw Util.missingProperty("user", "user", reader)
        source ?: throw Util.missingProperty("source", "source", reader)

        // For example, {"user":{...},"source":{...},"foo":1} gives an event with action,
        // campaignStatistics, flags, catalog and itemAction all null, and foo is ignored.
        return RemoteInteractionStudioEvent(
            action = action,
            user = user,
            source = source,
            campaignStatistics = campaignStatistics,
            flags = flags,
            catalog = catalog,
            itemAction = itemAction
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteInteractionStudioEvent?) {
        if (value_ == null) {
            // Top-level nulls are rejected; nested nullable fields are handled by their own
            // adapters.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null optional fields are either emitted as JSON null or dropped, depending on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("source")
        sourceAdapter.toJson(writer, value_.source)
        writer.name("campaignStats")
        nullableListOfCampaignStatisticAdapter.toJson(writer, value_.campaignStatistics)
        writer.name("flags")
        nullableFlagsAdapter.toJson(writer, value_.flags)
        writer.name("catalog")
        nullableCatalogAdapter.toJson(writer, value_.catalog)
        writer.name("item_action")
        nullableStringAdapter.toJson(writer, value_.itemAction)
        writer.endObject()
    }
}
