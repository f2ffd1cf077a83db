package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonClass

/**
 * Define a single field object. The key property should match the
 * name of a field in the [FormDefinition] that this field pertains to
 *
 * @property key The underlying field name
 * @property validation Methods of validation to check the user's input
 *                      against. See [ValidationDefinition] for more details
 */
@JsonClass(generateAdapter = true)
data class AddressField(
    val key: String,
    val validation: ValidationDefinition
)
