package com.telvalor.android.viewmodels

import com.telvalor.android.models.jackson.UrbnLoyalty
import com.telvalor.apiservices.routes.loyalty.models.RewardsEnrollmentResponse

/**
 * Copies only the loyalty and channel ids; every other UrbnLoyalty field keeps its default value.
 */
fun RewardsEnrollmentResponse.toLegacyLoyalty(): UrbnLoyalty {
	val instance = UrbnLoyalty()
	// A null loyalty leaves both ids null instead of throwing.
	instance.loyaltyId = this.loyalty?.loyaltyId
	instance.channelId = this.loyalty?.channelId
	return instance
}
