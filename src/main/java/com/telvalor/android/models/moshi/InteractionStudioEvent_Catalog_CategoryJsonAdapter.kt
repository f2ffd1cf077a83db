/*
 * Reads and writes Category as a JSON object with one required string member under the key "_id",
 * which maps to the categoryId property. Both directions use stringAdapter, and reading throws
 * instead of returning a Category without an id.
 */
package com.telvalor.android.models.moshi

class InteractionStudioEvent_Catalog_CategoryJsonAdapter(moshi: com.squareup.moshi.Moshi) :
  com.squareup.moshi.JsonAdapter<com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog.Category>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("_id")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
    moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "categoryId")

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(InteractionStudioEvent.Catalog.Category)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader):
      com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog.Category {
    var categoryId: kotlin.String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for "_id" is rejected here, while a duplicate "_id" simply overwrites the
        // earlier value.
        0 -> categoryId =
            this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("categoryId",
                "_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If categoryId is still null here, "_id" was absent, and that is reported as a missing
    // property naming both the property and the key.
    return com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog.Category(
        categoryId = categoryId ?: throw com.squareup.moshi.internal.Util.missingProperty("categoryId", "_id", reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog.Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The value is written back under "_id", not "categoryId", so the output reads back through
    // fromJson.
    writer.name("_id")
    this.stringAdapter.toJson(writer, value_.categoryId)
    writer.endObject()
  }
}
