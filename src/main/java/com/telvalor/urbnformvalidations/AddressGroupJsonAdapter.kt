/*
 * Reads and writes an AddressGroup as a JSON object with seven keys, each holding a
 * ValidationDefinition handled by an adapter obtained from the supplied Moshi instance. fromJson
 * stores each known key in its own local slot, skips unknown keys, and builds the group once the
 * object closes. It rejects absent or null values for address1, address2, city and region. toJson
 * writes the same seven keys in a fixed order. The key list in options and the index branches in
 * fromJson must stay aligned.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressGroupJsonAdapter(moshi: Moshi) : JsonAdapter<AddressGroup>() {
    /**
     * selectName returns indices 0 to 6 in this order, so reordering names here requires
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address1", "address2", "address3", "city",
        "poBox", "region", "postalCode")

    private val validationDefinitionAdapter: JsonAdapter<ValidationDefinition> = moshi.adapter(ValidationDefinition::class.java,
        emptySet(), "address1")

    /**
     * This is the same ValidationDefinition lookup as above, but typed nullable so a JSON null for
     * address3, poBox or postalCode is kept rather than rejected.
     */
    private val nullableValidationDefinitionAdapter: JsonAdapter<ValidationDefinition?> =
        moshi.adapter(ValidationDefinition::class.java, emptySet(), "address3")

    override fun fromJson(reader: JsonReader): AddressGroup {
        var address1Def: ValidationDefinition? = null
        var address2Def: ValidationDefinition? = null
        var address3Def: ValidationDefinition? = null
        var cityDef: ValidationDefinition? = null
        var poBoxDef: ValidationDefinition? = null
        var regionDef: ValidationDefinition? = null
        var PostalCodeDef: ValidationDefinition? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; for example, two address1 entries leave
            // the second.
            when (reader.selectName(options)) {
                // An explicit null here throws immediately, unlike an absent key, which is caught
                // only after endObject.
                0 -> address1Def = validationDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1",
                    "address1", reader)
                1 -> address2Def = validationDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address2",
                    "address2", reader)
                2 -> address3Def = nullableValidationDefinitionAdapter.fromJson(reader)
                3 -> cityDef = validationDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "city", "city", reader)
                4 -> poBoxDef = nullableValidationDefinitionAdapter.fromJson(reader)
                5 -> regionDef = validationDefinitionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region",
                    "region", reader)
                6 -> PostalCodeDef = nullableValidationDefinitionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so both name and value
                    // must be skipped to keep the reader aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AddressGroup(
            address1 = address1Def ?: throw Util.missingProperty("address1", "address1", reader),
            address2 = address2Def ?: throw Util.missingProperty("address2", "address2", reader),
            address3 = address3Def,
            city = cityDef ?: throw Util.missingProperty("city", "city", reader),
            poBox = poBoxDef,
            region = regionDef ?: throw Util.missingProperty("region", "region", reader),
            postalCode = PostalCodeDef
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressGroup?) {
        // Null is rejected because every write below dereferences value.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("address1")
        validationDefinitionAdapter.toJson(writer, value.address1)
        writer.name("address2")
        validationDefinitionAdapter.toJson(writer, value.address2)
        writer.name("address3")
        nullableValidationDefinitionAdapter.toJson(writer, value.address3)
        writer.name("city")
        validationDefinitionAdapter.toJson(writer, value.city)
        writer.name("poBox")
        nullableValidationDefinitionAdapter.toJson(writer, value.poBox)
        writer.name("region")
        validationDefinitionAdapter.toJson(writer, value.region)
        writer.name("postalCode")
        nullableValidationDefinitionAdapter.toJson(writer, value.postalCode)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 equals the length of the appended text.
        return buildString(34) { append("GeneratedJsonAdapter(AddressGroup)") }
    }
}
