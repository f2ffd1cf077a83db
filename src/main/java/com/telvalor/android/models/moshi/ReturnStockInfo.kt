/*
 * Parcelable holder for one fee code, which may be null.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReturnStockInfo(
    val feeCode: String?
) : Parcelable
