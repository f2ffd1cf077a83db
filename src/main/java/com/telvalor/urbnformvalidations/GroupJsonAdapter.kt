/*
 * Converts Group to and from a JSON object. minLength and excludeLeadingZero are required and must
 * not be null, while placeholder and format may be absent or null. fromJson matches names by their
 * position in options, skips unknown names, and checks required fields only after the object
 * closes. toJson writes all four names in a fixed order.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Group>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the branches
   * 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minLength",
      "excludeLeadingZero", "placeholder", "format")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minLength")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "excludeLeadingZero")

  /**
   * One String adapter is used for both placeholder and format, and its results are stored without
   * a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "placeholder")

  override fun toString(): String = "GeneratedJsonAdapter(Group)"

  override fun fromJson(reader: JsonReader): Group {
    var minLength: Int? = null
    var excludeLeadingZero: Boolean? = null
    var placeholder: String? = null
    var format: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for minLength throws instead of falling back to 0.
        0 -> minLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minLength",
            "minLength", reader)
        1 -> excludeLeadingZero = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("excludeLeadingZero", "excludeLeadingZero", reader)
        // A JSON null or an absent key both leave placeholder null.
        2 -> placeholder = nullableStringAdapter.fromJson(reader)
        3 -> format = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"minLength":3,"excludeLeadingZero":false} yields Group(3, false, null, null),
    // while omitting excludeLeadingZero throws here.
    return Group(
        minLength = minLength ?: throw Util.missingProperty("minLength", "minLength", reader),
        excludeLeadingZero = excludeLeadingZero ?: throw Util.missingProperty("excludeLeadingZero",
            "excludeLeadingZero", reader),
        placeholder = placeholder,
        format = format
    )
  }

  /**
   * A null Group is rejected. For a null placeholder or format the name is still written, and
   * whether a null value follows depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Group?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minLength")
    intAdapter.toJson(writer, value.minLength)
    writer.name("excludeLeadingZero")
    booleanAdapter.toJson(writer, value.excludeLeadingZero)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value.placeholder)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value.format)
    writer.endObject()
  }
}
