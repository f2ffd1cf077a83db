/*
 * Converts a Catalog to and from a JSON object whose only known key is the capitalized "Product".
 * The nested value is handed to the adapter the Moshi instance supplies for Product. fromJson
 * collects the value while scanning the object and checks that it is present only after endObject,
 * so key position does not matter and unknown keys are skipped. toJson always writes that single
 * key.
 */
package com.telvalor.android.remote.interactionStudio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi adapter that reads and writes [RemoteInteractionStudioEvent.Catalog] as JSON.
 *
 * @suppress
 */
@Suppress("unused")
class RemoteInteractionStudioEvent_CatalogJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteInteractionStudioEvent.Catalog>() {
    /**
     * Index 0 is the case-sensitive "Product", so a lowercase "product" key gets -1 and is skipped
     * as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Product")

    private val productAdapter: JsonAdapter<RemoteInteractionStudioEvent.Product?> = moshi.adapter(
        RemoteInteractionStudioEvent.Product::class.java, emptySet(), "product")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "RemoteInteractionStudioEvent.Catalog" +
            ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RemoteInteractionStudioEvent.Catalog {
        reader.beginObject()
        var product_: RemoteInteractionStudioEvent.Product? = null
        while (reader.hasNext()) {
            // A repeated "Product" key overwrites the earlier value, so the last one wins. An
            // explicit JSON null throws at once instead of counting as absent.
            when (reader.selectName(options)) {
                0 -> {
                    val __value = productAdapter.fromJson(reader)
                    if (__value != null) {
                        product_ = __value
                    } else {
                        throw Util.unexpectedNull("product", "Product", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared; for example, {} or {"other":1} fails here, naming
        // property product and JSON key Product.
        if (product_ == null) {
            throw Util.missingProperty("product", "Product", reader)
        }
        return RemoteInteractionStudioEvent.Catalog(
            product = product_
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RemoteInteractionStudioEvent.Catalog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output key is "Product", matching what fromJson reads back.
        writer.name("Product")
        productAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
