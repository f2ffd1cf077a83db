/*
 * Models a decoded personalization response as nested serializable data classes, where every field
 * is nullable and defaults to null so absent keys still decode. Campaign responses carry a payload
 * whose product IDs are normalized once, at construction, into trimmed lists. Callers then ask a
 * payload or one of its tabs for those IDs minus a given product and without repeats.
 */
package com.telvalor.apiservices.routes.interactionstudio.models

import kotlinx.serialization.Serializable

@Serializable
data class InteractionStudioResponse(
    val isResponse: IsResponse? = null,
    val queryResponses: QueryResponses? = null,
) {

    @Serializable
    data class IsResponse(
        val campaignResponses: List<CampaignResponse>? = null,
        val errorCode: Int? = null,
        val id: String? = null,
        val persistedUserId: PersistedUserId? = null,
        val resolvedUserId: String? = null,
    ) {

        @Serializable
        data class CampaignResponse(
            val campaignId: String? = null,
            val campaignName: String? = null,
            val campaignType: String? = null,
            val experienceId: String? = null,
            val experienceName: String? = null,
            val experienceSourceCode: String? = null,
            val payload: Payload? = null,
            val state: String? = null,
            val templateNames: List<String>? = null,
            val type: String? = null,
            val userGroup: String? = null
        ) {

            /**
             * Derived values here are computed once from the decoded fields when the object is
             * built, not on each read.
             */
            @Serializable
            data class Payload(
                val campaign: String? = null,
                val displayPriority: Int? = null,
                val dynamicPlacement: String? = null,
                val experience: String? = null,
                val fullProductIds: List<String>? = null,
                val maxRatingBound: Int? = null,
                val maximumNumberOfProducts: Int? = null,
                val placement: Placement? = null,
                val tabbedProductIds: List<ProductTab>? = null,
                val tabRecConfigs: List<RecsConfig>? = null,
                val templateId: String? = null,
                val userGroup: String? = null,
                val recsConfig: RecsConfig? = null,
                val contentReplacements: List<ContentReplacement>? = null
            ) {
                // Strips whitespace and the last "-" suffix, e.g. "16272906-500-500" becomes "16272906-500"
                val trimmedProductIds: List<String> = fullProductIds.orEmpty().map {
                    // An ID with no "-" is kept whole after whitespace removal, because
                    // substringBeforeLast returns the full string when the delimiter is missing; a
                    // null fullProductIds gives an empty list.
                    it.replace("\\s".toRegex(), "") // removing all whitespaces
                        .substringBeforeLast("-")
                }

                /**
                 * Null userGroup yields false, since the comparison is against a non-null
                 * "control"; "CONTROL" or "Control" yields true.
                 */
                val isControl: Boolean = userGroup.equals(other = "control", ignoreCase = true)

                /**
                 * Compares against the trimmed IDs exactly, so originalProductId must already be
                 * in trimmed form to be removed; null removes nothing. For example, trimmed
                 * ["A-1", "B-2", "A-1"] with original "B-2" gives ["A-1"], keeping first-seen
                 * order.
                 */
                fun dedupedProductIds(originalProductId: String?): List<String> {
                    val list = mutableListOf<String>()
                    trimmedProductIds.forEach {
                        if (it != originalProductId) { // remove the product itself
                            list.add(it)
                        }
                    }
                    return list.distinct() // remove duplicates
                }

                /**
                 * Pairs a location identifier with separate mobile and web content IDs.
                 */
                @Serializable
                data class ContentReplacement(
                    val locationIdentifier: String? = null,
                    val mobileContentfulId: String? = null,
                    val webContentfulId: String? = null
                )

                @Serializable
                data class Placement(
                    val displayPriority: Int? = null,
                    val label: String? = null,
                    val placement: String? = null
                )

                @Serializable
                data class ProductTab(
                    val fullProductIds: List<String>? = null,
                    val label: String? = null
                ) {
                    /**
                     * Applies the same whitespace and last-suffix trimming as the payload's own
                     * list, but per tab.
                     */
                    val trimmedProductIds: List<String> = fullProductIds.orEmpty().map {
                        it.replace("\\s".toRegex(), "") // removing all whitespaces
                            .substringBeforeLast("-")
                    }

                    /**
                     * Same filtering and first-seen de-duplication as the payload's method, over
                     * this tab's trimmed IDs only.
                     */
                    fun dedupedProductIds(originalProductId: String?): List<String> {
                        val list = mutableListOf<String>()
                        trimmedProductIds.forEach {
                            if (it != originalProductId) { // remove the product itself
                                list.add(it)
                            }
                        }
                        return list.distinct() // remove duplicates
                    }
                }

                @Serializable
                data class RecsConfig(
                    val recipe: Recipe? = null
                ) {

                    @Serializable
                    data class Recipe(
                        val label: String? = null
                    )
                }
            }
        }

        @Serializable
        data class PersistedUserId(
            val accountId: String? = null,
            val entityId: String? = null
        )
    }

    /**
     * Declares no properties, so only whether the key was present is kept.
     */
    @Serializable
    class QueryResponses
}
