/*
 * Models a merchandising badge that Moshi reads from snake_case JSON and that can be passed
 * through Android Parcels. Its active check compares an expiration in epoch seconds with the
 * current clock.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.concurrent.TimeUnit

data class Badge(val type: String?, @Json(name = "merchandising_order") val merchandisingOrder: Int?, @Json(name = "expiration_date") val expirationDate: Long?) : Parcelable {

    val isActive: Boolean
        // Achtung! Date is in seconds not millis
        get() {
            // A missing expiration becomes -1, so null, zero or negative values all mean the badge
            // never expires.
            val expirationDate = this.expirationDate ?: -1L
            // E.g. now is 1,700,000,000 s: an expiration of 1,700,000,100 is active, 1,699,999,000
            // is not.
            return expirationDate <= 0L || TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) < expirationDate
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        // Each nullable number is written as a 0 flag alone, or a 1 flag followed by the value.
        if (merchandisingOrder == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(merchandisingOrder)
        }
        if (expirationDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(expirationDate)
        }
        Unit
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = object : Parcelable.Creator<Badge> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Kotlin evaluates arguments left to right, so each flag is read just before its
                // value, matching writeToParcel.
                Badge(readString(), if (readInt() == 0) null else readInt(), if (readInt() == 0) null else readLong())
            }

            override fun newArray(size: Int): Array<Badge?> {
                return arrayOfNulls(size)
            }
        }
    }
}
