/*
 * Holds one image entry, a type string and a URL, as Moshi maps it from JSON, and parcels it as
 * two strings in that order. createFromParcel reads them back in the same order and expects
 * neither to be null.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VisenzeRecommendationBestImage(
	@Json(name = "type") val type: String,
	@Json(name = "url") val url: String
) : Parcelable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<VisenzeRecommendationBestImage> = object : Parcelable.Creator<VisenzeRecommendationBestImage> {
			override fun createFromParcel(source: Parcel): VisenzeRecommendationBestImage = VisenzeRecommendationBestImage(
				source.readString()!!,
				source.readString()!!
			)

			override fun newArray(size: Int): Array<VisenzeRecommendationBestImage?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(type)
		dest.writeString(url)
	}
}
