package com.telvalor.android.reviews.widgets.input

/**
 * These strings must match the input type values in the review template, or generateView returns
 * null for that field.
 */
private const val FLOATING = "floating"

private const val BUTTON = "button"

private const val MULTILINE = "multiline"

private const val SLIDER = "slider"

private const val STARS = "starRating"

/**
 * Public so code outside this file can build or match these inputs.
 */
const val SWITCH = "switch"

const val IMAGE = "image"

const val GUEST_EMAIL_FIELD_ID = "userFieldName"
