/*
 * Holds the optional category tag that Moshi reads from JSON and parcels it as one string.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VisenzeRecommendationTags(
	@Json(name = "category") val category: String? = null
) : Parcelable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<VisenzeRecommendationTags> = object : Parcelable.Creator<VisenzeRecommendationTags> {
			override fun createFromParcel(source: Parcel): VisenzeRecommendationTags = VisenzeRecommendationTags(
				source.readString()
			)

			override fun newArray(size: Int): Array<VisenzeRecommendationTags?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(category)
	}
}
