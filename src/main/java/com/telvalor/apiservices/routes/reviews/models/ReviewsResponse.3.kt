package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.Serializable

/**
 * Declares no properties of its own; it only nests the serializable Includes and Products types.
 */
@Serializable
class ReviewsResponse {

    @Serializable
    class Includes {
        /**
         * Every field is nullable and defaults to null, so a product object missing any key still
         * decodes; callers must handle null for each value, including active, disabled and
         * totalReviewCount.
         */
        @Serializable
        data class Products (

            val description                                     : String? = null,
            val attributesOrder                                 : List<String>? = null,
            val uPCs                                            : List<String>? = null,
            val imageUrl                                        : String? = null,
            val name                                            : String? = null,
            val id                                              : String? = null,
            val categoryId                                      : String? = null,
            val brandExternalId                                 : String? = null,
            val brand                                           : Brand? = null,
            val active                                          : Boolean? = null,
            val productPageUrl                                  : String? = null,
            val disabled                                        : Boolean? = null,
            val reviewStatistics                                : ReviewStatistics? = null,
            val totalReviewCount                                : Int? = null



        )

    }
}
