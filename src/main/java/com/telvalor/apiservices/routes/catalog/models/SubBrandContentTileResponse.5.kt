package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.Serializable

@Serializable
data class SubBrandContentTileResponse(

	val tile: Tile

) {
	@Serializable
	data class Tile(
		val analytics: Analytics,
		val backgroundVideo: BackgroundVideo
	) {
		@Serializable
		data class Analytics(
			val contentfulModuleTitle: String? = null,
			val campaignInfo: CampaignInfo? = null
		) {
			/**
			 * Every field defaults to null, so a response missing any campaign key still decodes;
			 * variationId is numeric and fails on a non-integer value.
			 */
			@Serializable
			data class CampaignInfo(
				val campaignName: String? = null,
				val experienceName: String? = null,
				val experience: String? = null,
				val userGroup: String? = null,
				val decisionId: String? = null,
				val slotId: String? = null,
				val variationId: Int? = null
			)
		}

		/**
		 * Declares no fields, so decoding accepts only an object, and any keys inside fail unless
		 * the Json instance ignores unknown keys.
		 */
		@Serializable
		class BackgroundVideo(
		)
	}
}
