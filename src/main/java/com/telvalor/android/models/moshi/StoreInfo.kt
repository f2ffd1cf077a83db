/*
 * A Parcelable store record whose derived address, coordinates, padded number and display fields
 * are computed from its constructor values. Properties marked IgnoredOnParcel are left out of the
 * parcel, so values initialized in the class body are computed again when the object is recreated
 * from a parcel, while distance starts over at 0.0. The display getters prefer the marketing
 * address block and fall back to the store's own fields.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreInfo(
        val id: String,
        val addressLineOne: String?,
        val addressLineTwo: String?,
        val addresses: StoreAddresses?,
        val brandid: String?,
        val brandName: String?,
        val chanelId: String?,
        val chanelID: String?, // duplicate of chanelId with different casing
        val chanelName: String?,
        val chargingStation: Boolean?,
        val city: String?,
        val closed: Boolean?,
        val compStoreDate1: Long?,
        val companyId: Int?,
        val companyName: String?,
        val currencyCode: String?,
        val districtID: String?, // duplicate of districtId with different casing
        val districtId: String?,
        val districtName: String?,
        val email: String?,
        val geographicArea: String?,
        val grossSquareFeet: Int?,
        val hours: Map<String, StoreHours>,
        val inStorePickUp: InStorePickUp?,
        /*
        loc follows the GeoJSON position order: [longitude, latitude].
        */
        @Json(name = "loc") val loc: List<Double>? = null,
        val localeId: String?,
        val localeName: String?,
        val number: Int?,
        val odsHash: String?,
        val plannedClimate: String?,
        val playid: String?,
        val published: Boolean?,
        val regionID: String?, // duplicate of regionId with different casing
        val regionId: String?,
        val regionName: String?,
        val sellingSquareFeet: Int?,
        val serverIp: String?,
        val slug: String?,
        val state: String?,
        val storeFriendlyName: String?,
        val storeImages: List<StoreImage>?,
        val storeIndex: Int?,
        val storeName: String?,
        private val storeNumber: String,
        val storePhoneNumber: String?,
        val storeType: String?,
        val timeZone: String,
        val zip: String?,
        val zones: List<StoreZone>
) :  Parcelable {
    // Left-pads with zeros to five characters, so "123" becomes "00123"; a value that already has
    // five or more characters is kept unchanged.
    @IgnoredOnParcel
    val validStoreNumber: String = storeNumber.padStart(5, '0')
    // Index 1 is latitude because loc is in [longitude, latitude] order; a null loc gives 0.0.
    @IgnoredOnParcel
    val latitude: Double = if(loc!=null) loc[1] else 0.0
    @IgnoredOnParcel
    val longitude: Double = if(loc!=null) loc[0] else 0.0
    @IgnoredOnParcel
    var distance: Double = 0.0
    @IgnoredOnParcel
    val formattedAddress: String = buildString {
        // Each line falls back on its own, so a marketing first line can appear together with the
        // store's own second line.
        append(addresses?.marketing?.addressLineOne ?: addressLineOne)

        // The right-hand addressLineTwo is the constructor property, because the local is not yet
        // in scope inside its own initializer.
        val addressLineTwo = addresses?.marketing?.addressLineTwo ?: addressLineTwo
        // An empty or null second line is skipped so that no blank line appears.
        if (!addressLineTwo.isNullOrEmpty()) {
            append("\n$addressLineTwo")
        }

        // For example, "Springfield, IL 62701".
        append("\n$city, $state $zip")
    }

    /**
    Prefers the marketing name, then storeFriendlyName, then storeName.
     */
    @IgnoredOnParcel
    val displayName: String?
        get() = addresses?.marketing?.name ?: storeFriendlyName ?: storeName

    /**
    Prefers the marketing phone number over the store phone number.
     */
    @IgnoredOnParcel
    val displayPhoneNumber: String?
        get() = addresses?.marketing?.phoneNumber ?: storePhoneNumber

    @IgnoredOnParcel
    val storeImage: String?
        get() = storeImages?.firstOrNull()?.links?.firstOrNull()?.href?.replace(
            "http://",
            "https://",
            ignoreCase = true
        )

    // Hours are keyed by the index as a string, so 3 looks up "3", and a key that is not present
    // returns null.
    fun hoursForDay(dayIndex: Int): StoreHours? {
        return hours[dayIndex.toString()]
    }
}
