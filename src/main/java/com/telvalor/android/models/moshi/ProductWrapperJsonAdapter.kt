/*
 * Reads and writes ProductWrapper as a one-key JSON object, handing the nested value to Moshi's
 * adapter for InteractionStudioEvent.Product; a missing or null "Product" fails the read, and any
 * other key is skipped.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ProductWrapper>() {

    /**
     * selectName returns 0 for "Product" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Product"
    )

    private val productAdapter: JsonAdapter<InteractionStudioEvent.Product> = moshi.adapter(
        InteractionStudioEvent.Product::class.java, emptySet(), "product"
    )

    override fun toString(): String {
        // The capacity 36 is exactly the length of the text built.
        return (
            StringBuilder(36).append("GeneratedJsonAdapter(")
                .append("ProductWrapper)")
                .toString()
            )
    }

    override fun fromJson(reader: JsonReader): ProductWrapper {
        var product: InteractionStudioEvent.Product? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "Product" key overwrites the earlier product.
                0 -> product = productAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "Product", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, fails here instead of producing a wrapper.
        return ProductWrapper(
            product = product ?: throw Util.missingProperty("product", "Product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Product")
        // The product is written with the same delegate used for reading, so the output matches
        // what fromJson accepts.
        productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
