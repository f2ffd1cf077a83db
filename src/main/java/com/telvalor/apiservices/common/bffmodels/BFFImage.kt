package com.telvalor.apiservices.common.bffmodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An image as the BFF sends it: its address and, when known, its size in pixels. Parcelable
 * because tiles that hold one travel in Bundles.
 */
@Serializable
@Parcelize
data class BFFImage(
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null
) : Parcelable
