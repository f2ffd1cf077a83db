/*
 * Converts InteractionStudioEvent to and from a seven-key JSON object, delegating each value to a
 * per-type adapter taken once from the Moshi instance. fromJson reads keys in any order into
 * locals and requires action, source, flags and user to be present and non-null. It also records
 * in a bitmask which of itemAction, catalog and cart appeared. When all three appeared it calls
 * the constructor directly; otherwise it calls Kotlin's defaults constructor by reflection and
 * caches it in constructorRef. toJson writes all seven keys back in a fixed order.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InteractionStudioEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InteractionStudioEvent>() {
    
    /**
     * An index here is the number the when branches in fromJson match on, so adding or moving a
     * name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "action", "itemAction", "source", "flags", "user", "catalog",
            "cart")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "action")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "itemAction")

    private val sourceAdapter: JsonAdapter<InteractionStudioEvent.Source> =
            moshi.adapter(InteractionStudioEvent.Source::class.java, emptySet(), "source")

    private val flagsAdapter: JsonAdapter<InteractionStudioEvent.Flags> =
            moshi.adapter(InteractionStudioEvent.Flags::class.java, emptySet(), "flags")

    private val interactionStudioUserAdapter: JsonAdapter<InteractionStudioUser> =
            moshi.adapter(InteractionStudioUser::class.java, emptySet(), "user")

    /**
     * Only catalog, cart and itemAction accept JSON null; nulls from the other value adapters are
     * rejected in fromJson.
     */
    private val nullableCatalogAdapter: JsonAdapter<InteractionStudioEvent.Catalog?> = moshi.adapter(
            InteractionStudioEvent.Catalog::class.java, emptySet(),
            "catalog")

    private val nullableCartAdapter: JsonAdapter<InteractionStudioEvent.Cart?> =
            moshi.adapter(InteractionStudioEvent.Cart::class.java, emptySet(), "cart")

    @Volatile
    private var constructorRef: Constructor<InteractionStudioEvent>? =
            null

    override fun toString(): String {
        // Capacity 44 is the exact result length: 21 for the prefix, 22 for the type name and 1
        // for the parenthesis.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("InteractionStudioEvent").append(')')
        return sb.toString()
    }

    @Suppress("NestedBlockDepth")
    override fun fromJson(reader: JsonReader): InteractionStudioEvent {
        // Each local stays null until its key is read, and a repeated key keeps its last value.
        var action: String? = null
        var itemAction: String? = null
        var source: InteractionStudioEvent.Source? = null
        var flags: InteractionStudioEvent.Flags? = null
        var user: InteractionStudioUser? = null
        var catalog: InteractionStudioEvent.Catalog? = null
        var cart: InteractionStudioEvent.Cart? = null
        // -1 has every bit set, and a set bit makes the defaults constructor use that parameter's
        // default. Reading a defaulted key clears its bit: bit 1 for itemAction, 5 for catalog and
        // 6 for cart, matching their parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed and ignored rather than failing
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // while an absent key fails after the loop with missingProperty.
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
                            reader)
                }
                1 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept instead of the default.
                    itemAction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    source = sourceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("source", "source", reader)
                }
                3 -> {
                    flags = flagsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("flags", "flags", reader)
                }
                4 -> {
                    user = interactionStudioUserAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("user", "user", reader)
                }
                5 -> {
                    catalog = nullableCatalogAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    cart = nullableCartAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff9d is -1 with 0x62 (bits 1, 5 and 6) cleared, so it matches only when all three
        // defaulted keys were read. Example: an object lacking "cart" leaves 0xffffffdd, which
        // takes the reflective path with bit 6 set, so cart gets its default.
        return if (mask0 == 0xffffff9d.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            InteractionStudioEvent(
                    action = action ?: throw Util.missingProperty("action", "action", reader),
                    itemAction = itemAction,
                    source = source ?: throw Util.missingProperty("source", "source", reader),
                    flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
                    user = user ?: throw Util.missingProperty("user", "user", reader),
                    catalog = catalog,
                    cart = cart
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<InteractionStudioEvent> = this.constructorRef ?:
                InteractionStudioEvent::class.java.getDeclaredConstructor(
                    String::class.java, String::class.javaObjectType, InteractionStudioEvent.Source::class.java,
                    InteractionStudioEvent.Flags::class.java,
                    InteractionStudioUser::class.java,
                    InteractionStudioEvent.Catalog::class.javaObjectType,
                    InteractionStudioEvent.Cart::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the parameter order, then mask0 and a null marker, matching the
            // parameter types looked up above.
            localConstructor.newInstance(
                    action ?: throw Util.missingProperty("action", "action", reader),
                    itemAction,
                    source ?: throw Util.missingProperty("source", "source", reader),
                    flags ?: throw Util.missingProperty("flags", "flags", reader),
                    user ?: throw Util.missingProperty("user", "user", reader),
                    catalog,
                    cart,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InteractionStudioEvent?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written whether or not they were present when read. A null itemAction, catalog
        // or cart becomes a JSON null, which the writer drops along with its name unless
        // serializeNulls is on.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("itemAction")
        nullableStringAdapter.toJson(writer, value.itemAction)
        writer.name("source")
        sourceAdapter.toJson(writer, value.source)
        writer.name("flags")
        flagsAdapter.toJson(writer, value.flags)
        writer.name("user")
        interactionStudioUserAdapter.toJson(writer, value.user)
        writer.name("catalog")
        nullableCatalogAdapter.toJson(writer, value.catalog)
        writer.name("cart")
        nullableCartAdapter.toJson(writer, value.cart)
        writer.endObject()
    }
}
