/*
 * Moshi-parsed, Parcelable in-store pickup details; every field is nullable, so a missing JSON key
 * becomes null rather than a parse failure.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InStorePickUp(
        val inStorePickUpInstructions: String?,
        val inStorePickUpLocation: String?,
        val inStorePickUpSLA: String?,
        val participating: Boolean?,
        val pickUpService: String?,
        val shipToStoreSLA: String?
) : Parcelable
