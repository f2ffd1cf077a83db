/*
 * Holds the card types read from the JSON key "cardTypes" into cards.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardValidations(
    @param:Json(name = "cardTypes")
    val cards: URBNFormCreditCards
)
