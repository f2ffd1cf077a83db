/*
 * Holds the default minimum review value, reached from Java through ReviewInputTextAreaKt.
 */
@file:JvmName("ReviewInputTextAreaKt")

package com.telvalor.android.reviews.widgets.input

const val DEFAULT_MIN_REVIEW = 25
