/*
 * Converts DefaultFields to and from a JSON object whose four members, firstName, lastName,
 * country and phoneNumber, are all required ValidationDefinition values. fromJson matches each
 * name by its position in options and hands the value to one shared nested adapter. It skips
 * unknown names and checks for missing fields only after the object is closed. toJson writes the
 * same four names in a fixed order. The order of names in options must match the numbered branches
 * in fromJson.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DefaultFieldsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DefaultFields>() {
  /**
   * selectName returns the index of a name in this list, so branches 0 to 3 in fromJson depend on
   * this exact order; reordering it would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "country",
      "phoneNumber")

  /**
   * One adapter serves all four fields because they share a type; the "firstName" argument is only
   * a field name handed to Moshi for the lookup, not a limit on where the adapter is used.
   */
  private val validationDefinitionAdapter: JsonAdapter<ValidationDefinition> =
      moshi.adapter(ValidationDefinition::class.java, emptySet(), "firstName")

  override fun toString(): String = "GeneratedJsonAdapter(DefaultFields)"

  override fun fromJson(reader: JsonReader): DefaultFields {
    var firstName: ValidationDefinition? = null
    var lastName: ValidationDefinition? = null
    var country: ValidationDefinition? = null
    var phoneNumber: ValidationDefinition? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the four fields throws at once instead of leaving the
        // local null; if a name repeats, the later value overwrites the earlier one.
        0 -> firstName = validationDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        1 -> lastName = validationDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        2 -> country = validationDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
        3 -> phoneNumber = validationDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is detected only here, after endObject, so {"firstName":{...}} alone fails on
    // lastName, the first missing field checked.
    return DefaultFields(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader)
    )
  }

  /**
   * A null DefaultFields is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: DefaultFields?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    validationDefinitionAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    validationDefinitionAdapter.toJson(writer, value.lastName)
    writer.name("country")
    validationDefinitionAdapter.toJson(writer, value.country)
    writer.name("phoneNumber")
    validationDefinitionAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }
}
