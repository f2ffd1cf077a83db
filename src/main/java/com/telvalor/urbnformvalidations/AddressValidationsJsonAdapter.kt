/*
 * Converts AddressValidations to and from a JSON object with the keys regex and addressGroups,
 * handing each property to an adapter taken from Moshi at construction. fromJson accepts the keys
 * in any order and skips unknown keys. For a repeated key, the last value read wins. It builds the
 * result only after the closing brace, so both keys must appear with non-null values. toJson
 * writes the two keys in a fixed order and refuses a null value.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressValidationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressValidations>() {

    /**
     * selectName returns a key's position in this list, so 0 means regex and 1 means
     * addressGroups; the order must match the branches in fromJson.
     */
    private val options: JsonReader.Options =  JsonReader.Options.of("regex", "addressGroups")

    /**
     * Looked up once with no qualifier annotations and reused by every fromJson and toJson call.
     */
    private val addressRegexAdapter: JsonAdapter<AddressRegex> = moshi.adapter<AddressRegex>(
        AddressRegex::class.java, emptySet(), "regex")

    private val addressGroupsAdapter: JsonAdapter<AddressValidations.AddressGroups> = moshi.adapter<AddressValidations.AddressGroups>(
        AddressValidations.AddressGroups::class.java, emptySet(), "addressGroups")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("AddressValidations")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AddressValidations {
        var regex: AddressRegex? = null
        var addressGroups: AddressValidations.AddressGroups? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    regex = addressRegexAdapter.fromJson(reader)
                    // An explicit JSON null fails right here with the property name and reader
                    // path, instead of surviving until the missing-property check.
                    if (regex == null) {
                        throw Util.unexpectedNull(
                            "regex",
                            "regex",
                            reader
                        )
                    }
                }
                1 -> {
                    addressGroups = addressGroupsAdapter.fromJson(reader)
                    if (addressGroups == null) {
                        throw Util.unexpectedNull(
                            "addressGroups",
                            "addressGroups",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1 the name has not been consumed, so skipName must come first; skipValue
                    // then skips the whole value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and throws here, e.g. an object
        // holding only regex fails on addressGroups.
        return AddressValidations(
            regex = regex ?: throw Util.missingProperty("regex", "regex", reader),
            addressGroups = addressGroups ?: throw Util.missingProperty(
                "addressGroups",
                "addressGroups",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressValidations?) {
        if (value == null) {
            // Use nullSafe() to write JSON null; this adapter itself never writes it.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are always written with regex first, then addressGroups, whatever order they were
        // read in.
        writer.name("regex")
        addressRegexAdapter.toJson(writer, value.regex)
        writer.name("addressGroups")
        addressGroupsAdapter.toJson(writer, value.addressGroups)
        writer.endObject()
    }
}
