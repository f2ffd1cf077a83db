/*
 * Lets Moshi turn URBNFormCreditCardType into a JSON string and back through the annotated
 * methods. Writing emits the type's key, while reading accepts several spellings for each type.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CreditCardTypeAdapter {
    @ToJson
    fun toJson(cardTypeURBNForm: URBNFormCreditCardType): String {
        return cardTypeURBNForm.key
    }

    @FromJson
    fun fromJson(string: String): URBNFormCreditCardType? {
        // Matching is exact and case-sensitive. "MC" gives MasterCard, but "Amex" or " VISA" fall
        // through to null without an error.
        return when (string) {
            "American Express", "AMEX", "amex" -> URBNFormCreditCardType.AmericanExpress
            "MasterCard", "masterCard", "MC" -> URBNFormCreditCardType.MasterCard
            "Maestro", "MSTRO" -> URBNFormCreditCardType.Maestro
            "Visa", "VISA", "visa" -> URBNFormCreditCardType.VISA
            "DCI", "Diners Club" -> URBNFormCreditCardType.DinersClub
            "JCB" -> URBNFormCreditCardType.JCB
            "CUP", "China UnionPay" -> URBNFormCreditCardType.ChinaUnionPay
            "disover", "DISC", "Discover" -> URBNFormCreditCardType.Discover
            else -> null
        }
    }
}
