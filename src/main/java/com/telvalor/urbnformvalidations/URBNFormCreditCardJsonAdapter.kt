/*
 * Converts URBNFormCreditCard to and from a JSON object with Moshi. The constructor asks the given
 * Moshi for one delegate adapter per property type. fromJson accepts names in any order and keeps
 * each value in a nullable local. It builds the card only when all seven fields are present.
 * toJson writes the seven fields in a fixed order under their JSON names.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class URBNFormCreditCardJsonAdapter(moshi: Moshi) : JsonAdapter<URBNFormCreditCard>() {
  /**
   * Each name's index here is the case number that selectName returns in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "prefixPattern",
      "lengthPattern", "maxLength", "format", "enabled", "cvvLength")

  private val uRBNFormCreditCardTypeAdapter: JsonAdapter<URBNFormCreditCardType> =
      moshi.adapter(URBNFormCreditCardType::class.java, emptySet(), "cardType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prefixRegex")

  /**
   * Shared by both maxLength and cvvLength.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "maxLength")

  /**
   * The element type is the boxed Integer, because a generic List cannot hold primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "format")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  override fun toString(): String {
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("URBNFormCreditCard").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): URBNFormCreditCard {
    // Each local stays null until its name is read. A null left at the end means the field was
    // absent, which is reported through missingProperty rather than unexpectedNull.
    var cardType: URBNFormCreditCardType? = null
    var prefixRegex: String? = null
    var lengthRegex: String? = null
    var maxLength: Int? = null
    var format: List<Int>? = null
    var enabled: Boolean? = null
    var cvvLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for any other name. A repeated
      // name overwrites the earlier value.
      when (reader.selectName(options)) {
        // A JSON null for any known field fails here at once rather than being treated as missing.
        0 -> cardType = uRBNFormCreditCardTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardType", "type", reader)
        1 -> prefixRegex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefixRegex",
            "prefixPattern", reader)
        2 -> lengthRegex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lengthRegex",
            "lengthPattern", reader)
        3 -> maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
            "maxLength", reader)
        4 -> format = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format",
            "format", reader)
        5 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        6 -> cvvLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvvLength",
            "cvvLength", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order. For example, input with only type and prefixPattern throws
    // for lengthRegex, the first absent field.
    return URBNFormCreditCard(
        cardType = cardType ?: throw Util.missingProperty("cardType", "type", reader),
        prefixRegex = prefixRegex ?: throw Util.missingProperty("prefixRegex", "prefixPattern",
            reader),
        lengthRegex = lengthRegex ?: throw Util.missingProperty("lengthRegex", "lengthPattern",
            reader),
        maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
        format = format ?: throw Util.missingProperty("format", "format", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        cvvLength = cvvLength ?: throw Util.missingProperty("cvvLength", "cvvLength", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: URBNFormCreditCard?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is written under its JSON name, so the output can be read back by fromJson.
    writer.beginObject()
    writer.name("type")
    uRBNFormCreditCardTypeAdapter.toJson(writer, value.cardType)
    writer.name("prefixPattern")
    stringAdapter.toJson(writer, value.prefixRegex)
    writer.name("lengthPattern")
    stringAdapter.toJson(writer, value.lengthRegex)
    writer.name("maxLength")
    intAdapter.toJson(writer, value.maxLength)
    writer.name("format")
    listOfIntAdapter.toJson(writer, value.format)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("cvvLength")
    intAdapter.toJson(writer, value.cvvLength)
    writer.endObject()
  }
}
