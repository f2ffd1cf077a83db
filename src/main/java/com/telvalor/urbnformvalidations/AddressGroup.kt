package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Defines validation rules that are enforced at the [AddressFieldGroup] level.
 */
@JsonClass(generateAdapter = true)
data class AddressGroup(
    val address1: ValidationDefinition,
    val address2: ValidationDefinition,
    val address3: ValidationDefinition?,
    val city: ValidationDefinition,
    val poBox: ValidationDefinition?,
    val region: ValidationDefinition,
    val postalCode: ValidationDefinition?
) : Serializable
