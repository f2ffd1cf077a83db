/*
 * Parcelable pair of a parent category's display name and id, both nullable.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentCategory(
    val displayName: String?,
    val id: String?
) : Parcelable
