/*
 * Maps Catalog to a JSON object with optional "Category" and "Product" members; the capitalized
 * JSON names differ from the lowercase property names. fromJson records in mask0 which members
 * were seen. When both appeared it calls the normal constructor; otherwise it uses the Kotlin
 * default-argument constructor, found by reflection and cached in constructorRef, so absent
 * members take the class's defaults. toJson always writes both names.
 */
package com.telvalor.android.models.moshi

class InteractionStudioEvent_CatalogJsonAdapter(moshi: com.squareup.moshi.Moshi) :
  com.squareup.moshi.JsonAdapter<com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("Category",
      "Product")

  private val nullableCategoryAdapter:
      com.squareup.moshi.JsonAdapter<com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog.Category?> =
      moshi.adapter(com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog.Category::class.java,
          kotlin.collections.emptySet(), "category")

  private val nullableProductAdapter:
      com.squareup.moshi.JsonAdapter<com.telvalor.android.models.moshi.InteractionStudioEvent.Product?> =
      moshi.adapter(com.telvalor.android.models.moshi.InteractionStudioEvent.Product::class.java,
          kotlin.collections.emptySet(), "product")

  @Volatile
  private var constructorRef:
      java.lang.reflect.Constructor<com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog>? = null


  override fun toString(): kotlin.String = "GeneratedJsonAdapter(InteractionStudioEvent.Catalog)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader):
      com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog {
    var category: com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog.Category? = null
    var product: com.telvalor.android.models.moshi.InteractionStudioEvent.Product? = null

    // Every bit starts set. Bit 0 is cleared when "Category" is read and bit 1 when "Product" is
    // read, even if the value was JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          category = this.nullableCategoryAdapter.fromJson(reader)

          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          product = this.nullableProductAdapter.fromJson(reader)

          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is all bits set except bits 0 and 1, meaning both members were present. For
    // example, reading only "Category" gives mask0 = -2, so the reflective path runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog(
          category = category,
          product = product
      )
    } else {
      val localConstructor: java.lang.reflect.Constructor<com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog> =
          this.constructorRef ?:
              com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog::class.java.getDeclaredConstructor(
              com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog.Category::class.java,
              com.telvalor.android.models.moshi.InteractionStudioEvent.Product::class.java,
              kotlin.Int::class.javaPrimitiveType,
              com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits tell the constructor which parameters use their defaults. With mask0 = -2,
      // product takes its default while category keeps the value read, and the trailing null fills
      // the marker parameter.
      localConstructor.newInstance(
          category,
          product,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: com.telvalor.android.models.moshi.InteractionStudioEvent.Catalog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Category")
    this.nullableCategoryAdapter.toJson(writer, value_.category)
    writer.name("Product")
    this.nullableProductAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
