/*
 * Keys for the outfit argument and the localized list header text.
 */
package com.telvalor.android.view.fragment

const val OUTFIT_KEY = "key.outfit"

const val OUTFIT_HEADER_KEY = "stylitics-product-list"
