/*
 * Converts URBNFormCreditCards to and from a JSON object with eight brand keys, using Moshi's
 * adapter for URBNFormCreditCard for each value. Reading accepts the keys in any order and stores
 * each brand in a nullable local. It skips unknown keys and builds the data class only after the
 * object closes. It fails if any brand is absent or explicitly null. Writing always emits all
 * eight keys in one fixed order.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [URBNFormCreditCards].
 *
 * @param moshi used to look up the adapter for each [URBNFormCreditCard].
 */
public class URBNFormCreditCardsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<URBNFormCreditCards>() {
    /**
     * selectName returns a name's position in this list, so the order must stay in step with the 0
     * to 7 branches in fromJson and with the matching fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("VISA", "MC", "AMEX", "DISC",
        "JCB", "CUP", "DCI", "MSTRO")

    /**
     * A single adapter is enough because all eight properties share the type URBNFormCreditCard.
     */
    private val urbnFormCreditCardAdapter: JsonAdapter<URBNFormCreditCard> =
        moshi.adapter(URBNFormCreditCard::class.java, emptySet(), "visa")

    /**
     * The capacity of 41 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 19 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("URBNFormCreditCards").append(')')
    }

    /**
     * The reader must be positioned at the start of a JSON object; beginObject throws otherwise.
     */
    public override fun fromJson(reader: JsonReader): URBNFormCreditCards {
        var visa: URBNFormCreditCard? = null
        var masterCard: URBNFormCreditCard? = null
        var americanExpress: URBNFormCreditCard? = null
        var discover: URBNFormCreditCard? = null
        var jcb: URBNFormCreditCard? = null
        var chinaUnionPay: URBNFormCreditCard? = null
        var dinersClub: URBNFormCreditCard? = null
        var maestro: URBNFormCreditCard? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. Names not listed
            // in options return -1.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with an error that names both the Kotlin
                // property and the JSON key, rather than being treated as missing.
                0 -> visa = urbnFormCreditCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visa", "VISA", reader)
                1 -> masterCard = urbnFormCreditCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("masterCard", "MC", reader)
                2 -> americanExpress = urbnFormCreditCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("americanExpress", "AMEX", reader)
                3 -> discover = urbnFormCreditCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discover", "DISC", reader)
                4 -> jcb = urbnFormCreditCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jcb", "JCB", reader)
                5 -> chinaUnionPay = urbnFormCreditCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chinaUnionPay", "CUP", reader)
                6 -> dinersClub = urbnFormCreditCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dinersClub", "DCI", reader)
                7 -> maestro = urbnFormCreditCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maestro", "MSTRO", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the reader arrives at the next name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before construction, so a missing key is reported only
        // after the entire object has been read.
        reader.endObject()
        // Kotlin evaluates the arguments left to right, so when several keys are missing the error
        // names the first one in VISA-to-MSTRO order; for example, if VISA and CUP are both
        // absent, the error names VISA.
        return URBNFormCreditCards(visa ?: throw Util.missingProperty("visa", "VISA", reader),
            masterCard ?: throw Util.missingProperty("masterCard", "MC", reader),
            americanExpress ?: throw Util.missingProperty("americanExpress", "AMEX", reader),
            discover ?: throw Util.missingProperty("discover", "DISC", reader), jcb ?:
                throw Util.missingProperty("jcb", "JCB", reader), chinaUnionPay ?:
                throw Util.missingProperty("chinaUnionPay", "CUP", reader),
            dinersClub ?: throw Util.missingProperty("dinersClub", "DCI", reader), maestro ?:
                throw Util.missingProperty("maestro", "MSTRO", reader))
    }

    /**
     * A null value throws here, so callers that need to write null must use nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: URBNFormCreditCards?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the same order as options, whatever order they had when read.
        writer.beginObject()
        writer.name("VISA")
        urbnFormCreditCardAdapter.toJson(writer, value.visa)
        writer.name("MC")
        urbnFormCreditCardAdapter.toJson(writer, value.masterCard)
        writer.name("AMEX")
        urbnFormCreditCardAdapter.toJson(writer, value.americanExpress)
        writer.name("DISC")
        urbnFormCreditCardAdapter.toJson(writer, value.discover)
        writer.name("JCB")
        urbnFormCreditCardAdapter.toJson(writer, value.jcb)
        writer.name("CUP")
        urbnFormCreditCardAdapter.toJson(writer, value.chinaUnionPay)
        writer.name("DCI")
        urbnFormCreditCardAdapter.toJson(writer, value.dinersClub)
        writer.name("MSTRO")
        urbnFormCreditCardAdapter.toJson(writer, value.maestro)
        writer.endObject()
    }
}
