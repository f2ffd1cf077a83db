/*
 * Lists the supported card brands, each paired with a short key string.
 */
package com.telvalor.urbnformvalidations

enum class URBNFormCreditCardType(val key: String) {
    VISA("VISA"),
    MasterCard("MC"),
    AmericanExpress("AMEX"),
    Discover("DISC"),
    JCB("JCB"),
    ChinaUnionPay("CUP"),
    Maestro("MSTRO"),
    DinersClub("DCI")
}
