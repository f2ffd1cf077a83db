/*
 * Holds private date patterns; the file's Java class is named DeliveryResponseKt.
 */
@file:JvmName("DeliveryResponseKt")

package com.telvalor.android.models.moshi

/**
 * Values for formatting dates
 */
private const val DEFAULT_DATE_FORMAT = "EEEE, MMM d"
private const val DAYLIGHT_SAVINGS_FORMAT = "yyyy-MM-dd"
