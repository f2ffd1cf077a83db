/*
 * Holds one recommendation tray from an orchestrated response together with its products, each
 * paired with its detail response. The tray looks up its placement from placementId on every
 * access. Each ISCompactProduct splits its recIdString once into dash-separated pieces to derive
 * colorCode and productId, which feed its image lookup. moduleIndex is mutable and, as a
 * constructor property, still takes part in equals, hashCode and copy.
 */
package com.telvalor.android.models.moshi

import com.telvalor.android.models.jackson.UrbnProductDetailResponse
import com.telvalor.android.repository.RecTrayPlacement

data class OrchestratedRecTrayResponse(
    val campaignId: String,
    val placementId: String,
    val displayPriority: Int = PageViewResponse.DEFAULT_DISPLAY_ORDER,
    val trayTitle: String?,
    val isControl: Boolean,
    val isDynamic: Boolean,
    val products: List<ISCompactProduct>,
    var moduleIndex: Int? = null,
) {
    val placement : RecTrayPlacement?
        get() = RecTrayPlacement.placementForTrayId(placementId)

    /**
     * Matches when productId occurs anywhere inside a product's derived id, not only on equality.
     */
    fun contains(productId: String) : Boolean = products.any { it.productId.contains(productId) }

    val productDetails: List<UrbnProductDetailResponse>
        get() = products.map { it.details }

    data class ISCompactProduct(
        // Dash-separated product id followed by the color code as the last piece.
        val recIdString: String,

        val details: UrbnProductDetailResponse
    ) {

        /**
         * Split once at construction; components is a body property, so it is left out of equals
         * and hashCode.
         */
        private val components = recIdString.split("-");

        val colorCode : String
           get() = components.last()

        /**
         * For example, "AB-123-045" gives productId "AB-123" and colorCode "045", while an id
         * without dashes gives an empty productId and the whole string as colorCode.
         */
        val productId : String
            get() {
                val droppedPiece  =  components.dropLast(1)
                val joined = droppedPiece.joinToString("-")
                return  joined
            }

        /**
         * Image for the slice matching [colorCode], or the product's default image.
         */
        val imageUrlForColorCode : String?
            get() {
            val possibleSlice = details.skuInfo.primarySlice.sliceItems.firstOrNull { it.code == colorCode }
            possibleSlice?.let { slice ->
                val styleNumber = if (details.product.supplierSku.isNullOrBlank()) details.product.styleNumber else details.product.supplierSku
                slice.images.firstOrNull()?.let {
                     return  "${styleNumber}_${slice.code}_${it}"
                }
            }

            // Reached when no slice code equals colorCode or the matching slice has no images.
            return  details.product.defaultImage
        }
    }


    companion object {
        fun titleSlug(title: String?): String? {
            return if (title != null) {
                // Runs after lowercase, so only ASCII letters and digits survive: "Top Picks!"
                // becomes "sf_tray_title_toppicks".
                val scrubPattern =  "[^a-z0-9]".toRegex();
                val scrubbed =  scrubPattern.replace(title.lowercase(), "");
                "sf_tray_title_${scrubbed}"
            } else {
                null
            }
        }

        /**
         * Copy a tray response item with a new product list. The module index is not carried over.
         */
        fun updateProductList(recTrayResponse: OrchestratedRecTrayResponse, products: List<ISCompactProduct>): OrchestratedRecTrayResponse {
            return OrchestratedRecTrayResponse(
                recTrayResponse.campaignId,
                recTrayResponse.placementId,
                recTrayResponse.displayPriority,
                recTrayResponse.trayTitle,
                recTrayResponse.isControl,
                recTrayResponse.isDynamic,
                products
            )
        }
    }
}
