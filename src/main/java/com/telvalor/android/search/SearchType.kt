/*
 * Kinds of search, each carrying the lowercase string value for that kind.
 */
package com.telvalor.android.search

enum class SearchType(val value: String) {
    REGULAR("regular"),
    RECENT("recent"),
    SUGGESTED("suggested"),
    VISUAL_CROP("visualcrop"),
    VISUAL_NO_CROP("visualnocrop")
}
