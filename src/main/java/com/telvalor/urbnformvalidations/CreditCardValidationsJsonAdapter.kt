/*
 * Reads and writes CreditCardValidations as a JSON object whose only recognised key is
 * "cardTypes". Its value goes through the URBNFormCreditCards adapter, which is obtained from
 * Moshi at construction. fromJson skips any other keys and throws if cardTypes is null or absent,
 * and toJson writes that single key.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditCardValidationsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CreditCardValidations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cardTypes")

    private val cardsAdapter: JsonAdapter<URBNFormCreditCards> = moshi.adapter(URBNFormCreditCards::class.java,
            emptySet(), "cards")

    override fun toString(): String = "GeneratedJsonAdapter(CreditCardValidations)"

    override fun fromJson(reader: JsonReader): CreditCardValidations? {
        var cards: URBNFormCreditCards? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cards = cardsAdapter.fromJson(reader)
                    if (cards == null) {
                        // The error names both the property "cards" and its JSON key "cardTypes",
                        // because the two differ here.
                        throw Util.unexpectedNull("cards", "cardTypes", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values, so extra entries next to
                    // cardTypes do not fail the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object has been consumed. An input like {} reaches
        // it and throws missingProperty.
        if (cards == null) {
            throw Util.missingProperty("cards", "cardTypes", reader)
        }
        return CreditCardValidations(
                
                cards = cards
        )
    }

    override fun toJson(writer: JsonWriter, value: CreditCardValidations?) {
        if (value == null) {
            // A null value throws rather than writing JSON null, so nullable values need the
            // nullSafe() wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardTypes")
        cardsAdapter.toJson(writer, value.cards)
        writer.endObject()
    }
}
