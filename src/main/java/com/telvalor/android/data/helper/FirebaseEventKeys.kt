/*
 * Holds compile-time string constants for outfitting event names, and for a page-type event
 * parameter with its three values.
 */
package com.telvalor.android.data.helper

const val EVENT_PARAM_PDP_TYPE = "pdp_type"
/**
 * This value is the four-letter text "null", not a Kotlin null.
 */
const val PDP_TYPE_STANDARD = "null"
const val PDP_TYPE_VINTAGE = "vintage"
const val PDP_TYPE_FAMILY = "family"

const val EVENT_OUTFITTING_VIEW = "outfitting_viewed"
const val EVENT_OUTFITTING_JUMPLINK_CLICK = "outfitting_jumplink_click"
const val EVENT_OUTFITTING_ARROW_CLICK = "outfitting_arrow_click"
const val EVENT_OUTFITTING_DETAILS_CLICK = "outfitting_details_click"
const val EVENT_OUTFITTING_ITEM_LIST = "outfit_items"
