/*
 * Qualifier telling Moshi to convert a Date through the ISO-style date-time string adapter.
 */
package com.telvalor.android.models.moshi.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME) @JsonQualifier annotation class ISOTimestamp
