/*
 * These are the shared localization keys for the outfits title and the button text on each card.
 */
@file:JvmName("ProductOutfitsViewKt")

package com.telvalor.android.view.widget

const val TITLE_KEY = "stylitics-header"
const val BUTTON_KEY = "stylitics-view-details"
