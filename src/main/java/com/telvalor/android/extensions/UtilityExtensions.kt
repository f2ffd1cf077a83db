/*
 * Resolves localized strings from the ShopHelper's cached localization, adapts their placeholders
 * for String.format, builds shop-home fallback tiles and filters reference modules.
 * contentfulLocalizationOrNull picks the section for the LocalizationType. contentfulLocalization
 * falls back to the key, and its vararg overload formats that result.
 */
package com.telvalor.android.extensions

import android.content.Context
import com.pellavio.android.R
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.UrbnReferenceModule
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

/**
 * Returns the associated Contentful localization value for the given [key] in the given [LocalizationType].
 * When there is no value for [key], the [key] value is provided.
 */
@JvmOverloads
fun ShopHelper.contentfulLocalization(
        key: String,
        type: LocalizationType = LocalizationType.SHARED,
): String = contentfulLocalizationOrNull(key, type) ?: key

@JvmOverloads
fun ShopHelper.contentfulLocalizationOrNull(
        key: String,
        type: LocalizationType = LocalizationType.SHARED,
): String? {

    // The result is null when nothing is cached, when the chosen section is missing, or when that
    // section has no text for the key.
    val localization = this.localizationFromCache ?: return null

    // Normalizes {{name}} and %1-style placeholders to %s
    return when (type) {
        LocalizationType.GENERAL    -> localization.generalLocalization?.getTextForKey(key, null)
        LocalizationType.SHARED     -> localization.sharedLocalization?.getTextForKey(key, null)
        LocalizationType.SERVICE    -> localization.serviceLocalization?.getTextForKey(key, null)
    }?.replace("\\{\\{[^}]+\\}\\}".toRegex(), "%s")?.replace("%[0-9]".toRegex(), "%s")
}

fun ShopHelper.contentfulLocalization(
        key: String,
        type: LocalizationType = LocalizationType.SHARED,
        vararg args: String,
): String {
    val value = contentfulLocalization(key, type)
    try {
        // After normalization, "Hi {{name}}" with args ("X") gives "Hi X". If format throws, for
        // example on too few args, the unformatted text is returned.
        return String.format(value, *args)
    } catch (_: Exception) {
    }
    return value
}

fun ShopHelper.getShopHomeFallbackTiles() = getNavigationRootForId("shopping-root", false).map { navItem ->
    SubBrandContentTileResponse.Tile(SubBrandContentTileResponse.TileType.FALLBACK)
            .apply {
                // Each root navigation item becomes a FALLBACK tile that carries its displayName
                // and slug.
                fallbackData = SubBrandContentTileResponse.Tile.FallbackData(navItem.displayName, navItem.slug)
            }
}

fun ShopHelper.filterReferenceModules(
        referenceModules: List<UrbnReferenceModule>? = null,
        supportedTypes: IntArray? = null,
): List<UrbnReferenceModule> = referenceModules?.filter {
    // A null supportedTypes keeps no modules, and a null referenceModules also gives an empty
    // list.
    supportedTypes?.contains(it.referenceModuleType) ?: false
} ?: listOf()

fun Context.isTablet() = resources.getBoolean(R.bool.isTablet)
