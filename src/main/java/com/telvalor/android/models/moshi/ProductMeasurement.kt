/*
 * Holds one measurement's id and title and its us and metric values as nullable strings, parcelled
 * in declaration order. createFromParcel passes the four reads positionally, so the write order
 * and the constructor's parameter order must stay identical.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductMeasurement(
    val measurementId: String?,
    val measurementTitle: String?,
    val us: String?,
    val metric: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(measurementId)
        writeString(measurementTitle)
        writeString(us)
        writeString(metric)
    }

    companion object CREATOR: Parcelable.Creator<ProductMeasurement> {
        override fun createFromParcel(parcel: Parcel): ProductMeasurement {
            return ProductMeasurement(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductMeasurement?> {
            return arrayOfNulls(size)
        }
    }
}
