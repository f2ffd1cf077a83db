/*
 * Wraps one size guide response and tracks which fit, conversion and unit the user has selected,
 * deriving the flags the UI uses to decide what to show. Each selection is a property whose setter
 * calls its matching callback only when the value actually changes. Observers set fitUpdated,
 * conversionUpdated or unitsUpdated and then re-read the derived properties. The derived getters
 * recompute from the response on every read, and only the three selections are stored.
 */
package com.telvalor.android.sizeguides

import com.telvalor.apiservices.routes.sizeguide.models.SizeGuidesResponse

class SizeGuideDataSource(val sizeGuide: SizeGuidesResponse) {

    val allfits: List<SizeGuidesResponse.Fit>
        get() = sizeGuide.fits ?: emptyList()

    val hasVendorTables: Boolean
        get() = sizeGuide.vendorTables != null

    /**
     * Vendor tables turn off fit switching: when they are present this is false even if there are
     * several fits.
     */
    val hasMultipleFits: Boolean
        get() = allfits.count() > 1 && !hasVendorTables

    val conversionCount: Int
        get() =
            (sizeGuide.fits?.flatMap { it.conversions ?: emptyList() }
                ?: emptyList()).count()

    /**
     * True when no fit has tables, info markdown, a shown size-guide button or a conversion with
     * tables; an empty or null fit list also gives true.
     */
    val allFitsAndConversionsEmpty: Boolean
        get() = allfits.firstOrNull {
            (it.inchesTables ?: emptyList()).isNotEmpty() ||
                    (it.centimetersTables ?: emptyList()).isNotEmpty() ||
                    it.showSizeGuideButton == true ||
                    !it.infoMarkdown.isNullOrEmpty() ||
                    (it.conversions?.find { conversion ->
                        (conversion.inchesTables ?: emptyList()).isNotEmpty() ||
                                (conversion.centimetersTables ?: emptyList()).isNotEmpty()
                    }) != null
        } == null

    var fitUpdated: (() -> Unit)? = null
    var conversionUpdated: (() -> Unit)? = null
    var unitsUpdated: (() -> Unit)? = null

    /**
     * Changing the fit leaves selectedConversionSlug as it is; selectedConversion then falls back
     * to the new fit's first conversion if the slug does not match any of them.
     */
    var selectedFitIndex = 0
        set(value) {
            if (field != value) {
                field = value
                fitUpdated?.invoke()
            }
        }

    val selectedFit: SizeGuidesResponse.Fit?
        get() {
            return allfits.getOrNull(selectedFitIndex)
        }

    val selectedFitDefaultConversionSlug: String?
        get() = selectedFit?.defaultConversionSlug ?: selectedFit?.conversions?.firstOrNull()?.slug

    val selectedFitInfoMarkdown: String?
        get() = selectedFit?.infoMarkdown

    var selectedConversionSlug: String? = null
        set(value) {
            if (field != value) {
                field = value
                conversionUpdated?.invoke()
            }
        }

    val selectedConversionIndex: Int
        get() = selectedFit?.conversions?.indexOfFirst { it.slug == selectedConversionSlug } ?: 0

    val selectedConversion: SizeGuidesResponse.Fit.Conversion?
        get() {
            return selectedFit?.conversions?.firstOrNull { it.slug == selectedConversionSlug }
                ?: selectedFit?.conversions?.firstOrNull()
        }

    val selectedFitShowsSizeGuideButton: Boolean
        get() = selectedFit?.showSizeGuideButton == true

    val selectedFitAndConversionHaveAnyTables: Boolean
        get() = selectedFitAndConversionHaveInchesTables || selectedFitAndConversionHaveCentimeterTables

    val selectedFitAndConversionHaveNoData: Boolean
        get() {
            // Data exists when there are vendor tables, the fit or conversion has tables,
            // info markdown is present, or a size-guide button is shown.
            val hasData = hasVendorTables || selectedFitAndConversionHaveAnyTables ||
                    !selectedFitInfoMarkdown.isNullOrEmpty() || selectedFitShowsSizeGuideButton
            return !hasData
        }

    val selectedFitAndConversionHaveInchesTables: Boolean
        get() = selectedFit?.inchesTables?.isNotEmpty() == true || selectedConversion?.inchesTables?.isNotEmpty() == true

    val selectedFitAndConversionHaveCentimeterTables: Boolean
        get() = selectedFit?.centimetersTables?.isNotEmpty() == true || selectedConversion?.centimetersTables?.isNotEmpty() == true

    var selectedUnit: SizeGuidesResponse.SizeGuideUnit? =
        selectedConversion?.defaultUnit ?: SizeGuidesResponse.SizeGuideUnit.INCHES
        set(value) {
            if (field != value) {
                field = value
                unitsUpdated?.invoke()
            }
        }

    // Runs after selectedUnit is initialised, so the default unit comes from the first conversion
    init {
        // No callbacks are registered yet during construction, so this assignment notifies no one.
        selectedConversionSlug = selectedFitDefaultConversionSlug
    }
}
