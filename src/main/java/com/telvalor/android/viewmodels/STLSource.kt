/*
 * Lists shop-the-look sources, each pairing a breadcrumb with an analytics label.
 */
package com.telvalor.android.viewmodels

enum class STLSource(val breadcrumb: String, val analyticsLabel: String) {
    UC("uo,rectray-shop-the-look", "UC"),
    VISENZE("uo,rectray-shop-the-look-visenze", "Visenze")
}
