/*
 * Converts Product to and from a JSON object with a required "_id" string and optional "price" and
 * "quantity" numbers. fromJson records in mask0 which optional members appeared. When both did, it
 * calls the normal constructor; otherwise it uses the Kotlin default-argument constructor, found
 * by reflection and cached in constructorRef, so absent members take their defaults. productId
 * must be present and non-null on either path, and toJson writes all three names every time.
 */
package com.telvalor.android.models.moshi

class InteractionStudioEvent_ProductJsonAdapter(moshi: com.squareup.moshi.Moshi) :
  com.squareup.moshi.JsonAdapter<com.telvalor.android.models.moshi.InteractionStudioEvent.Product>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("_id", "price",
      "quantity")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "productId")

  private val nullableDoubleAdapter: com.squareup.moshi.JsonAdapter<kotlin.Double?> =
      moshi.adapter(kotlin.Double::class.javaObjectType, kotlin.collections.emptySet(), "price")

  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> =
      moshi.adapter(kotlin.Int::class.javaObjectType, kotlin.collections.emptySet(), "quantity")

  @Volatile
  private var constructorRef:
      java.lang.reflect.Constructor<com.telvalor.android.models.moshi.InteractionStudioEvent.Product>? = null


  override fun toString(): kotlin.String = "GeneratedJsonAdapter(InteractionStudioEvent.Product)"

  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun fromJson(reader: com.squareup.moshi.JsonReader):
      com.telvalor.android.models.moshi.InteractionStudioEvent.Product {
    var productId: kotlin.String? = null
    var price: kotlin.Double? = null
    var quantity: kotlin.Int? = null

    // Bits 1 and 2 track "price" and "quantity". Bit 0 lines up with productId and is never
    // cleared, because that value is required on every path.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 ->
            productId =
                this.stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("productId",
                    "_id", reader)
        1 -> {
          price = this.nullableDoubleAdapter.fromJson(reader)

          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          quantity = this.nullableIntAdapter.fromJson(reader)

          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 has only bits 1 and 2 cleared. For example, {"_id":"a","price":2.5} clears bit 1
    // only, giving 0xfffffffd, so the reflective path runs and quantity takes its default. An
    // explicit "quantity": null still clears bit 2 and passes null.
    return if (mask0 == 0xfffffff9.toInt()) {
      com.telvalor.android.models.moshi.InteractionStudioEvent.Product(
          productId = productId ?: throw com.squareup.moshi.internal.Util.missingProperty("productId", "_id", reader),
          price = price,
          quantity = quantity
      )
    } else {
      val localConstructor:
          java.lang.reflect.Constructor<com.telvalor.android.models.moshi.InteractionStudioEvent.Product> =
          this.constructorRef ?:
              com.telvalor.android.models.moshi.InteractionStudioEvent.Product::class.java.getDeclaredConstructor(
                  kotlin.String::class.java,
                  kotlin.Double::class.javaObjectType,
                  kotlin.Int::class.javaObjectType,
                  kotlin.Int::class.javaPrimitiveType,
                  com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // productId is checked again here because this branch also requires it, and the null last
      // argument fills the marker parameter.
      localConstructor.newInstance(
          productId ?: throw com.squareup.moshi.internal.Util.missingProperty("productId", "_id", reader),
          price,
          quantity,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value_: com.telvalor.android.models.moshi.InteractionStudioEvent.Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    this.stringAdapter.toJson(writer, value_.productId)
    writer.name("price")
    this.nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("quantity")
    this.nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
