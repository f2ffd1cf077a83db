/*
 * Input type strings that ReviewUiModel.generateView matches against, plus the id given to the
 * guest email field.
 */
package com.telvalor.android.reviews.widgets.input

internal const val FLOATING = "floating"

internal const val BUTTON = "button"

internal const val MULTILINE = "multiline"

internal const val SLIDER = "slider"

internal const val STARS = "starRating"

const val SWITCH = "switch"

const val IMAGE = "image"

const val GUEST_EMAIL_FIELD_ID = "userFieldName"
