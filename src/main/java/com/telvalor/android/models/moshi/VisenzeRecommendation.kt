/*
 * Models one recommended product as Moshi maps it from JSON keys, and lets Android pass it through
 * a Parcel. writeToParcel emits fields in a fixed order: two strings, the nested data, a 0/1 flag
 * then tags, and a 0/1 flag then a count and each best image. createFromParcel must read them back
 * in exactly that order.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class VisenzeRecommendation(
	@Json(name = "product_id") val productId: String,
	@Json(name = "main_image_url") val mainImageUrl: String,
	@Json(name = "data") val data: VisenzeRecommendationData,
	@Json(name = "tags") val tags: VisenzeRecommendationTags? = null,
	@Json(name = "best_images") val bestImages: List<VisenzeRecommendationBestImage>? = null
) : Parcelable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<VisenzeRecommendation> = object : Parcelable.Creator<VisenzeRecommendation> {
			override fun createFromParcel(source: Parcel): VisenzeRecommendation = VisenzeRecommendation(
				source.readString()!!,
				source.readString()!!,
				VisenzeRecommendationData.CREATOR.createFromParcel(source),
				if (source.readInt() == 0) null else VisenzeRecommendationTags.CREATOR.createFromParcel(source),
				if (source.readInt() == 0) null else {
					val bestImagesSize = source.readInt()
					val bestImagesContainer = ArrayList<VisenzeRecommendationBestImage>(bestImagesSize)
					// An empty list was written as count 0, so 0..-1 runs no reads, while a count
					// of 2 reads two images back to back.
					for (i in 0..bestImagesSize - 1) {
						val bestImage = VisenzeRecommendationBestImage.CREATOR.createFromParcel(source)
						bestImagesContainer.add(bestImage)
					}
					bestImagesContainer
				}
			)

			override fun newArray(size: Int): Array<VisenzeRecommendation?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(productId)
		dest.writeString(mainImageUrl)
		data.writeToParcel(dest, flags)

		// A 0 flag is written with nothing after it, so the reader returns null without reading
		// any tags.
		tags.let {
			dest.writeInt(if (it == null) 0 else 1)

			tags?.writeToParcel(dest, flags)
		}

		bestImages.let {
			dest.writeInt(if (it == null) 0 else 1)

			if(bestImages != null) {
				dest.writeInt(bestImages.size)
				for (i in bestImages) {
					i.writeToParcel(dest, flags)
				}
			}
		}
	}
}
