/*
 * Converts Wishlist objects to and from JSON with Moshi, reading fields in any order by matching
 * each name against a fixed options table. Delegate adapters are looked up once at construction,
 * and the String and Int delegates each serve two fields. fromJson gathers values into nullable
 * locals and rejects an explicit null at once. After the object closes, it rejects any field that
 * never appeared, so a Wishlist is built only when all six are present. toJson writes all six
 * fields in a fixed order.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.telvalor.android.models.moshi.adapters.UnixTimestamp

import java.util.Date

@Suppress("ClassName","unused", "PrivatePropertyName")
class WishlistJsonAdapter(moshi: Moshi) : JsonAdapter<Wishlist>() {

  /**
   * A capacity of 30 fits "GeneratedJsonAdapter(Wishlist)" exactly: 20 + 1 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter").append('(').append("Wishlist").append(')')
  }

  /**
   * selectName returns a name's position in this list, so this order must match the when branches
   * 0 to 5 in fromJson.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("id"
      , "name"
      , "visibility"
      , "created"
      , "itemCount"
      , "totalQuantity"
      )

  /**
   * The third argument is the field name Moshi uses in error messages. The same adapter also
   * decodes name.
   */
  private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java
      , emptySet()
      , "id"
      )

  private val wishListVisibilityAdapter : JsonAdapter<Wishlist.WishListVisibility> =
      moshi.adapter(Wishlist.WishListVisibility::class.java
      , emptySet()
      , "visibility"
      )


  /**
   * This lookup uses the UnixTimestamp qualifier, so the Moshi instance needs an adapter
   * registered for Date with that annotation, or construction fails.
   */
  private val dateAtUnixTimestampAdapter : JsonAdapter<Date> = moshi.adapter(Date::class.java
      , setOf(UnixTimestamp())
      , "created"
      )

  /**
   * Looked up with the primitive int type and shared by itemCount and totalQuantity.
   */
  private val intAdapter : JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!
      , emptySet()
      , "itemCount"
      )

  override fun fromJson(reader: JsonReader): Wishlist {

    var id_ = null as String?
    var name_ = null as String?
    var visibility_ = null as Wishlist.WishListVisibility?
    var created_ = null as Date?
    var itemCount_ = null as Int?
    var totalQuantity_ = null as Int?

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {

        -1 -> {
          // Names outside the options table are skipped together with their values, so extra JSON
          // fields do not stop decoding.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id_ = this.stringAdapter.fromJson(reader)
          // An explicit null for a required field fails immediately, and the error names the field
          // and the reader's path.
          if (id_ == null) {
            throw Util.unexpectedNull("id"
                , "id"
                , reader
                )
          }
        }

        1 -> {
          name_ = this.stringAdapter.fromJson(reader)
          if (name_ == null) {
            throw Util.unexpectedNull("name"
                , "name"
                , reader
                )
          }
        }

        2 -> {
          visibility_ = this.wishListVisibilityAdapter.fromJson(reader)
          if (visibility_ == null) {
            throw Util.unexpectedNull("visibility"
                , "visibility"
                , reader
                )
          }
        }

        3 -> {
          created_ = this.dateAtUnixTimestampAdapter.fromJson(reader)
          if (created_ == null) {
            throw Util.unexpectedNull("created"
                , "created"
                , reader
                )
          }
        }

        4 -> {
          itemCount_ = this.intAdapter.fromJson(reader)
          if (itemCount_ == null) {
            throw Util.unexpectedNull("itemCount"
                , "itemCount"
                , reader
                )
          }
        }

        5 -> {
          totalQuantity_ = this.intAdapter.fromJson(reader)
          if (totalQuantity_ == null) {
            throw Util.unexpectedNull("totalQuantity"
                , "totalQuantity"
                , reader
                )
          }
        }
      }
    }
    reader.endObject()

    // A field absent from the object is still null after the loop, and it is reported as a missing
    // property rather than an unexpected null.
    if (id_ == null) {
      throw Util.missingProperty("id"
          , "id"
          , reader
          )
    }

    if (name_ == null) {
      throw Util.missingProperty("name"
          , "name"
          , reader
          )
    }

    if (visibility_ == null) {
      throw Util.missingProperty("visibility"
          , "visibility"
          , reader
          )
    }

    if (created_ == null) {
      throw Util.missingProperty("created"
          , "created"
          , reader
          )
    }

    if (itemCount_ == null) {
      throw Util.missingProperty("itemCount"
          , "itemCount"
          , reader
          )
    }

    if (totalQuantity_ == null) {
      throw Util.missingProperty("totalQuantity"
          , "totalQuantity"
          , reader
          )
    }

    return Wishlist(id_
        , name_
        , visibility_
        , created_
        , itemCount_
        , totalQuantity_
        )
  }

  override fun toJson(writer: JsonWriter, value: Wishlist?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("visibility")
    this.wishListVisibilityAdapter.toJson(writer, value.visibility)
    writer.name("created")
    this.dateAtUnixTimestampAdapter.toJson(writer, value.created)
    writer.name("itemCount")
    this.intAdapter.toJson(writer, value.itemCount)
    writer.name("totalQuantity")
    this.intAdapter.toJson(writer, value.totalQuantity)
    writer.endObject()
  }
}
