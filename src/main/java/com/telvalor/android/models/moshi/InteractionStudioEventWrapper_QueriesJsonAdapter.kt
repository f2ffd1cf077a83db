/*
 * Converts Queries to and from a JSON object with a single optional "stub" string member. fromJson
 * matches member names through options and reads the value with nullableStringAdapter, and toJson
 * writes the same name back, so the two directions keep the same shape.
 */
package com.telvalor.android.models.moshi

class InteractionStudioEventWrapper_QueriesJsonAdapter(moshi: com.squareup.moshi.Moshi) :
  com.squareup.moshi.JsonAdapter<com.telvalor.android.models.moshi.InteractionStudioEventWrapper.Queries>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("stub")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
    moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "stub")

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(InteractionStudioEventWrapper.Queries)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader):
      com.telvalor.android.models.moshi.InteractionStudioEventWrapper.Queries {
    var stub: kotlin.String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null and an absent "stub" both leave stub null; if the name repeats, the last
        // value wins.
        0 -> stub = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return com.telvalor.android.models.moshi.InteractionStudioEventWrapper.Queries(
        stub = stub
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: com.telvalor.android.models.moshi.InteractionStudioEventWrapper.Queries?) {
    if (value_ == null) {
      // Only non-null values are handled here; writing a null Queries is left to the nullSafe()
      // wrapper the message names.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stub")
    this.nullableStringAdapter.toJson(writer, value_.stub)
    writer.endObject()
  }
}
