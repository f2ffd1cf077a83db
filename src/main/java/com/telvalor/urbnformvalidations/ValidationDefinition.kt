/*
 * Bundles one set of validation rules: display order, required flag, optional length limits and an
 * optional pattern.
 */
package com.telvalor.urbnformvalidations

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if a non-null pattern is itself serializable.
 */
data class ValidationDefinition(val displayOrder: Int, val required: Boolean, val minLength: Int?,
                                val maxLength: Int?, val pattern: RegexType?): Serializable
