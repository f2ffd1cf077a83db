/*
 * Marks whether an eligible-items entry is the select-all control or an ordinary list item.
 */
package com.telvalor.android.viewmodels

enum class EligibleItemType {
    SELECT_ALL,
    LIST_ITEM
}
