/*
 * Holds a product's template data (identifiers, optional toggles, display settings and a component
 * list) and carries it across Android parcels. writeToParcel writes the fields in a fixed order,
 * and Creator.createFromParcel reads them back in exactly that order. Each nested object is handed
 * to its own type's writer and CREATOR, so the two methods must always change together.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable

data class ProductTemplateInfo(
        val templateId: String?,

        val templateType: String?,

        val variationId: String?,

        val featureToggles: ProductTemplateInfoFeatureToggles?,

        val displaySettings: ProductTemplateInfoDisplaySettings?,

    val components: List<ProductTemplateInfoComponent>?
    ) : Parcelable {
    /**
     * Computed on each access rather than stored; a null or unrecognised templateType yields
     * ProductTemplateType.NONE.
     */
    val productTemplateType: ProductTemplateType
        get() {
            return ProductTemplateType.Companion.fromValue(value = templateType)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(templateId)
        dest.writeString(templateType)
        dest.writeString(variationId)
        // Each nullable nested object is preceded by a presence int (0 for null, 1 for present),
        // which createFromParcel checks before reading that object's fields.
        if (featureToggles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            featureToggles.writeToParcel(dest, flags)
        }
        if (displaySettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            displaySettings.writeToParcel(dest, flags)
        }
        // A present list is written as flag 1, then its size, then each component in order, so two
        // components give 1, 2, component one, component two. An empty list writes 1, 0 and reads
        // back as an empty list, not null.
        if (components == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(components.size)
            for (component in components) {
                component.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ProductTemplateInfo> {
        override fun createFromParcel(parcel: Parcel): ProductTemplateInfo{
            return ProductTemplateInfo(
                templateId = parcel.readString(),
                templateType = parcel.readString(),
                variationId = parcel.readString(),
                featureToggles = if (parcel.readInt() == 0) null else ProductTemplateInfoFeatureToggles.CREATOR.createFromParcel(parcel),
                displaySettings = if (parcel.readInt() == 0) null else ProductTemplateInfoDisplaySettings.CREATOR.createFromParcel(parcel),
                components = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val arrayList: ArrayList<ProductTemplateInfoComponent> = ArrayList<ProductTemplateInfoComponent>(size)
                        for (i in 0 until size) {
                            arrayList += ProductTemplateInfoComponent.CREATOR.createFromParcel(parcel)
                        }
                        arrayList
                    }
            )
        }

        override fun newArray(size: Int): Array<ProductTemplateInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField val CREATOR: Parcelable.Creator<ProductTemplateInfo> = Creator()
    }
}
