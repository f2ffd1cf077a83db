/*
 * Converts Source to and from a JSON object in which the keys "channel" and "application" may each
 * be missing. fromJson clears one mask bit for each key it reads. If both keys were read, it calls
 * the Source constructor directly. Otherwise it calls Kotlin's synthetic default-arguments
 * constructor through reflection, and that constructor fills in the parameters still flagged in
 * the mask. The reflective constructor is looked up once and cached in constructorRef.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class InteractionStudioImpression_SourceJsonAdapter(moshi: Moshi) :
  JsonAdapter<InteractionStudioImpression.Source>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "application")

  /**
   * This single string adapter serves both properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "channel")

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("InteractionStudioImpression.Source").append(')')
  }

  override fun fromJson(reader: JsonReader): InteractionStudioImpression.Source {
    var channel: String? = null
    var application: String? = null
    // All bits start set. A set bit tells the synthetic constructor to use the default value for
    // the parameter at that position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
              "channel", reader)
          // Clears bit 0, which belongs to channel.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          application = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "application", "application", reader)
          // Clears bit 1, which belongs to application.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared. If only channel was read, the mask is 0xfffffffe,
    // so the else branch runs and application takes its default value.
    return if (mask0 == 0xfffffffc.toInt()) {
      InteractionStudioImpression.Source(
          channel = channel!!,
          application = application!!
      )
    } else {
      // The parameter types are the two strings, the int mask and the marker type, in that order.
      val localConstructor: Constructor<InteractionStudioImpression.Source> =
          this.constructorRef ?:
          InteractionStudioImpression.Source::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // A null passed for a missing key is ignored because its mask bit is still set. The final
      // null fills the marker parameter.
      localConstructor.newInstance(
          channel,
          application,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InteractionStudioImpression.Source?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("application")
    stringAdapter.toJson(writer, value_.application)
    writer.endObject()
  }

  /**
   * Volatile makes a constructor cached by one thread visible to the others; if two threads race,
   * the worst case is that both look it up.
   */
  @Volatile
  private var constructorRef: Constructor<InteractionStudioImpression.Source>? = null
}
