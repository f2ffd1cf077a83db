/*
 * Holds the validation definitions for firstName, lastName, country and phoneNumber, and is marked
 * Serializable for Java serialization.
 */
package com.telvalor.urbnformvalidations

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DefaultFields(
    val firstName: ValidationDefinition,
    val lastName: ValidationDefinition,
    val country: ValidationDefinition,
    val phoneNumber: ValidationDefinition
) : Serializable
