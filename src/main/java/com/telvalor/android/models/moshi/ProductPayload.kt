package com.telvalor.android.models.moshi

// Markdown related values
const val MARKDOWN_NONE = "NONE"
/**
 * These are plain string markdown states compared by value.
 */
const val MARKDOWN_PERMANENT = "PERMANENT"
const val MARKDOWN_TEMPORARY = "TEMPORARY"
