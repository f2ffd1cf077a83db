/*
 * Describes one named component of a product template, with a layout string that is resolved to
 * RecTrayLayoutType on demand and an optional integer read from the JSON key social_accounts. The
 * fields are parcelled as name, layout, then a flagged integer, and Creator reads them in that
 * same order.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductTemplateInfoComponent(
    val name: String?,
    val layout: String?,
    @Json(name = "social_accounts")
        val socialAccount: Int?
    ) : Parcelable {
    val recTrayLayoutType: RecTrayLayoutType
        get() {
            return RecTrayLayoutType.Companion.fromValue(nameValue = layout)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(layout)
        // A null value writes only flag 0; a value writes flag 1 and then the number, so 3 becomes
        // the ints 1, 3.
        if (socialAccount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(socialAccount)
        }
    }

    class Creator : Parcelable.Creator<ProductTemplateInfoComponent> {
        override fun createFromParcel(parcel: Parcel): ProductTemplateInfoComponent{
            return ProductTemplateInfoComponent(
                name = parcel.readString(),
                layout = parcel.readString(),
                socialAccount = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductTemplateInfoComponent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField val CREATOR: Parcelable.Creator<ProductTemplateInfoComponent> = Creator()
    }
}
