/*
 * Converts AddressValidations.AddressGroups to and from a JSON object with a "defaults" entry and
 * eight entries "group1" through "group8". The constructor gets the nested adapters from the given
 * Moshi instance once. fromJson reads the object's names one at a time, matches each against a
 * prebuilt options table and passes the value to the matching nested adapter. Only after all of
 * that does it require all nine values and build the result. toJson writes the same nine names in
 * a fixed order through the same adapters, so its output reads back through fromJson.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressValidations_AddressGroupsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AddressValidations.AddressGroups>() {
    /**
     * selectName in fromJson returns the position of a name in this list, so "defaults" gives 0
     * and "group3" gives 3. Reordering these names without changing the when branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("defaults", "group1", "group2",
            "group3", "group4", "group5", "group6", "group7", "group8")

    private val defaultFieldsAdapter: JsonAdapter<DefaultFields> = moshi.adapter(DefaultFields::class.java,
            emptySet(), "defaults")

    /**
     * All eight group fields share this one adapter because they have the same type. The "group1"
     * argument is only the name passed to Moshi with the lookup, and the same adapter also reads
     * group2 through group8.
     */
    private val addressGroupAdapter: JsonAdapter<AddressGroup> = moshi.adapter(AddressGroup::class.java,
            emptySet(), "group1")

    override fun toString(): String = "GeneratedJsonAdapter(AddressValidations.AddressGroups)"

    /**
     * Each slot starts as null, so a null slot after the loop means its key never appeared. An
     * explicit JSON null is rejected earlier, inside the loop.
     */
    override fun fromJson(reader: JsonReader): AddressValidations.AddressGroups? {
        var defaultFields: DefaultFields? = null
        var addressGroup1: AddressGroup? = null
        var addressGroup2: AddressGroup? = null
        var addressGroup3: AddressGroup? = null
        var addressGroup4: AddressGroup? = null
        var addressGroup5: AddressGroup? = null
        var addressGroup6: AddressGroup? = null
        var addressGroup7: AddressGroup? = null
        var addressGroup8: AddressGroup? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. For example,
            // {"group1":A,"group1":B} keeps B.
            when (reader.selectName(options)) {
                0 -> {
                    defaultFields = defaultFieldsAdapter.fromJson(reader)
                    // A key that is present but holds JSON null throws unexpectedNull at once.
                    // This is a different error from the missingProperty thrown for an absent key.
                    if (defaultFields == null) {
                        throw Util.unexpectedNull("defaults", "defaults", reader)
                    }
                }
                1 -> {
                    addressGroup1 = addressGroupAdapter.fromJson(reader)
                    if (addressGroup1 == null) {
                        throw Util.unexpectedNull("group1", "group1", reader)
                    }
                }
                2 -> {
                    addressGroup2 = addressGroupAdapter.fromJson(reader)
                    if (addressGroup2 == null) {
                        throw Util.unexpectedNull("group2", "group2", reader)
                    }
                }
                3 -> {
                    addressGroup3 = addressGroupAdapter.fromJson(reader)
                    if (addressGroup3 == null) {
                        throw Util.unexpectedNull("group3", "group3", reader)
                    }
                }
                4 -> {
                    addressGroup4 = addressGroupAdapter.fromJson(reader)
                    if (addressGroup4 == null) {
                        throw Util.unexpectedNull("group4", "group4", reader)
                    }
                }
                5 -> {
                    addressGroup5 = addressGroupAdapter.fromJson(reader)
                    if (addressGroup5 == null) {
                        throw Util.unexpectedNull("group5", "group5", reader)
                    }
                }
                6 -> {
                    addressGroup6 = addressGroupAdapter.fromJson(reader)
                    if (addressGroup6 == null) {
                        throw Util.unexpectedNull("group6", "group6", reader)
                    }
                }
                7 -> {
                    addressGroup7 = addressGroupAdapter.fromJson(reader)
                    if (addressGroup7 == null) {
                        throw Util.unexpectedNull("group7", "group7", reader)
                    }
                }
                8 -> {
                    addressGroup8 = addressGroupAdapter.fromJson(reader)
                    if (addressGroup8 == null) {
                        throw Util.unexpectedNull("group8", "group8", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discarding both the name and its value keeps the reader on the next name.
                    // Keys outside the nine are ignored rather than failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence checks run in this order, so only the first absent key is reported. For
        // example, if group2 and group5 are both absent, the error names group2.
        if (defaultFields == null) {
            throw Util.missingProperty("defaults", "defaults", reader)
        }
        if (addressGroup1 == null) {
            throw Util.missingProperty("group1", "group1", reader)
        }
        if (addressGroup2 == null) {
            throw Util.missingProperty("group2", "group2", reader)
        }
        if (addressGroup3 == null) {
            throw Util.missingProperty("group3", "group3", reader)
        }
        if (addressGroup4 == null) {
            throw Util.missingProperty("group4", "group4", reader)
        }
        if (addressGroup5 == null) {
            throw Util.missingProperty("group5", "group5", reader)
        }
        if (addressGroup6 == null) {
            throw Util.missingProperty("group6", "group6", reader)
        }
        if (addressGroup7 == null) {
            throw Util.missingProperty("group7", "group7", reader)
        }
        if (addressGroup8 == null) {
            throw Util.missingProperty("group8", "group8", reader)
        }
        // By this point every slot has passed its null check, so all nine are passed as non-null.
        return AddressValidations.AddressGroups(
                
                defaults = defaultFields,
                
                group1 = addressGroup1,
                
                group2 = addressGroup2,
                
                group3 = addressGroup3,
                
                group4 = addressGroup4,
                
                group5 = addressGroup5,
                
                group6 = addressGroup6,
                
                group7 = addressGroup7,
                
                group8 = addressGroup8
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressValidations.AddressGroups?) {
        // A null value throws instead of writing JSON null. The message points callers to
        // nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // fromJson matches keys by name, so this fixed write order is not needed to read them
        // back.
        writer.beginObject()
        writer.name("defaults")
        defaultFieldsAdapter.toJson(writer, value.defaults)
        writer.name("group1")
        addressGroupAdapter.toJson(writer, value.group1)
        writer.name("group2")
        addressGroupAdapter.toJson(writer, value.group2)
        writer.name("group3")
        addressGroupAdapter.toJson(writer, value.group3)
        writer.name("group4")
        addressGroupAdapter.toJson(writer, value.group4)
        writer.name("group5")
        addressGroupAdapter.toJson(writer, value.group5)
        writer.name("group6")
        addressGroupAdapter.toJson(writer, value.group6)
        writer.name("group7")
        addressGroupAdapter.toJson(writer, value.group7)
        writer.name("group8")
        addressGroupAdapter.toJson(writer, value.group8)
        writer.endObject()
    }
}
