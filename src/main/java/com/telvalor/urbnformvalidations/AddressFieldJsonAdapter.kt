/*
 * Reads and writes AddressField as a JSON object with key and validation members, handing each
 * value to an adapter obtained from Moshi. Reading collects both values into nullable locals while
 * scanning the members in any order, then builds the data class once the object closes.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AddressField]
 */
class AddressFieldJsonAdapter(moshi: Moshi) : JsonAdapter<AddressField>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is key and 1 is validation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "validation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "key")

  private val validationDefinitionAdapter: JsonAdapter<ValidationDefinition> =
      moshi.adapter(ValidationDefinition::class.java, setOf(), "validation")

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(AddressField)")
  }

  override fun fromJson(reader: JsonReader): AddressField {
    var key: String? = null
    var validation: ValidationDefinition? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for names not in options, so extra JSON members are skipped instead
      // of failing.
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
            "key", reader)
        1 -> validation = validationDefinitionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("validation", "validation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null throws unexpectedNull above, while a member that is absent is caught
    // only here, as missingProperty.
    return AddressField(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        validation = validation ?: throw Util.missingProperty("validation", "validation",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressField?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("validation")
    validationDefinitionAdapter.toJson(writer, value.validation)
    writer.endObject()
  }
}
