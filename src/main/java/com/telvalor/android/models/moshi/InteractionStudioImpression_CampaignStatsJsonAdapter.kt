/*
 * Converts a CampaignStats value to and from a JSON object whose four keys are all required. Each
 * nested value is handled by an adapter that Moshi supplies when this adapter is constructed.
 * fromJson accepts the keys in any order and holds each one in a nullable local. It skips unknown
 * keys and builds the object only after endObject, so a key that is absent is reported only once
 * the whole object has been read. toJson always writes the four keys in one fixed order.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class InteractionStudioImpression_CampaignStatsJsonAdapter(moshi: Moshi) :
  JsonAdapter<InteractionStudioImpression.CampaignStats>() {
  /**
   * The order of these names sets the index that selectName returns (0 experienceId, 1 stat, 2
   * control, 3 catalog), and the when branches below rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("experienceId", "stat",
      "control", "catalog")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "experienceId")

  private val statAdapter: JsonAdapter<InteractionStudioImpression.Stat> =
      moshi.adapter(InteractionStudioImpression.Stat::class.java, emptySet(), "stat")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "control")

  private val catalogAdapter: JsonAdapter<InteractionStudioImpression.CampaignStats.Catalog> =
      moshi.adapter(InteractionStudioImpression.CampaignStats.Catalog::class.java, emptySet(),
      "catalog")

  /**
   * The capacity matches the exact result length: 21 characters for "GeneratedJsonAdapter(", 41
   * for the type name and 1 for ')' make 63.
   */
  override fun toString(): String = buildString(63) {
    append("GeneratedJsonAdapter(").append("InteractionStudioImpression.CampaignStats")
        .append(')')
  }

  override fun fromJson(reader: JsonReader): InteractionStudioImpression.CampaignStats {
    var experienceId: String? = null
    var stat: InteractionStudioImpression.Stat? = null
    var control: Boolean? = null
    var catalog: InteractionStudioImpression.CampaignStats.Catalog? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name that is not in options.
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here with unexpectedNull. A key that never
        // appears fails later with missingProperty. If a key repeats, the last value wins.
        0 -> experienceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "experienceId", "experienceId", reader)
        1 -> stat = statAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stat", "stat",
            reader)
        2 -> control = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("control",
            "control", reader)
        3 -> catalog = catalogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catalog",
            "catalog", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local that is still null here means its key never appeared in the object.
    return InteractionStudioImpression.CampaignStats(
        experienceId = experienceId ?: throw Util.missingProperty("experienceId", "experienceId",
            reader),
        stat = stat ?: throw Util.missingProperty("stat", "stat", reader),
        control = control ?: throw Util.missingProperty("control", "control", reader),
        catalog = catalog ?: throw Util.missingProperty("catalog", "catalog", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InteractionStudioImpression.CampaignStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order does not depend on the order in which the keys were read.
    writer.beginObject()
    writer.name("experienceId")
    stringAdapter.toJson(writer, value_.experienceId)
    writer.name("stat")
    statAdapter.toJson(writer, value_.stat)
    writer.name("control")
    booleanAdapter.toJson(writer, value_.control)
    writer.name("catalog")
    catalogAdapter.toJson(writer, value_.catalog)
    writer.endObject()
  }
}
