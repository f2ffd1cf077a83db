package com.telvalor.urbnformvalidations

/**
 * Provides safe field keys with compile time checking
 *
 * @property key The underlying key field name in the [FormDefinition.fields] list
 */
enum class AddressFieldKey(val key: String) {
  /**
   * Each key string must match the key of an AddressField in the form definition exactly, case
   * included; a mismatch means the field won't be found.
   */
  Country("country"),
  FirstName("firstName"),
  LastName("lastName"),
  Address1("address1"),
  Address2("address2"),
  Address3("address3"),
  PoBox("poBox"),
  City("city"),
  Region("region"),
  PostalCode("postalCode"),
  PhoneNumber("phoneNumber")
}
