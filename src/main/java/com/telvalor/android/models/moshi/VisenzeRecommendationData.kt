/*
 * Carries the product title from the JSON data object and parcels it as a single string. It is
 * written and read inline inside a recommendation's parcel, so it adds no length or presence
 * marker of its own.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VisenzeRecommendationData(
	@Json(name = "title") val title: String
) : Parcelable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<VisenzeRecommendationData> = object : Parcelable.Creator<VisenzeRecommendationData> {
			override fun createFromParcel(source: Parcel): VisenzeRecommendationData = VisenzeRecommendationData(
				source.readString()!!
			)

			override fun newArray(size: Int): Array<VisenzeRecommendationData?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(title)
	}
}
