/*
 * Lists nine regex kinds as plain constants without extra behavior.
 */
package com.telvalor.urbnformvalidations

enum class RegexType {
  diacriticAlphaNumeric,
  phoneNumber,
  chinaAlphaNumeric,
  numeric,
  alphaNumericWithSpace,
  city,
  postalCodeGroup2,
  postalCodeGroup3,
  postalCodeGroup4
}
