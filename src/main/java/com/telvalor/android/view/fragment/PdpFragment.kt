package com.telvalor.android.view.fragment

/**
 * These string values are the Bundle keys shared by whatever writes and reads the arguments, so
 * renaming a value breaks the hand-off.
 */
const val EXTRA_IS_EDIT = "pdp-extra-is-edit"
const val PDP_GTIN = "pdp-extra-gtin"
const val PDP_LOADING_PARAMS = "pdp-extra-loading-params"
const val PDP_NAVIGATION_ITEM = "pdp-nav-item"
const val PDP_PRE_SELECTIONS = "pdp-extra-pre-selections"
const val PDP_PRODUCT_ID = "pdp-extra-pdp-id"
const val PDP_SLUG = "pdp-extra-slug"
const val PDP_SOURCE_INFO = "pdp-source-info"
const val PDP_WISHLIST_ITEM_ID = "pdp-extra-wishlist-id"

private const val REQUEST_CODE_DATE = 1
private const val CREATIVE_CONTENT_TAG = "creative_content"
private const val VISENZE_DISCOVERY_SOURCE_STL = "VisenzeShopTheLook"
private const val MAX_GIFT_CARD_DELIVERY_DAYS = 90
