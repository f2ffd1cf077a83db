/*
 * One value per section. SHARED is the default that contentfulLocalization uses.
 */
package com.telvalor.android.extensions

/**
 * The section of the cached Contentful localization a key is looked up in.
 */
enum class LocalizationType {
    GENERAL,
    SHARED,
    SERVICE
}
