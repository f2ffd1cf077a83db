/*
 * Parcelable holder of line, unit net and unit list price strings, all nullable.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceInfo(
    val linePrice: String?,
    val unitNetPrice: String?,
    val unitListPrice: String?
) : Parcelable
