/*
 * Models a size guide payload decoded with kotlinx.serialization: the response holds fits, each
 * fit holds inch and centimeter tables plus per-locale conversions carrying their own tables,
 * alongside an optional measurement guide image and placement. Nearly every property is nullable
 * with a null default, so missing keys decode to null instead of failing.
 */
package com.telvalor.apiservices.routes.sizeguide.models

import android.os.Parcelable
import com.telvalor.apiservices.common.bffmodels.ContentfulTable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SizeGuidesResponse(
    val slug: String? = null,
    val title: String? = null,
    val fits: List<Fit>? = null,
    val measurementGuideMarkdown: String? = null,
    val measurementGuideImage: MeasurementGuideImage? = null,
    val measurementGuideImagePlacement: MeasurementGuideImagePlacement? = null,
    val vendorTables: List<ContentfulTable>? = null,
) {
    @Serializable
    data class Fit(
        val slug: String? = null,
        val displayName: String? = null,
        val infoMarkdown: String? = null,
        val showSizeGuideButton: Boolean? = null,
        val sizeGuideButtonDestination: String? = null,
        val sizeGuideButtonText: String? = null,
        val inchesTables: List<ContentfulTable>? = null,
        val centimetersTables: List<ContentfulTable>? = null,
        val defaultConversionSlug: String? = null,
        val conversions: List<Conversion>? = null,
    ) {
        @Serializable
        data class Conversion(
            val slug: String? = null,
            val localeName: String? = null,
            val defaultUnit: SizeGuideUnit? = null,
            val inchesTables: List<ContentfulTable>? = null,
            val centimetersTables: List<ContentfulTable>? = null,
        )
    }

    /**
     * Parcelize makes only this nested type Parcelable, so it can travel in an Android Bundle;
     * width and height have no default, so decoding fails when either key is absent.
     */
    @Parcelize
    @Serializable
    data class MeasurementGuideImage(
        val url: String? = null,
        val width: Int,
        val height: Int,
        val description: String? = null,
    ) : Parcelable

    enum class MeasurementGuideImagePlacement {
        /**
         * SerialName sets the JSON value, so "belowText" decodes to BELOW_TEXT while the constant
         * name itself would not match.
         */
        @SerialName("aboveText")
        ABOVE_TEXT,

        @SerialName("belowText")
        BELOW_TEXT,
    }

    enum class SizeGuideUnit {
        @SerialName("inches")
        INCHES,

        @SerialName("centimeters")
        CENTIMETERS,
    }
}
