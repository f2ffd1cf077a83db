/*
 * Converts OtpPhoneNumberValidations to and from a JSON object whose one required key,
 * "phoneNumberGroups", is read and written by a Moshi adapter for PhoneNumberGroups. Reading skips
 * unknown keys but fails on a null or absent phoneNumberGroups, and writing rejects a null value.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OtpPhoneNumberValidationsJsonAdapter(
    moshi: Moshi) : JsonAdapter<OtpPhoneNumberValidations>() {
  private val options: JsonReader.Options

  private val phoneNumberGroupsAdapter: JsonAdapter<PhoneNumberGroups>

  init {
    // With one option, selectName returns 0 for "phoneNumberGroups" and -1 for any other key.
    this.options = JsonReader.Options.of("phoneNumberGroups")
    this.phoneNumberGroupsAdapter = moshi.adapter(PhoneNumberGroups::class.java, emptySet(),
        "phoneNumberGroups")
  }

  public override fun toString(): String =
      buildString(47) { append("GeneratedJsonAdapter").append("(").append("OtpPhoneNumberValidations").append(")") }

  public override fun fromJson(reader: JsonReader): OtpPhoneNumberValidations {
    var phoneNumberGroups0: PhoneNumberGroups? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is caught only after the
        // loop.
        0 -> phoneNumberGroups0 = phoneNumberGroupsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumberGroups", "phoneNumberGroups", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so a missing key is reported only once the whole object has
    // been consumed.
    return OtpPhoneNumberValidations(
        phoneNumberGroups = phoneNumberGroups0 ?: throw
            Util.missingProperty("phoneNumberGroups", "phoneNumberGroups", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OtpPhoneNumberValidations?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumberGroups")
    phoneNumberGroupsAdapter.toJson(writer, value.phoneNumberGroups)
    writer.endObject()
  }
}
