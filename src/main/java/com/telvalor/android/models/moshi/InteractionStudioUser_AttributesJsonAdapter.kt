/*
 * Reads and writes InteractionStudioUser.Attributes as a JSON object through Moshi, mapping
 * thirteen JSON keys to constructor parameters. fromJson walks the object once, sends each key by
 * its index in options to one of four per-type delegate adapters, and records in mask0 which
 * optional parameters were present. After the object closes, it calls the constructor directly if
 * every optional key was seen. Otherwise it calls the synthetic Kotlin defaults constructor, which
 * is looked up by reflection once and cached in constructorRef, so absent keys take their declared
 * defaults. toJson writes the same keys in the same order.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InteractionStudioUser_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InteractionStudioUser.Attributes>() {
  /**
   * Positions in this list are the indexes selectName returns and the when branches in fromJson
   * match on, so reordering or inserting a key means renumbering those branches and their mask
   * bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "customer_non_consent", 
      "customerId", 
      "customer_auth_status", 
      "customer_hashed_email", 
      "customer_is_employee", 
      "urbn_is_loyalty", 
      "urbn_mbr_a", 
      "urbn_mbr_b", 
      "urbn_mbr_market_a", 
      "urbn_mbr_market_b", 
      "countryCode", 
      "regionCode", 
      "locale")

  /**
   * Each delegate is shared by every field of its type, and the name argument only labels the
   * adapter for Moshi. This primitive-boolean delegate backs the only required key, and fromJson
   * turns a JSON null from it into an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
      "isNonConsentedUser")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "profileId")

  private val nullableAuthStatusAdapter: JsonAdapter<InteractionStudioEvent.AuthStatus?> =
      moshi.adapter<InteractionStudioEvent.AuthStatus?>(InteractionStudioEvent.AuthStatus::class.java, emptySet(),
      "authStatus")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isEmployee")

  @Volatile
  private var constructorRef: Constructor<InteractionStudioUser.Attributes>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("InteractionStudioUser.Attributes").append(')') 
  }

  override fun fromJson(reader: JsonReader): InteractionStudioUser.Attributes {
    var isNonConsentedUser: Boolean? = null
    // mask0 starts with all bits set, and bit n stands for constructor parameter n, cleared when
    // its key is read. Bit 0 is never cleared because isNonConsentedUser has no default.
    var mask0 = -1
    var profileId: String? = null
    var authStatus: InteractionStudioEvent.AuthStatus? = null
    var hashedEmail: String? = null
    var isEmployee: Boolean? = null
    var isLoyaltyEnrolled: Boolean? = null
    var isMembershipA: Boolean? = null
    var isMembershipB: Boolean? = null
    var isMembershipMarketA: Boolean? = null
    var isMembershipMarketB: Boolean? = null
    var countryCode: String? = null
    var regionCode: String? = null
    var locale: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // customer_non_consent is required and non-null: a JSON null throws here, while an
          // absent key is caught only after endObject.
          isNonConsentedUser = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isNonConsentedUser", "customer_non_consent", reader)
        }
        1 -> {
          profileId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // parameter's default with null instead of keeping it.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          authStatus = nullableAuthStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hashedEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isEmployee = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isLoyaltyEnrolled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isMembershipA = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isMembershipB = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          isMembershipMarketA = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isMembershipMarketB = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          regionCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe001 is -1 with bits 1 through 12 cleared, meaning every optional key was read. For
    // example, input with only customer_non_consent and customerId leaves mask0 at 0xfffffffd,
    // which differs, so the reflective branch runs.
    if (mask0 == 0xffffe001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InteractionStudioUser.Attributes(
          isNonConsentedUser = isNonConsentedUser ?: throw Util.missingProperty("isNonConsentedUser",
              "customer_non_consent", reader),
          profileId = profileId,
          authStatus = authStatus,
          hashedEmail = hashedEmail,
          isEmployee = isEmployee,
          isLoyaltyEnrolled = isLoyaltyEnrolled,
          isMembershipA = isMembershipA,
          isMembershipB = isMembershipB,
          isMembershipMarketA = isMembershipMarketA,
          isMembershipMarketB = isMembershipMarketB,
          countryCode = countryCode,
          regionCode = regionCode,
          locale = locale
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (unless we've already cached it)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InteractionStudioUser.Attributes> = this.constructorRef ?:
          InteractionStudioUser.Attributes::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, InteractionStudioEvent.AuthStatus::class.java, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the Kotlin defaults constructor which parameters to replace with
      // their defaults, where a set bit means use the default. The final null fills the
      // DEFAULT_CONSTRUCTOR_MARKER slot.
      return localConstructor.newInstance(
          isNonConsentedUser ?: throw Util.missingProperty("isNonConsentedUser", "customer_non_consent", reader),
          profileId,
          authStatus,
          hashedEmail,
          isEmployee,
          isLoyaltyEnrolled,
          isMembershipA,
          isMembershipB,
          isMembershipMarketA,
          isMembershipMarketB,
          countryCode,
          regionCode,
          locale,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InteractionStudioUser.Attributes?) {
    // A null value is rejected rather than written, and callers that need null output wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, null values included, and whether nulls actually appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("customer_non_consent")
    booleanAdapter.toJson(writer, value_.isNonConsentedUser)
    writer.name("customerId")
    nullableStringAdapter.toJson(writer, value_.profileId)
    writer.name("customer_auth_status")
    nullableAuthStatusAdapter.toJson(writer, value_.authStatus)
    writer.name("customer_hashed_email")
    nullableStringAdapter.toJson(writer, value_.hashedEmail)
    writer.name("customer_is_employee")
    nullableBooleanAdapter.toJson(writer, value_.isEmployee)
    writer.name("urbn_is_loyalty")
    nullableBooleanAdapter.toJson(writer, value_.isLoyaltyEnrolled)
    writer.name("urbn_mbr_a")
    nullableBooleanAdapter.toJson(writer, value_.isMembershipA)
    writer.name("urbn_mbr_b")
    nullableBooleanAdapter.toJson(writer, value_.isMembershipB)
    writer.name("urbn_mbr_market_a")
    nullableBooleanAdapter.toJson(writer, value_.isMembershipMarketA)
    writer.name("urbn_mbr_market_b")
    nullableBooleanAdapter.toJson(writer, value_.isMembershipMarketB)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("regionCode")
    nullableStringAdapter.toJson(writer, value_.regionCode)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.endObject()
  }
}
