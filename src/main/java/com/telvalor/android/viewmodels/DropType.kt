/*
 * Enum pairing each drop kind with its lowercase string value.
 */
package com.telvalor.android.viewmodels

enum class DropType(val value: String) {
    STYLE("style"),
    GENERAL("general")
}
