/*
 * Wraps the list of recommendations from a response's result key and parcels it as an item count
 * followed by each recommendation's own fields. createFromParcel reads the count first, then that
 * many recommendations in order, so the list order survives the round trip.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VisenzeRecommendationsResponse(
	@Json(name = "result") val result: List<VisenzeRecommendation>
) : Parcelable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<VisenzeRecommendationsResponse> = object : Parcelable.Creator<VisenzeRecommendationsResponse> {
			override fun createFromParcel(source: Parcel): VisenzeRecommendationsResponse {
				// A zero count yields an empty list, not null.
				val resultSize = source.readInt()
				return VisenzeRecommendationsResponse(
					ArrayList<VisenzeRecommendation>(resultSize).apply {
						for (i in 0..resultSize - 1) {
							add(VisenzeRecommendation.CREATOR.createFromParcel(source))
						}
					}
				)
			}

			override fun newArray(size: Int): Array<VisenzeRecommendationsResponse?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(result.size)
		for (i in result) {
			i.writeToParcel(dest, flags)
		}
	}
}
