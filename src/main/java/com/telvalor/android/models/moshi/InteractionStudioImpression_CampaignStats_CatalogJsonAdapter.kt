/*
 * Maps Catalog to a JSON object with a single key, "Product", which holds an array of strings
 * stored in the productIds property. The list adapter is built from the parameterized type
 * List<String> and does the work in both directions. Unknown keys are skipped, and a missing or
 * null "Product" throws.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class InteractionStudioImpression_CampaignStats_CatalogJsonAdapter(moshi: Moshi) :
  JsonAdapter<InteractionStudioImpression.CampaignStats.Catalog>() {
  /**
   * The JSON name "Product" differs from the property name productIds, so the errors below report
   * both names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Product")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productIds")

  /**
   * The capacity is 71: 21 characters for the prefix, 49 for
   * "InteractionStudioImpression.CampaignStats.Catalog" and 1 for ')'.
   */
  override fun toString(): String = buildString(71) {
    append("GeneratedJsonAdapter(").append("InteractionStudioImpression.CampaignStats.Catalog")
        .append(')')
  }

  override fun fromJson(reader: JsonReader): InteractionStudioImpression.CampaignStats.Catalog {
    var productIds: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a null array is rejected here; the list adapter reads the array's elements.
        0 -> productIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "productIds", "Product", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InteractionStudioImpression.CampaignStats.Catalog(
        productIds = productIds ?: throw Util.missingProperty("productIds", "Product", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: InteractionStudioImpression.CampaignStats.Catalog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written as "Product" so that fromJson can read this output back.
    writer.name("Product")
    listOfStringAdapter.toJson(writer, value_.productIds)
    writer.endObject()
  }
}
