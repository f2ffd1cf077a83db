/*
 * Models a product's full payload and parcels its many fields by hand. The Parcel constructor and
 * writeToParcel walk the same field list in the same order, using the private extension helpers at
 * the end of the file. Those helpers put an int presence flag before each nullable value or list,
 * and nested models are handed to their own writeToParcel and creators. CREATOR is a JvmField
 * built from the nested Creator class. Adding, removing or reordering a field means changing both
 * walks at the same position, or every later read is misaligned.
 */
package com.telvalor.android.models.moshi

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

// Markdown related values
const val MARKDOWN_NONE = "NONE"
const val MARKDOWN_PERMANENT = "PERMANENT"
const val MARKDOWN_TEMPORARY = "TEMPORARY"

/**
 * Only productId and productSlug are non-null Strings, and only isEgiftCard and isGiftCard are
 * non-null Booleans, both defaulting to false. Every other field may be null and is parcelled with
 * a flag.
 */
data class ProductPayload(
        val removeForLegalReasons: Boolean?,
        val additionalDescription: String?,
        val badges: List<Badge>?,
        val brand: String?,
        val brandDescription: String?,
        val creationDate: Long?,
        val categoryIds: List<String>?,
        val creativeContent: String?,
        val parentCategoryId: String?,
        val parentCategory: ParentCategory?,
        val defaultImage: String?,
        val defaultColorCode: String?,
        val defaultSizeType: String?,
        val description: String?,
        val disableReviewForm: Boolean?,
        val configurationEnabled: Boolean?,
        val displayForCountries: Boolean?,
        val displayName: String?,
        val displaySoldOut: Boolean?,
        val sizeAndFit: List<ProductSizeAndFit>?,
        val dimensions: String?,
        val modelNotes: String?,
        val facets: ProductFacets?,
        val familyProducts: List<FamilyProduct?>?,
        val hasVideo: Boolean?,
        val ipProductName: String?,
        val ipStyleNumber: String?,
        val isActiveCatalog: Boolean?,
        val isAvailable: Boolean?,
        val isEgiftCard: Boolean = false,
        val isFeaturedInACatalog: Boolean?,
        val availableForISPU: Boolean?,
        val isMadeToOrder: Boolean?,
        val isMarketPlace: Boolean?,
        val isGiftCard: Boolean = false,
        val isPetite: Boolean?,
        val isVintage: Boolean?,
        val keywords: List<String>?,
        val longDescription: String?,
        val measurements: List<ProductMeasurement>?,
        val environmentalImpacts: String?,
        val safetyRegulations: String?,
        val merchandiseClass: String?,
        val navigationItems: List<String>?,
        val overrideNewestColorDate: Long?,
        val pdpCallOutTextPrimary: String?,
        val pdpCallOutTextSecondary: String?,
        val goLiveDateTime: Double?,
        val preorderFlag: Boolean?,
        val productId: String,
        val productSlug: String,
        val sampleSize: String?,
        val shippingInfoId: String?,
        val returnsInfoId: String?,
        val shippingAndReturns: Boolean?,
        val sizeClass: ProductSizeClass?,
        val sizeGuide: String?,
        val styleNumber: String?,
        val supplierSku: String?,
        val urbnExclusive: Boolean?,
        val requestSwatch: Boolean?,
        val upholsterySwatch: Boolean?,
        val wallpaperSwatch: Boolean?,
        val videoLink: String?,
        val vintage: ProductVintage?,
        val webExclusive: Boolean?,
        val includeInSearch: Boolean?,
        val translationEnabled: Boolean?,
        val sellerInfo: SellerInfo?,
        val newestColorDate: Long?,
        val navigationItemSlugs: List<String>?,
        val promotionLabels: List<PromotionalLabel>?) : Parcelable {

  // Arguments are positional, so each read must match both the parameter at its position and the
  // write at the same place in writeToParcel. A present nullable Boolean, Long or Double costs a
  // flag read and then a value read, while the two gift-card flags take a single bare int read.
  constructor(parcel: Parcel) : this(
          parcel.readNullableBoolean(),
          parcel.readString(),
          parcel.readNullableList(Badge.CREATOR),
          parcel.readString(),
          parcel.readString(),
          parcel.readNullableLong(),
          parcel.createStringArrayList(),
          parcel.readString(),
          parcel.readString(),
          parcel.readNullableParcelable(parcelableCreator<ParentCategory>()),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.readString(),
          parcel.readNullableBoolean(),
          parcel.readNullableList(parcelableCreator<ProductSizeAndFit>()),
          parcel.readString(),
          parcel.readString(),
          parcel.readNullableParcelable(ProductFacets.CREATOR),
          parcel.readNullableListOfNullables(parcelableCreator<FamilyProduct>()),
          parcel.readNullableBoolean(),
          parcel.readString(),
          parcel.readString(),
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.readInt() != 0,
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.readInt() != 0,
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.createStringArrayList(),
          parcel.readString(),
          parcel.readNullableList(ProductMeasurement.CREATOR),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.createStringArrayList(),
          parcel.readNullableLong(),
          parcel.readString(),
          parcel.readString(),
          parcel.readNullableDouble(),
          parcel.readNullableBoolean(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readNullableBoolean(),
          parcel.readNullableParcelable(ProductSizeClass.CREATOR),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.readString(),
          parcel.readNullableParcelable(ProductVintage.CREATOR),
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.readNullableBoolean(),
          parcel.readNullableParcelable(SellerInfo.CREATOR),
          parcel.readNullableLong(),
          parcel.createStringArrayList(),
          parcel.readNullableList(parcelableCreator<PromotionalLabel>())) {
  }

  // Writes each field with the helper for its type. For example, a null creationDate writes one
  // int 0, while creationDate = 5 writes int 1 and then long 5; the constructor consumes exactly
  // those.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeNullableBoolean(removeForLegalReasons)
    parcel.writeString(additionalDescription)
    parcel.writeNullableList(badges, flags)
    parcel.writeString(brand)
    parcel.writeString(brandDescription)
    parcel.writeNullableLong(creationDate)
    parcel.writeStringList(categoryIds)
    parcel.writeString(creativeContent)
    parcel.writeString(parentCategoryId)
    // The value goes through its own writeToParcel after a flag, and the constructor reads it back
    // with parcelableCreator, so ParentCategory's write and its creator must agree on layout.
    parcel.writeNullableParcelable(parentCategory, flags)
    parcel.writeString(defaultImage)
    parcel.writeString(defaultColorCode)
    parcel.writeString(defaultSizeType)
    parcel.writeString(description)
    parcel.writeNullableBoolean(disableReviewForm)
    parcel.writeNullableBoolean(configurationEnabled)
    parcel.writeNullableBoolean(displayForCountries)
    parcel.writeString(displayName)
    parcel.writeNullableBoolean(displaySoldOut)
    parcel.writeNullableList(sizeAndFit, flags)
    parcel.writeString(dimensions)
    parcel.writeString(modelNotes)
    parcel.writeNullableParcelable(facets, flags)
    // familyProducts may hold null elements, so each element gets its own flag on top of the
    // list's flag.
    parcel.writeNullableListOfNullables(familyProducts, flags)
    parcel.writeNullableBoolean(hasVideo)
    parcel.writeString(ipProductName)
    parcel.writeString(ipStyleNumber)
    parcel.writeNullableBoolean(isActiveCatalog)
    parcel.writeNullableBoolean(isAvailable)
    // isEgiftCard can't be null, so it is written as a bare 1 or 0 with no presence flag, matching
    // readInt() != 0 in the constructor.
    parcel.writeInt(if (isEgiftCard) 1 else 0)
    parcel.writeNullableBoolean(isFeaturedInACatalog)
    parcel.writeNullableBoolean(availableForISPU)
    parcel.writeNullableBoolean(isMadeToOrder)
    parcel.writeNullableBoolean(isMarketPlace)
    // Same bare-int encoding as isEgiftCard. Its position between isMarketPlace and isPetite must
    // match the constructor.
    parcel.writeInt(if (isGiftCard) 1 else 0)
    parcel.writeNullableBoolean(isPetite)
    parcel.writeNullableBoolean(isVintage)
    parcel.writeStringList(keywords)
    parcel.writeString(longDescription)
    parcel.writeNullableList(measurements, flags)
    parcel.writeString(environmentalImpacts)
    parcel.writeString(safetyRegulations)
    parcel.writeString(merchandiseClass)
    parcel.writeStringList(navigationItems)
    parcel.writeNullableLong(overrideNewestColorDate)
    parcel.writeString(pdpCallOutTextPrimary)
    parcel.writeString(pdpCallOutTextSecondary)
    parcel.writeNullableDouble(goLiveDateTime)
    parcel.writeNullableBoolean(preorderFlag)
    // productId and productSlug are non-null, so plain writeString is enough. The constructor
    // unwraps both reads with !!, which throws NullPointerException if a null string appears at
    // that position.
    parcel.writeString(productId)
    parcel.writeString(productSlug)
    parcel.writeString(sampleSize)
    parcel.writeString(shippingInfoId)
    parcel.writeString(returnsInfoId)
    parcel.writeNullableBoolean(shippingAndReturns)
    parcel.writeNullableParcelable(sizeClass, flags)
    parcel.writeString(sizeGuide)
    parcel.writeString(styleNumber)
    parcel.writeString(supplierSku)
    parcel.writeNullableBoolean(urbnExclusive)
    parcel.writeNullableBoolean(requestSwatch)
    parcel.writeNullableBoolean(upholsterySwatch)
    parcel.writeNullableBoolean(wallpaperSwatch)
    parcel.writeString(videoLink)
    parcel.writeNullableParcelable(vintage, flags)
    parcel.writeNullableBoolean(webExclusive)
    parcel.writeNullableBoolean(includeInSearch)
    parcel.writeNullableBoolean(translationEnabled)
    parcel.writeNullableParcelable(sellerInfo, flags)
    parcel.writeNullableLong(newestColorDate)
    parcel.writeStringList(navigationItemSlugs)
    parcel.writeNullableList(promotionLabels, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  // Delegates to the Parcel constructor. newArray supplies the typed array that Parcelable.Creator
  // requires.
  class Creator : Parcelable.Creator<ProductPayload> {

    override fun createFromParcel(parcel: Parcel): ProductPayload {
      return ProductPayload(parcel)
    }

    override fun newArray(size: Int): Array<ProductPayload?> {
      return arrayOfNulls(size)
    }

  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<ProductPayload> = Creator()

  }

}

// Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value.

private fun Parcel.readNullableBoolean(): Boolean? =
    if (readInt() == 0) null else readInt() != 0

/**
 * Null becomes the single int 0, and a value becomes 1 followed by 1 for true or 0 for false. So
 * true costs two ints (1, 1), and readNullableBoolean reads the second int only after a nonzero
 * flag.
 */
private fun Parcel.writeNullableBoolean(value: Boolean?) {
  if (value == null) {
    writeInt(0)
  } else {
    writeInt(1)
    writeInt(if (value) 1 else 0)
  }
}

/**
 * The flag is read first, and the long is read only when the flag is nonzero, mirroring
 * writeNullableLong.
 */
private fun Parcel.readNullableLong(): Long? =
    if (readInt() == 0) null else readLong()

private fun Parcel.writeNullableLong(value: Long?) {
  if (value == null) {
    writeInt(0)
  } else {
    writeInt(1)
    writeLong(value)
  }
}

/**
 * Same flag-then-value layout as the Long helpers, with an eight-byte double as the payload.
 */
private fun Parcel.readNullableDouble(): Double? =
    if (readInt() == 0) null else readDouble()

private fun Parcel.writeNullableDouble(value: Double?) {
  if (value == null) {
    writeInt(0)
  } else {
    writeInt(1)
    writeDouble(value)
  }
}

/**
 * The creator reads the object's fields straight from the current position, so the nested type's
 * writeToParcel must produce exactly what this creator consumes.
 */
private fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? =
    if (readInt() == 0) null else creator.createFromParcel(this)

/**
 * The value is written with its own writeToParcel rather than writeParcelable, so no class name
 * goes into the parcel. The reader must therefore be handed the matching creator explicitly.
 */
private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
  if (value == null) {
    writeInt(0)
  } else {
    writeInt(1)
    value.writeToParcel(this, flags)
  }
}

/**
 * The list-level flag keeps null apart from empty: flag 1 with size 0 returns an empty list, not
 * null.
 */
private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): List<T>? {
  if (readInt() == 0) {
    return null
  }
  val size = readInt()
  // The size read from the parcel doubles as the ArrayList's initial capacity, and exactly that
  // many elements are then built with the one creator.
  val list = ArrayList<T>(size)
  for (i in 0 until size) {
    list.add(creator.createFromParcel(this))
  }
  return list
}

/**
 * Writes a flag, the size, then each element's fields with no per-element flag. A null element
 * can't be written here; nullable elements use writeNullableListOfNullables.
 */
private fun Parcel.writeNullableList(list: List<Parcelable>?, flags: Int) {
  if (list == null) {
    writeInt(0)
  } else {
    writeInt(1)
    writeInt(list.size)
    for (item in list) {
      item.writeToParcel(this, flags)
    }
  }
}

// Like readNullableList, but every element carries its own presence flag.
private fun <T> Parcel.readNullableListOfNullables(creator: Parcelable.Creator<T>): List<T?>? {
  // For example, [a, null] is read as flag 1, size 2, then 1 followed by a's fields, then a lone 0
  // for the null element.
  if (readInt() == 0) {
    return null
  }
  val size = readInt()
  val list = ArrayList<T?>(size)
  for (i in 0 until size) {
    // The element flag is read before anything else, and the creator runs only when the flag is
    // nonzero.
    list.add(if (readInt() == 0) null else creator.createFromParcel(this))
  }
  return list
}

/**
 * Mirrors readNullableListOfNullables: a list flag, the size, then a flag before each element.
 */
private fun Parcel.writeNullableListOfNullables(list: List<Parcelable?>?, flags: Int) {
  if (list == null) {
    writeInt(0)
  } else {
    writeInt(1)
    writeInt(list.size)
    for (item in list) {
      if (item == null) {
        writeInt(0)
        // continue skips writeToParcel, so a null element costs exactly one int, matching the
        // reader, which builds nothing for a 0 flag.
        continue
      }
      writeInt(1)
      item.writeToParcel(this, flags)
    }
  }
}
