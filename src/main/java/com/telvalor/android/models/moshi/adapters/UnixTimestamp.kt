/*
 * Qualifier telling Moshi to map a Date to and from whole epoch seconds.
 */
package com.telvalor.android.models.moshi.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME) @JsonQualifier annotation class UnixTimestamp
