/*
 * Immutable value pairing a store number with an optional message and color.
 */
package com.telvalor.android.viewmodels

data class InventoryMessage(val storeNumber: String, val message: String?, val color: Int)
