/*
 * Converts the user attributes object nested in an event to and from JSON with Moshi, mapping
 * fourteen JSON names onto Kotlin properties. Reading walks the object once. It matches each name
 * against a fixed options table by index and hands each value to one of three child adapters.
 * Writing emits every property under the same names in a fixed order. The options table, the when
 * branches in fromJson and the name calls in toJson must stay consistent, because reading relies
 * only on index positions; the three string fields are optional, while the auth status and twelve
 * flags are required.
 */
package com.telvalor.android.remote.interactionStudio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteInteractionStudioEvent_User_AttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteInteractionStudioEvent.User.Attributes>() {
    /**
     * The order here is what selectName returns, so "customer_auth_status" is 0 and
     * "urbn_mbr_market_d" is 13; inserting or reordering a name shifts the meaning of every
     * numbered branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer_auth_status", "locale",
        "regionCode", "countryCode", "urbn_is_loyalty", "customer_is_employee", "urbn_mbr_a", "urbn_mbr_b",
        "urbn_mbr_c", "urbn_mbr_d", "urbn_mbr_market_a", "urbn_mbr_market_b", "urbn_mbr_market_c", "urbn_mbr_market_d")

    private val authenticationStateAdapter: JsonAdapter<RemoteInteractionStudioEvent.User.Attributes.AuthenticationState> = moshi.adapter(RemoteInteractionStudioEvent.User.Attributes.AuthenticationState::class.java, emptySet(), "authenticationState")

    /**
     * The string adapter obtained under the name locale is reused for all three optional string
     * fields, and the boolean adapter below is reused for all twelve flags.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "locale")

    /**
     * Uses the primitive boolean class, so the flags are read and written as plain JSON true or
     * false values.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isLoyalty")

    override fun toString(): String = "GeneratedJsonAdapter(RemoteInteractionStudioEvent.User.Attributes)"

    /**
     * Each local starts as null, meaning not seen yet. After the loop, a required field that is
     * still null raises missingProperty, while an explicit JSON null on a required field raises
     * unexpectedNull as soon as it is read.
     */
    override fun fromJson(reader: JsonReader): RemoteInteractionStudioEvent.User.Attributes {
        reader.beginObject()
        var authenticationState: RemoteInteractionStudioEvent.User.Attributes.AuthenticationState? = null
        var locale: String? = null
        var regionCode: String? = null
        var countryCode: String? = null
        var isLoyalty: Boolean? = null
        var isEmployee: Boolean? = null
        var isMemberA: Boolean? = null
        var isMemberB: Boolean? = null
        var isMemberC: Boolean? = null
        var isMemberD: Boolean? = null
        var isMarketMemberA: Boolean? = null
        var isMarketMemberB: Boolean? = null
        var isMarketMemberC: Boolean? = null
        var isMarketMemberD: Boolean? = null
        // A name that appears twice overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authenticationState = authenticationStateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("authenticationState",
                        "customer_auth_status", reader)
                // Optional strings accept either JSON null or a missing key, and both leave the
                // property null.
                1 -> locale = nullableStringAdapter.fromJson(reader)
                2 -> regionCode = nullableStringAdapter.fromJson(reader)
                3 -> countryCode = nullableStringAdapter.fromJson(reader)
                4 -> isLoyalty = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoyalty",
                "urbn_is_loyalty", reader)
                5 -> isEmployee = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEmployee",
                    "customer_is_employee", reader)
                6 -> isMemberA = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMemberA",
                    "urbn_mbr_a", reader)
                7 -> isMemberB = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMemberB",
                    "urbn_mbr_b", reader)
                8 -> isMemberC = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMemberC",
                    "urbn_mbr_c", reader)
                9 -> isMemberD = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMemberD",
                    "urbn_mbr_d", reader)
                10 -> isMarketMemberA = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMarketMemberA",
                    "urbn_mbr_market_a", reader)
                11 -> isMarketMemberB = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMarketMemberB",
                "urbn_mbr_market_b", reader)
                12 -> isMarketMemberC = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMarketMemberC",
                    "urbn_mbr_market_c", reader)
                13 -> isMarketMemberD = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMarketMemberD",
                    "urbn_mbr_market_d", reader)
                -1 -> {
                    // Names not in options, such as "cart_total", give -1; both the name and its
                    // value must be skipped so the reader lands on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before the result is built, missing required fields are
        // reported only after the whole object has been consumed.
        reader.endObject()
        // The JSON keys regionCode and countryCode feed the properties region and country, so
        // renaming either side means updating both the options table and toJson.
        return RemoteInteractionStudioEvent.User.Attributes(
            authenticationState =
                authenticationState ?: throw Util.missingProperty("authenticationState", "customer_auth_status",
                    reader),
            locale = locale,
            region = regionCode,
            country = countryCode,
            isLoyalty = isLoyalty ?: throw Util.missingProperty("isLoyalty", "urbn_is_loyalty", reader),
            isEmployee = isEmployee ?: throw Util.missingProperty("isEmployee", "customer_is_employee", reader),
            isMemberA = isMemberA ?: throw Util.missingProperty("isMemberA", "urbn_mbr_a", reader),
            isMemberB = isMemberB ?: throw Util.missingProperty("isMemberB", "urbn_mbr_b", reader),
            isMemberC = isMemberC ?: throw Util.missingProperty("isMemberC", "urbn_mbr_c", reader),
            isMemberD = isMemberD ?: throw Util.missingProperty("isMemberD", "urbn_mbr_d", reader),
            isMarketMemberA = isMarketMemberA ?: throw Util.missingProperty("isMarketMemberA", "urbn_mbr_market_a", reader),
            isMarketMemberB = isMarketMemberB ?: throw Util.missingProperty("isMarketMemberB", "urbn_mbr_market_b", reader),
            isMarketMemberC = isMarketMemberC ?: throw Util.missingProperty("isMarketMemberC", "urbn_mbr_market_c", reader),
            isMarketMemberD = isMarketMemberD ?: throw Util.missingProperty("isMarketMemberD", "urbn_mbr_market_d", reader)
        )
    }

    /**
     * Writes keys in the same order as the options table. A null receiver is rejected rather than
     * written as JSON null, which leaves null handling to a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteInteractionStudioEvent.User.Attributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer_auth_status")
        authenticationStateAdapter.toJson(writer, value_.authenticationState)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("regionCode")
        nullableStringAdapter.toJson(writer, value_.region)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("urbn_is_loyalty")
        booleanAdapter.toJson(writer, value_.isLoyalty)
        writer.name("customer_is_employee")
        booleanAdapter.toJson(writer, value_.isEmployee)
        writer.name("urbn_mbr_a")
        booleanAdapter.toJson(writer, value_.isMemberA)
        writer.name("urbn_mbr_b")
        booleanAdapter.toJson(writer, value_.isMemberB)
        writer.name("urbn_mbr_c")
        booleanAdapter.toJson(writer, value_.isMemberC)
        writer.name("urbn_mbr_d")
        booleanAdapter.toJson(writer, value_.isMemberD)
        writer.name("urbn_mbr_market_a")
        booleanAdapter.toJson(writer, value_.isMarketMemberA)
        writer.name("urbn_mbr_market_b")
        booleanAdapter.toJson(writer, value_.isMarketMemberB)
        writer.name("urbn_mbr_market_c")
        booleanAdapter.toJson(writer, value_.isMarketMemberC)
        writer.name("urbn_mbr_market_d")
        booleanAdapter.toJson(writer, value_.isMarketMemberD)
        writer.endObject()
    }
}
