/*
 * Converts an AddressRegex to and from a JSON object of nine string fields using Moshi. fromJson
 * reads the object's names, matches each against a fixed option table by index, and keeps each
 * value in a local. It builds AddressRegex only after the object is closed and all nine values are
 * present. toJson writes the same nine names in the same order. One shared String adapter reads
 * and writes every value, and nulls are rejected in both directions.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressRegexJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRegex>() {
  /**
   * The index of each name here is the number of its branch in fromJson, so "numeric" is index 3.
   * Reordering this list without renumbering those branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("diacriticAlphaNumeric",
      "phoneNumber", "chinaAlphaNumeric", "numeric", "alphaNumericWithSpace", "city",
      "postalCodeGroup2", "postalCodeGroup3", "postalCodeGroup4")

  /**
   * This one String adapter serves all nine fields. "diacriticAlphaNumeric" is passed only as the
   * name argument to moshi.adapter and does not tie the adapter to that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "diacriticAlphaNumeric")

  /**
   * The capacity of 34 is the exact length of the result: 21 characters for the prefix with its
   * parenthesis, 12 for "AddressRegex", and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AddressRegex").append(')')
  }

  override fun fromJson(reader: JsonReader): AddressRegex {
      var _reader: JsonReader = reader
      _reader.beginObject()
      var diacriticAlphaNumeric: String? = null
      var phoneNumber: String? = null
      var chinaAlphaNumeric: String? = null
      var numeric: String? = null
      var alphaNumericWithSpace: String? = null
      var city: String? = null
      var postalCodeGroup2: String? = null
      var postalCodeGroup3: String? = null
      var postalCodeGroup4: String? = null
      // If a name appears twice in the object, the later value overwrites the earlier one, because
      // each branch simply reassigns its local.
      while (_reader.hasNext()) {
          when (_reader.selectName(options)) {
              // An explicit JSON null for a known field throws here at once, naming that field,
              // instead of leaving the local unset.
              0 -> diacriticAlphaNumeric = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("diacriticAlphaNumeric", "diacriticAlphaNumeric", _reader)
              1 -> phoneNumber = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", _reader)
              2 -> chinaAlphaNumeric = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("chinaAlphaNumeric", "chinaAlphaNumeric", _reader)
              3 -> numeric = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("numeric", "numeric", _reader)
              4 -> alphaNumericWithSpace = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("alphaNumericWithSpace", "alphaNumericWithSpace", _reader)
              5 -> city = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("city", "city", _reader)
              6 -> postalCodeGroup2 = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("postalCodeGroup2", "postalCodeGroup2", _reader)
              7 -> postalCodeGroup3 = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("postalCodeGroup3", "postalCodeGroup3", _reader)
              8 -> postalCodeGroup4 = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("postalCodeGroup4", "postalCodeGroup4", _reader)
              -1 -> {
                  // Unknown name, skip it.
                  _reader.skipName()
                  _reader.skipValue()
              }
          }
      }
      // The closing brace is consumed before the presence checks, so a missing field is reported
      // only after the whole object has been read.
      _reader.endObject()
      // Arguments are checked in order, so the first absent field in this list is the one
      // reported. For example, an object holding only "city" fails on diacriticAlphaNumeric.
      return AddressRegex(
          diacriticAlphaNumeric = diacriticAlphaNumeric ?: throw Util.missingProperty("diacriticAlphaNumeric", "diacriticAlphaNumeric", _reader),
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", _reader),
          chinaAlphaNumeric = chinaAlphaNumeric ?: throw Util.missingProperty("chinaAlphaNumeric", "chinaAlphaNumeric", _reader),
          numeric = numeric ?: throw Util.missingProperty("numeric", "numeric", _reader),
          alphaNumericWithSpace = alphaNumericWithSpace ?: throw Util.missingProperty("alphaNumericWithSpace", "alphaNumericWithSpace", _reader),
          city = city ?: throw Util.missingProperty("city", "city", _reader),
          postalCodeGroup2 = postalCodeGroup2 ?: throw Util.missingProperty("postalCodeGroup2", "postalCodeGroup2", _reader),
          postalCodeGroup3 = postalCodeGroup3 ?: throw Util.missingProperty("postalCodeGroup3", "postalCodeGroup3", _reader),
          postalCodeGroup4 = postalCodeGroup4 ?: throw Util.missingProperty("postalCodeGroup4", "postalCodeGroup4", _reader)
      )
  }

  override fun toJson(writer: JsonWriter, value: AddressRegex?) {
      // A null value is refused; as the message says, the caller must wrap the adapter with
      // nullSafe() to write null.
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All nine names are always written, in the same order as the option table, so fromJson can
      // read back whatever this method writes.
      writer.beginObject()
      writer.name("diacriticAlphaNumeric")
      stringAdapter.toJson(writer, value.diacriticAlphaNumeric)
      writer.name("phoneNumber")
      stringAdapter.toJson(writer, value.phoneNumber)
      writer.name("chinaAlphaNumeric")
      stringAdapter.toJson(writer, value.chinaAlphaNumeric)
      writer.name("numeric")
      stringAdapter.toJson(writer, value.numeric)
      writer.name("alphaNumericWithSpace")
      stringAdapter.toJson(writer, value.alphaNumericWithSpace)
      writer.name("city")
      stringAdapter.toJson(writer, value.city)
      writer.name("postalCodeGroup2")
      stringAdapter.toJson(writer, value.postalCodeGroup2)
      writer.name("postalCodeGroup3")
      stringAdapter.toJson(writer, value.postalCodeGroup3)
      writer.name("postalCodeGroup4")
      stringAdapter.toJson(writer, value.postalCodeGroup4)
      writer.endObject()
  }
}
