/*
 * Turns search navigation data into filter sections and refinement groups, and formats single
 * refinements for display. sectionsForFilters sorts navigations by name into standard, pickup and
 * availability sections. sectionsForRefinements groups one navigation's refinements under their
 * parent values, and selectedRefinements turns selected navigations into a set of PLPRefinement.
 * displayName, swatchInfoFor and countFor look up presentation data for one refinement; the colour
 * lookups read colour facets from the app config that ShopHelper has cached. The object keeps no
 * state between calls.
 */
package com.telvalor.android.plp.filter

import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.models.jackson.UrbnContentfulAppConfig
import com.telvalor.android.plp.filter.models.PLPRefinement
import com.telvalor.apiservices.routes.product.models.search.SearchAvailableNavigation
import com.telvalor.apiservices.routes.product.models.search.SearchSelectedNavigation
import java.text.NumberFormat
import java.util.Locale

/**
 * Stateless helper for building and querying PLP filter model data.
 */
object PLPFilterManager {

    // -- Type discrimination --

    object Types {
        /**
         * These are compared with refinement.type; only RANGE gets special formatting in
         * displayName, and every other type shows its value.
         */
        const val VALUE = "Value"
        const val RANGE = "Range"
        const val MULTI_VALUE = "MultiValue"
    }

    object Names {
        /**
         * These are matched exactly against navigation.name and refinement.navigationName.
         */
        const val COLOR = "visualVariants.colorwayNames"
        const val PRICE = "visualVariants.nonvisualVariants.salePrice"
        const val ISPU = "skus.availableISPUPools"
        const val BOPIS = "skus.availableBOPISPools"
        const val IMMEDIATELY_AVAILABLE = "immediatelyAvailable"
    }

    // Range upper bounds that are shown as "more than <low>"
    private object HighSentinels {
        const val UO = "999999"
        const val AN = "99999"
        const val FP = """9999999"""
        /**
         * A high bound is checked against this set by exact string match, so "999999.0" would not
         * match and would be shown as an ordinary range.
         */
        val ALL = setOf(UO, AN, FP)
    }

    enum class SectionType {
        STANDARD,
        AVAILABILITY,
        PICKUP,
    }

    // region Section Builders

    data class FilterSection(
        val type: SectionType,
        val navigations: List<SearchAvailableNavigation>,
    )

    data class RefinementSection(
        val title: String?,
        val refinements: List<PLPRefinement>,
    )

    /**
     * Separates the navigation list into the correct filter sections.
     */
    fun sectionsForFilters(
        navigations: List<SearchAvailableNavigation>,
        storePickupEnabled: Boolean = false,
    ): List<FilterSection> {
        val standard = mutableListOf<SearchAvailableNavigation>()
        val availability = mutableListOf<SearchAvailableNavigation>()
        val pickup = mutableListOf<SearchAvailableNavigation>()

        for (nav in navigations) {
            when {
                // Name checks come before the refinements check, so availability and pickup
                // navigations are routed even when they have no refinements. A navigation that
                // matches no name and has null or empty refinements is dropped.
                nav.name == Names.IMMEDIATELY_AVAILABLE -> availability.add(nav)
                nav.name == Names.ISPU || nav.name == Names.BOPIS -> {
                    // When pickup is disabled, ISPU and BOPIS navigations are dropped and do not
                    // fall through to the standard bucket.
                    if (storePickupEnabled) pickup.add(nav)
                }
                !nav.refinements.isNullOrEmpty() -> standard.add(nav)
            }
        }

        /**
         * Empty buckets add no section. Output order is standard, pickup, then availability, which
         * differs from the SectionType declaration order. Empty input gives an empty list.
         */
        val sections = mutableListOf<FilterSection>()
        if (standard.isNotEmpty()) sections.add(FilterSection(SectionType.STANDARD, standard))
        if (pickup.isNotEmpty()) sections.add(FilterSection(SectionType.PICKUP, pickup))
        if (availability.isNotEmpty()) sections.add(FilterSection(SectionType.AVAILABILITY, availability))
        return sections
    }

    /**
     * Organizes refinements into grouped sections by parentValue.
     */
    fun sectionsForRefinements(navigation: SearchAvailableNavigation): List<RefinementSection> {
        val refinements = navigation.refinements ?: return emptyList()

        // A null parentDisplayOrder counts as 0, and distinct keeps first occurrences. Each parent
        // title is therefore placed by its lowest-ordered child: with A("Tops", 2) and
        // B("Dresses", 1), the titles come out as ["Dresses", "Tops"].
        val sorted = refinements.sortedBy { it.parentDisplayOrder ?: 0 }
        val parentTitles = sorted.mapNotNull { it.parentValue }.distinct()

        // The single untitled section is used only when no refinement has a parent value.
        if (parentTitles.isEmpty()) {
            val ordered = refinements.sortedBy { it.displayOrder ?: 0 }
            return listOf(RefinementSection(null, ordered.mapNotNull { PLPRefinement.from(navigation, it) }))
        }

        // Once any refinement has a parent, refinements with a null parentValue appear in no
        // section. Any entry for which PLPRefinement.from returns null is also dropped.
        return parentTitles.map { parent ->
            val children = refinements
                .filter { it.parentValue == parent }
                .sortedBy { it.displayOrder ?: 0 }
            RefinementSection(parent, children.mapNotNull { PLPRefinement.from(navigation, it) })
        }
    }

    /**
     * Builds a set of PLPRefinements from the search response's selected navigations.
     */
    fun selectedRefinements(
        selectedNavigation: List<SearchSelectedNavigation>?,
        skipping: Set<PLPRefinement> = emptySet(),
    ): Set<PLPRefinement> {
        val all = selectedNavigation.orEmpty()
            .flatMap { nav ->
                (nav.refinements ?: emptyList()).mapNotNull { refData ->
                    PLPRefinement.from(nav, refData)
                }
            }
        // Both the skip check and toSet rely on PLPRefinement equality, so duplicate selections
        // collapse into one entry.
        return all.filter { it !in skipping }.toSet()
    }

    // endregion

    // region Display Helpers

    fun displayName(
        refinement: PLPRefinement,
        shopHelper: ShopHelper,
        currency: NumberFormat,
    ): String {
        return when (refinement.type) {
            Types.RANGE -> {
                // A missing or non-numeric low shows the raw value, or "" if that is null. A
                // missing high shows only the formatted low. With a US currency format, low "50"
                // and high "100" give "$50.00 - $100.00", and high "999999" gives "<more-than
                // label> $50.00".
                val low = refinement.low
                    ?: return refinement.value ?: ""
                val lowValue = low.toDoubleOrNull() ?: return refinement.value ?: ""
                val high = refinement.high
                    ?: return currency.format(lowValue)

                if (high in HighSentinels.ALL) {
                    val moreLabel = shopHelper.contentfulLocalization("category_selected-facets-list-more-than")
                    "$moreLabel ${currency.format(lowValue)}"
                } else {
                    val highValue = high.toDoubleOrNull()
                        ?: return refinement.value ?: ""
                    "${currency.format(lowValue)} - ${currency.format(highValue)}"
                }
            }
            else -> {
                // A cached facet display name wins. Otherwise the raw value is shown with its
                // first character title-cased, so "blue" becomes "Blue".
                if (refinement.navigationName == Names.COLOR) {
                    val facet = colorFacetFor(refinement, shopHelper)
                    if (facet?.displayName != null) return facet.displayName!!
                    val raw = refinement.value ?: return ""
                    raw.replaceFirstChar { it.titlecase(Locale.ROOT) }
                } else {
                    refinement.value ?: ""
                }
            }
        }
    }

    fun swatchInfoFor(
        refinement: PLPRefinement,
        shopHelper: ShopHelper,
    ): Pair<String, String>? {
        // This returns a hex code and swatch URL pair, or null for non-colour refinements or when
        // no facet matches.
        if (refinement.navigationName != Names.COLOR) return null
        val facet = colorFacetFor(refinement, shopHelper) ?: return null
        return facet.hexCode to facet.swatchUrl
    }

    private fun colorFacetFor(
        refinement: PLPRefinement,
        shopHelper: ShopHelper,
    ): UrbnContentfulAppConfig.Item.Features.ColorFacet? {
        // The result is null when there is no cached config. Otherwise the first facet whose color
        // equals the refinement value is used.
        return shopHelper.getAppConfigFromCache()?.colorFacets
            ?.firstOrNull { it.color == refinement.value }
    }

    fun countFor(
        refinement: PLPRefinement,
        navigations: List<SearchAvailableNavigation>,
    ): Int {
        // The count is taken from the first navigation with the same name, then from the first
        // refinement matching all five fields. It is 0 when the navigation, the match or its count
        // is missing.
        val navigation = navigations.firstOrNull { it.name == refinement.navigationName }
            ?: return 0
        val match = navigation.refinements?.firstOrNull { ref ->
            ref.type == refinement.type
                && ref.value == refinement.value
                && ref.parentValue == refinement.parentValue
                && ref.low == refinement.low
                && ref.high == refinement.high
        }
        return match?.count ?: 0
    }

    // endregion
}
