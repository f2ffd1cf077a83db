/*
 * Reads and writes Cart as a JSON object whose single required member "singleLine" holds a
 * ProductWrapper. Both directions hand the nested value to productWrapperAdapter, which is
 * obtained from the Moshi instance at construction, so the nested JSON shape is defined there.
 * Reading fails rather than building a Cart without singleLine.
 */
package com.telvalor.android.models.moshi

class InteractionStudioEvent_CartJsonAdapter(moshi: com.squareup.moshi.Moshi) :
  com.squareup.moshi.JsonAdapter<com.telvalor.android.models.moshi.InteractionStudioEvent.Cart>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("singleLine")

  private val productWrapperAdapter: com.squareup.moshi.JsonAdapter<com.telvalor.android.models.moshi.ProductWrapper> =
    moshi.adapter(
        com.telvalor.android.models.moshi.ProductWrapper::class.java, kotlin.collections.emptySet(), "singleLine")

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(InteractionStudioEvent.Cart)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader):
      com.telvalor.android.models.moshi.InteractionStudioEvent.Cart {
    var singleLine: com.telvalor.android.models.moshi.ProductWrapper? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null here is rejected at once through unexpectedNull, which names both
        // the property and the JSON key.
        0 -> singleLine =
            this.productWrapperAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("singleLine",
                "singleLine", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If singleLine is still null here, the key never appeared, and that case is reported as a
    // missing property instead.
    return com.telvalor.android.models.moshi.InteractionStudioEvent.Cart(
        singleLine = singleLine ?: throw com.squareup.moshi.internal.Util.missingProperty("singleLine", "singleLine",
            reader)
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: com.telvalor.android.models.moshi.InteractionStudioEvent.Cart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("singleLine")
    this.productWrapperAdapter.toJson(writer, value_.singleLine)
    writer.endObject()
  }
}
