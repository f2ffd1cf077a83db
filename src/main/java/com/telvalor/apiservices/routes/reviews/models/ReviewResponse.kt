/*
 * Models the JSON body returned for review reads. It holds a page of Results with paging counters,
 * the Includes block, and Errors and Filters; Includes carries the product and its
 * ReviewStatistics when the request includes Products, as fetchProductReviews does. Keys not
 * declared here are skipped only because the converter's Json ignores unknown keys. Two helpers
 * turn raw values into display forms: getSubmissionDate reformats SubmissionTime, and Photo picks
 * its normal or large image URL by each size's Id.
 */
package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every field is nullable with a null default, so a payload missing any of these PascalCase keys
 * still decodes.
 */
@Serializable
data class ReviewResponse(
    @SerialName("Limit")
    val limit: Int? = null,
    @SerialName("Offset")
    val offset: Int? = null,
    @SerialName("TotalResults")
    val totalResults: Int? = null,
    @SerialName("Locale")
    val locale: String? = null,
    @SerialName("Results")
    val results: List<Result>? = null,
    @SerialName("Includes")
    val includes: Includes? = null,
    @SerialName("HasErrors")
    val hasErrors: Boolean? = null,
    @SerialName("Errors")
    val errors: List<Error>? = null,
    @SerialName("Product")
    val product: Result.Product? = null,
    @SerialName("Filters")
    val filters: List<Filter>? = null,
) {

    /**
     * A refinement the reviews can be filtered by (for example "rating"), with each option's
     * value and review count.
     */
    @Serializable
    data class Filter(
        @SerialName("Value") val value: String? = null,
        @SerialName("Options") val options: List<Option>? = null,
    ) {
        /**
         * One selectable value of a filter with its review count. Both are nullable, so an option
         * missing Count decodes with count null, not zero.
         */
        @Serializable
        data class Option(
            @SerialName("Value") val value: String? = null,
            @SerialName("Count") val count: Int? = null,
        )
    }

    /**
     * Decoding succeeds even when the payload reports errors. These entries and hasErrors must
     * therefore be checked separately from any failure the ApiResult carries.
     */
    @Serializable
    data class Error(
        @SerialName("Message")
        val message: String? = null,
        @SerialName("Code")
        val code: String? = null
    )

    /**
     * The two fields are independent. Nothing here checks that productsOrder names the same keys
     * as products, so a lookup by an ordered key can return null.
     */
    @Serializable
    data class Includes(
        @SerialName("Products")
        val products: Map<String, Result.Product>? = null,
        @SerialName("ProductsOrder")
        val productsOrder: List<String>? = null
    )

    /**
     * ContextDataValues, SecondaryRatings and AdditionalFields have no default and are not
     * nullable. Decoding fails if any of them is absent or sent as null, but an empty object
     * decodes to an empty map. The review is decoded as part of Results, so one bad entry makes
     * the whole ReviewResponse fail to decode, not just that review. Every other field here
     * tolerates being missing.
     */
    @Serializable
    data class Result(
        @SerialName("Id") val id: String? = null,
        @SerialName("CID") val cID: String? = null,
        @SerialName("SourceClient") val sourceClient: String? = null,
        @SerialName("LastModeratedTime") val lastModeratedTime: String? = null,
        @SerialName("LastModificationTime") val lastModificationTime: String? = null,
        @SerialName("ProductId") val productId: String? = null,
        @SerialName("CampaignId") val campaignId: String? = null,
        @SerialName("UserLocation") val userLocation: String? = null,
        @SerialName("AuthorId") val authorId: String? = null,
        @SerialName("ContentLocale") val contentLocale: String? = null,
        @SerialName("IsFeatured") val isFeatured: Boolean? = null,
        @SerialName("TotalInappropriateFeedbackCount") val totalInappropriateFeedbackCount: Int? = null,
        @SerialName("TotalClientResponseCount") val totalClientResponseCount: Int? = null,
        @SerialName("TotalCommentCount") val totalCommentCount: Int? = null,
        @SerialName("Rating") val rating: Int? = null,
        @SerialName("IsRatingsOnly") val isRatingsOnly: Boolean? = null,
        @SerialName("IsRecommended") val isRecommended: Boolean? = null,
        @SerialName("TotalFeedbackCount") val totalFeedbackCount: Int? = null,
        @SerialName("TotalNegativeFeedbackCount") val totalNegativeFeedbackCount: Int? = null,
        @SerialName("TotalPositiveFeedbackCount") val totalPositiveFeedbackCount: Int? = null,
        @SerialName("ModerationStatus") val moderationStatus: String? = null,
        @SerialName("SubmissionId") val submissionId: String? = null,
        @SerialName("SubmissionTime") val submissionTime: String? = null,
        @SerialName("ReviewText") val reviewText: String? = null,
        @SerialName("Title") val title: String? = null,
        @SerialName("UserNickname") val userNickname: String? = null,
        @SerialName("BadgesOrder") val badgesOrder: List<String>? = null,
        @SerialName("ContextDataValuesOrder") val contextDataValuesOrder: List<String>? = null,
        @SerialName("SecondaryRatingsOrder") val secondaryRatingsOrder: List<String>? = null,
        @SerialName("AdditionalFieldsOrder") val additionalFieldsOrder: List<String>? = null,
        // These three maps are required in the payload.
        @SerialName("ContextDataValues") val contextDataValues: Map<String, SecondaryReviewInfo>,
        @SerialName("SecondaryRatings") val secondaryRatings: Map<String, SecondaryReviewInfo>,
        @SerialName("AdditionalFields") val additionalFields: Map<String, SecondaryReviewInfo>,
        @SerialName("Badges") val badges: Map<String, ReviewBadge>? = null,
        @SerialName("RatingRange") val ratingRange: Int? = null,
        @SerialName("IsSyndicated") val isSyndicated: Boolean? = null,
        @SerialName("Photos") val photos: List<Photo>? = null,
        @SerialName("Author") val author: Author? = null,
        @SerialName("SyndicationSource") val syndicationSource: SyndicationSource? = null,
        @SerialName("ClientResponses") val clientResponses: List<ClientResponse>? = null,
    ) {
        /**
         * SubmissionTime (for example "2021-05-18T21:47:37.000+00:00") written with the given
         * format; null when it is missing or not in that form.
         */
        fun getSubmissionDate(dateFormat: SimpleDateFormat): String? = submissionTime?.let {
            // Parses with a fresh US-locale pattern whose XXX part accepts offsets such as +00:00
            // or Z. Parsing with a ParsePosition returns null instead of throwing, and the second
            // let then skips formatting. For example, "2021-05-18T21:47:37.000+00:00" formatted
            // with a "yyyy-MM-dd" dateFormat set to UTC gives "2021-05-18". The printed day
            // follows dateFormat's own time zone.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).parse(it, ParsePosition(0))
        }?.let { dateFormat.format(it) }

        // Nickname and location nested under Author. Result also carries its own UserNickname and
        // UserLocation, and nothing here reconciles the two.
        @Serializable
        data class Author(
            @SerialName("UserNickname") val userNickname: String? = null,
            @SerialName("Location") val location: String? = null,
        )

        // Only Name is decoded. isSyndicated on the review is a separate nullable flag and is not
        // derived from this object.
        @Serializable
        data class SyndicationSource(
            @SerialName("Name") val name: String? = null,
        )

        /* The brand's reply to a review. */
        @Serializable
        data class ClientResponse(
            @SerialName("Response") val response: String? = null,
        )

        /**
         * Product keys are PascalCase in the payload, so each property maps to its key through
         * SerialName. Renaming a property keeps decoding intact, but changing a SerialName string
         * breaks it.
         */
        @Serializable
        data class Product(
            @SerialName("Description")
            val description: String? = null,
            @SerialName("AttributesOrder")
            val attributesOrder: List<String>? = null,
            @SerialName("UPCs")
            val upcs: List<String>? = null,
            @SerialName("ImageUrl")
            val imageUrl: String? = null,
            @SerialName("Name")
            val name: String? = null,
            @SerialName("Id")
            val id: String? = null,
            @SerialName("CategoryId")
            val categoryId: String? = null,
            @SerialName("BrandExternalId")
            val brandExternalId: String? = null,
            @SerialName("Brand")
            val brand: Brand? = null,
            @SerialName("Active")
            val active: Boolean? = null,
            @SerialName("ProductPageUrl")
            val productPageUrl: String? = null,
            @SerialName("Disabled")
            val disabled: Boolean? = null,
            @SerialName("ReviewStatistics")
            val reviewStatistics: ReviewStatistics? = null,
            @SerialName("TotalReviewCount")
            val totalReviewCount: Int? = null,
        ) {
            // Holds only Id and Name. The product's brandExternalId is a separate field, and
            // nothing requires it to equal Brand.id.
            @Serializable
            data class Brand(
                @SerialName("Id")
                val id: String? = null,
                @SerialName("Name")
                val name: String? = null,
            )

            // All counts are nullable, so a missing count means unknown, not zero, unless the
            // caller supplies a default. productRatingString rounds half-up: an average of 4.25
            // gives "4.3". Because it formats with Locale.getDefault(), a locale with a decimal
            // comma gives "4,3" instead.
            @Serializable
            data class ReviewStatistics(
                @SerialName("SecondaryRatingsAveragesOrder")
                val secondaryRatingsAveragesOrder: List<String>? = null,
                @SerialName("SecondaryRatingsAverages")
                val secondaryRatingsAverages: SecondaryRatingsAverages? = null,
                @SerialName("AverageOverallRating")
                val averageOverallRating: Double? = null,
                @SerialName("FirstSubmissionTime")
                val firstSubmissionTime: String? = null,
                @SerialName("LastSubmissionTime")
                val lastSubmissionTime: String? = null,
                @SerialName("TotalReviewCount")
                val totalReviewCount: Int? = null,
                @SerialName("HelpfulVoteCount")
                val helpfulVoteCount: Int? = null,
                @SerialName("RatingsOnlyReviewCount")
                val ratingsOnlyReviewCount: Int? = null,
                @SerialName("RatingDistribution")
                val ratingDistribution: List<RatingDistribution>? = null,
                @SerialName("NotHelpfulVoteCount")
                val notHelpfulVoteCount: Int? = null,
                @SerialName("NotRecommendedCount")
                val notRecommendedCount: Int? = null,
                @SerialName("FeaturedReviewCount")
                val featuredReviewCount: Int? = null,
                @SerialName("RecommendedCount")
                val recommendedCount: Int? = null,
                @SerialName("OverallRatingRange")
                val overallRatingRange: Int? = null
            ) {
                // The average with one decimal, for example "4.3"; "0.0" without an average.
                val productRatingString: String
                    get() = String.format(Locale.getDefault(), "%.1f", averageOverallRating ?: 0.0)

                /**
                 * JSON keys are capitalized here; null defaults let entries missing either key
                 * still decode.
                 */
                @Serializable
                data class RatingDistribution(
                    @SerialName("RatingValue")
                    val ratingValue: Int? = null,
                    @SerialName("Count")
                    val count: Int? = null
                )

                /**
                 * Every field here is optional with a null default, so a partial or empty object
                 * still decodes.
                 */
                @Serializable
                data class SecondaryRatingsAverages(
                    @SerialName("FitSlide") val fitSlide: FitSlide? = null,
                ) {

                    /* A fit slider's rating with its range and labels. */
                    @Serializable
                    data class FitSlide(
                        @SerialName("Value") val value: Int? = null,
                        @SerialName("Id") val id: String? = null,
                        @SerialName("AverageRating") val averageRating: Double? = null,
                        @SerialName("DisplayType") val displayType: String? = null,
                        @SerialName("ValueRange") val valueRange: Int? = null,
                        @SerialName("MaxLabel") val maxLabel: String? = null,
                        @SerialName("MinLabel") val minLabel: String? = null,
                        @SerialName("Label") val label: String? = null,
                        @SerialName("ValueLabel") val valueLabel: List<String>? = null
                    ) {

                    }
                }
            }
        }

        // The values of the review's Badges map. BadgesOrder is kept as a separate list, so a name
        // there with no matching map entry simply yields no badge.
        @Serializable
        data class ReviewBadge(
            @SerialName(value = "Id")
            val id: String? = null,
            @SerialName(value = "ContentType")
            val contentType: String? = null,
            @SerialName(value = "BadgeType")
            val badgeType: String? = null,
        )

        // sizes is keyed by the payload's own size names, but the lookups below match each
        // ReviewPhotoSize's Id instead. When a map key and an Id disagree, the Id decides.
        @Serializable
        data class Photo(
            @SerialName(value = "Sizes")
            val sizes: Map<String, ReviewPhotoSize>? = null
        ) {
            // Each falls back to the other size when its own is missing
            val smallestImgUrl: String? = normalUrl ?: largeUrl

            /**
             * Like smallestImgUrl, this is computed once when the object is built. sizes is
             * already set by then because constructor properties initialize before body
             * properties. Both are null when sizes is null or holds neither id.
             */
            val largestImgUrl: String? = largeUrl ?: normalUrl

            /**
             * Evaluated again on every read, unlike the two stored fields above. A size with Id
             * "Normal" matches here because case is ignored.
             */
            val normalUrl: String?
                get() = getUrlByName("normal")

            /**
             * The same lookup for "large"; an Id of "LARGE" matches as well.
             */
            val largeUrl: String?
                get() = getUrlByName("large")

            /**
             * Only ever called with literals here. equals with ignoreCase true returns false for a
             * null id, so sizes without an Id are passed over.
             */
            private fun getUrlByName(name: String?): String? {
                // Stays null when no size matches. A match whose Url is null also leaves it null
                // and does not fall through to a later size.
                var url: String? = null
                // Matches each size's own id, ignoring case, rather than the map key; the first
                // match in map order wins, and missing sizes give null.
                sizes?.values?.firstOrNull { it.id.equals(name, true) }?.also {
                    url = it.url
                }
                // The first matching size decides, even if a later size with the same Id has a
                // URL.
                return url
            }

        }

        /**
         * JSON keys arrive capitalized as "Id" and "Url"; absent keys decode to null.
         */
        @Serializable
        data class ReviewPhotoSize(
            @SerialName("Id")
            val id: String? = null,
            @SerialName("Url")
            val url: String? = null
        )

        /**
         * Every field defaults to null, so a key absent from the JSON decodes as null instead of
         * failing; SerialName maps the capitalised JSON keys.
         */
        @Serializable
        data class SecondaryReviewInfo (
            @SerialName("Value") val value: String? = null,
            @SerialName("Id") val id: String? = null,
            @SerialName("ValueLabel") val valueLabel: String? = null,
            @SerialName("DisplayType") val displayType: String? = null,
            @SerialName("Label") val label: String? = null,
            @SerialName("MinLabel") val minLabel : String? = null,
            @SerialName("ValueRange") val valueRange: Int? = null,
            @SerialName("MaxLabel") val maxLabel:String? = null,
            )
    }
}
