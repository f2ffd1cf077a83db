/*
 * Filter list row contract: an identifier plus the layout resource that renders it.
 */
package com.telvalor.android.viewmodels

interface FilterItem {
    val identifier: String
    val viewResourceId: Int
}
