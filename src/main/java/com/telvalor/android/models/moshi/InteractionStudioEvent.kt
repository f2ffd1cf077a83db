/*
 * Models an event payload that Moshi's generated adapters serialize, made of nested source, flags
 * and user parts plus an optional catalog and cart, with @Json names setting the wire keys.
 * Companion helpers derive values before an event is built: a SHA-256 email digest, a product id
 * with an optional color suffix, and an auth status from a user.
 */
package com.telvalor.android.models.moshi

import com.google.common.hash.Hashing
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.telvalor.android.models.jackson.User

import java.nio.charset.StandardCharsets

@JsonClass(generateAdapter = true)
data class InteractionStudioEvent(
  val action: String,
  val itemAction: String? = null,
  val source: Source,
  val flags: Flags,
  val user: InteractionStudioUser,
  val catalog: Catalog? = null,
  val cart: Cart? = null
) {
  companion object {
    fun hashEmail(email: String?): String? {
      return if (email != null) {
        // Guava's HashCode.toString gives lowercase hex, so the digest is 64 characters.
        Hashing.sha256().hashString(email, StandardCharsets.UTF_8).toString()
      } else {
        null
      }
    }
  }

  @JsonClass(generateAdapter = true)
  data class Catalog(
    @Json(name = "Category") val category: Category? = null,
    @Json(name = "Product") val product: Product? = null
  ) {
    @JsonClass(generateAdapter = true)
    data class Category(
      @Json(name = "_id") val categoryId: String
    )
  }

  @JsonClass(generateAdapter = true)
  data class Cart(
    val singleLine: ProductWrapper
  )

  @JsonClass(generateAdapter = true)
  data class Product(
    @Json(name = "_id") val productId: String,
    val price: Double? = null,
    val quantity: Int? = null
  ) {
    companion object {
      /**
       * For example, id 123 with color 04 gives 123-04, and a null color returns the id unchanged.
       */
      fun isProductId(productId: String, colorCode: String?): String {
        return colorCode?.let {
          "$productId-$colorCode"
        } ?: productId
      }
    }
  }

  @JsonClass(generateAdapter = true)
  data class Flags(
    val noCampaigns: Boolean,
    val pageView: Boolean
  )

  @JsonClass(generateAdapter = true)
  data class Source(
    val pageType: String? = null,
    val locale: String,
    val channel: Channel,
    val application: String = "android"
  )

  enum class Channel {
    Web,
    Server
  }

  enum class AuthStatus {
    GUEST, AUTHORIZED;

    companion object {
      /**
       * A null user counts as GUEST, the same as a guest user.
       */
      fun stateForUser(user: User?): AuthStatus {
        return if (user != null) {
          if (user.isGuest) GUEST else AUTHORIZED
        } else {
          GUEST
        }
      }
    }
  }
}
