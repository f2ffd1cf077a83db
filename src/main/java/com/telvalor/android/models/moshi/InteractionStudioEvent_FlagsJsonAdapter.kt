/*
 * Converts Flags to and from a JSON object holding two required booleans, "noCampaigns" and
 * "pageView". A single booleanAdapter, built for the primitive boolean type, serves both members
 * in both directions. fromJson collects each value into a nullable local and builds Flags only
 * once both are known, so an incomplete object fails instead of defaulting.
 */
package com.telvalor.android.models.moshi

class InteractionStudioEvent_FlagsJsonAdapter(moshi: com.squareup.moshi.Moshi) :
  com.squareup.moshi.JsonAdapter<com.telvalor.android.models.moshi.InteractionStudioEvent.Flags>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("noCampaigns",
      "pageView")

  private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> =
    moshi.adapter(kotlin.Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "noCampaigns")

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(InteractionStudioEvent.Flags)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader):
      com.telvalor.android.models.moshi.InteractionStudioEvent.Flags {
    // Here null means "not read yet"; the nullable locals let the code tell an absent key from a
    // false value.
    var noCampaigns: kotlin.Boolean? = null
    var pageView: kotlin.Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for either flag throws at once, and a repeated key overwrites the earlier
        // value.
        0 -> noCampaigns = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
            "noCampaigns", "noCampaigns", reader)
        1 -> pageView = this.booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
            "pageView", "pageView", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so when both are absent the error names
    // noCampaigns.
    return com.telvalor.android.models.moshi.InteractionStudioEvent.Flags(
        noCampaigns = noCampaigns ?: throw com.squareup.moshi.internal.Util.missingProperty("noCampaigns",
            "noCampaigns", reader),
        pageView = pageView ?: throw com.squareup.moshi.internal.Util.missingProperty("pageView", "pageView", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: com.telvalor.android.models.moshi.InteractionStudioEvent.Flags?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("noCampaigns")
    this.booleanAdapter.toJson(writer, value_.noCampaigns)
    writer.name("pageView")
    this.booleanAdapter.toJson(writer, value_.pageView)
    writer.endObject()
  }
}
