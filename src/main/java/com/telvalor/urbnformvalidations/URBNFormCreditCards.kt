/*
 * Holds one URBNFormCreditCard for each card brand and finds the right one either by card type or
 * by matching a typed card number. The number lookup builds an ordered list of candidates and
 * tests each candidate's prefixRegex against the whole number. It stops at the first prefix match.
 * The currency code only decides whether China UnionPay or Discover is tried first.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.regex.Pattern

/**
 * A POJO to capture all of the [URBNFormCreditCard instances][URBNFormCreditCard]
 * with the ability to get a CreditCardValidation by CardNumber or CreditCardType.
 */
@JsonClass(generateAdapter = true)
data class URBNFormCreditCards(
    @Json(name = "VISA") val visa: URBNFormCreditCard,
    @Json(name = "MC") val masterCard: URBNFormCreditCard,
    @Json(name = "AMEX") val americanExpress: URBNFormCreditCard,
    @Json(name = "DISC") val discover: URBNFormCreditCard,
    @Json(name = "JCB") val jcb: URBNFormCreditCard,
    @Json(name = "CUP") val chinaUnionPay: URBNFormCreditCard,
    @Json(name = "DCI") val dinersClub: URBNFormCreditCard,
    @Json(name = "MSTRO") val maestro: URBNFormCreditCard
) : Serializable {

    /**
     * Returns null in two cases: when no prefix matches, and when the first prefix match is longer
     * than that card's maxLength. Later cards are never tried after a first match, even if they
     * would accept the length.
     */
    fun creditCardValidationFor(cardNumber: String, currencyCode: String): URBNFormCreditCard? {
        val creditCardValidations: MutableList<URBNFormCreditCard> =
            ArrayList()
        creditCardValidations.add(visa)
        creditCardValidations.add(masterCard)
        creditCardValidations.add(americanExpress)
        creditCardValidations.add(jcb)
        creditCardValidations.add(maestro)
        creditCardValidations.add(dinersClub)
        // The comparison is exact and case-sensitive. If both the China UnionPay and Discover
        // prefixes accept a number, "CNY" resolves it to China UnionPay and any other code
        // resolves it to Discover.
        if (currencyCode == "CNY") {
            creditCardValidations.add(chinaUnionPay)
            creditCardValidations.add(discover)
        } else {
            creditCardValidations.add(discover)
            creditCardValidations.add(chinaUnionPay)
        }
        for (creditCardValidation in creditCardValidations) {
            // Adding "\\d*" and calling matches() requires the whole input to be the prefix
            // followed only by digits, so a number containing spaces or dashes never matches.
            val prefixPattern = Pattern.compile(creditCardValidation.prefixRegex + "\\d*")
            if (prefixPattern != null) {
                val matchesPrefix = prefixPattern.matcher(cardNumber).matches()
                if (matchesPrefix) {
                    Pattern.matches(creditCardValidation.lengthRegex, cardNumber)
                    // The result depends only on length here: a 17-digit number whose prefix
                    // matches a card with maxLength 16 returns null.
                    val valid = cardNumber.length <= creditCardValidation.maxLength
                    // The first card whose prefix matches decides the result.
                    return if (valid) creditCardValidation else null
                }
            }
        }
        return null
    }

    /**
     * Because it is used as an expression, this when must cover every URBNFormCreditCardType, so a
     * new type will not compile until it gets a branch here; the result is never null.
     */
    fun creditCardValidationFor(cardTypeURBNForm: URBNFormCreditCardType): URBNFormCreditCard {
        return when (cardTypeURBNForm) {
            URBNFormCreditCardType.AmericanExpress -> americanExpress
            URBNFormCreditCardType.VISA -> visa
            URBNFormCreditCardType.MasterCard -> masterCard
            URBNFormCreditCardType.Discover -> discover
            URBNFormCreditCardType.JCB -> jcb
            URBNFormCreditCardType.ChinaUnionPay -> chinaUnionPay
            URBNFormCreditCardType.Maestro -> maestro
            URBNFormCreditCardType.DinersClub -> dinersClub
        }
    }
}
