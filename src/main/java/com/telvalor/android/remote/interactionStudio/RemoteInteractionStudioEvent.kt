/*
 * Defines the Moshi data model for an interaction event, nested as user, source, campaign
 * statistics, flags and catalog, each read or written through Moshi's generated adapters. Each
 * class takes its JSON key names from its own private companion constants, so the Kotlin property
 * names never reach the wire. Each enum maps its values to wire strings with @Json, and its
 * toString returns that same string. getName turns the first campaign statistic, the action or the
 * item action into a single label.
 */
package com.telvalor.android.remote.interactionStudio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generated adapters, user and source are non-null, so parsing JSON that lacks either key or
 * holds null there throws. The nullable properties may be missing and become null.
 */
@JsonClass(generateAdapter = true)
data class RemoteInteractionStudioEvent(
        @Json(name = ACTION) val action: String?,
        @Json(name = USER) val user: User,
        @Json(name = SOURCE) val source: Source,
        @Json(name = CAMPAIGN_STATISTICS) val campaignStatistics: List<CampaignStatistic>?,
        @Json(name = FLAGS) val flags: Flags?,
        @Json(name = CATALOG) val catalog: Catalog?,
        @Json(name = ITEM_ACTION) val itemAction: String?) {

  @JsonClass(generateAdapter = true)
  data class User(
          @Json(name = ID) val id: String,
          @Json(name = ATTRIBUTES) val attributes: Attributes) {

    @JsonClass(generateAdapter = true)
    data class Attributes(
            @Json(name = AUTHENTICATION_STATE) val authenticationState: AuthenticationState,
            @Json(name = LOCALE) val locale: String?,
            @Json(name = REGION) val region: String?,
            @Json(name = COUNTRY) val country: String?,
            @Json(name = IS_LOYALTY) val isLoyalty: Boolean,
            @Json(name = IS_EMPLOYEE) val isEmployee: Boolean,
            @Json(name = IS_MEMBER_A) val isMemberA: Boolean,
            @Json(name = IS_MEMBER_B) val isMemberB: Boolean,
            @Json(name = IS_MEMBER_C) val isMemberC: Boolean,
            @Json(name = IS_MEMBER_D) val isMemberD: Boolean,
            @Json(name = IS_MARKET_MEMBER_A) val isMarketMemberA: Boolean,
            @Json(name = IS_MARKET_MEMBER_B) val isMarketMemberB: Boolean,
            @Json(name = IS_MARKET_MEMBER_C) val isMarketMemberC: Boolean,
            @Json(name = IS_MARKET_MEMBER_D) val isMarketMemberD: Boolean) {

      /**
       * Inside this enum, USER resolves to the enum's own companion constant "AUTHORIZED", not the
       * event-level "user" key. So User is written as "AUTHORIZED", and Guest as "GUEST".
       */
      enum class AuthenticationState {
        @Json(name = GUEST) Guest,
        @Json(name = USER) User;

        /**
         * Returning the wire string keeps string templates and joinToString output the same as the
         * JSON value.
         */
        override fun toString(): String = when (this) {
          Guest -> GUEST
          User -> USER
        }

        private companion object {
          const val GUEST = "GUEST"
          const val USER = "AUTHORIZED"
        }
      }

      /**
       * These are attribute key names. Each nested class keeps its own private companion, so a
       * short name such as LOCALE or ID can map to a different key in another class.
       */
      private companion object {
        const val AUTHENTICATION_STATE = "customer_auth_status"
        const val LOCALE = "locale"
        const val REGION = "regionCode"
        const val COUNTRY = "countryCode"
        const val IS_LOYALTY = "urbn_is_loyalty"
        const val IS_EMPLOYEE = "customer_is_employee"
        const val IS_MEMBER_A = "urbn_mbr_a"
        const val IS_MEMBER_B = "urbn_mbr_b"
        const val IS_MEMBER_C = "urbn_mbr_c"
        const val IS_MEMBER_D = "urbn_mbr_d"
        const val IS_MARKET_MEMBER_A = "urbn_mbr_market_a"
        const val IS_MARKET_MEMBER_B = "urbn_mbr_market_b"
        const val IS_MARKET_MEMBER_C = "urbn_mbr_market_c"
        const val IS_MARKET_MEMBER_D = "urbn_mbr_market_d"
      }
    }

    private companion object {
      const val ID = "id"
      const val ATTRIBUTES = "attributes"
    }
  }

  @JsonClass(generateAdapter = true)
  data class Source(
          @Json(name = CHANNEL) val channel: Channel,
          @Json(name = DEVICE) val device: Device,
          @Json(name = LOCALE) val locale: String?,
          @Json(name = PAGE_TYPE) val pageType: PageType?) {

    /**
     * Channel has only the Web value, so every Source is written with channel "Web".
     */
    enum class Channel {
      @Json(name = WEB) Web;

      override fun toString(): String = when (this) {
        Web -> WEB
      }

      private companion object {
        const val WEB = "Web"
      }
    }

    /**
     * The wire values carry an "android|" prefix. The JSON key for this field is "application",
     * not "device".
     */
    enum class Device {
      @Json(name = PHONE) Phone,
      @Json(name = DESKTOP) Desktop,
      @Json(name = DEFAULT) Default;

      override fun toString(): String = when (this) {
        Phone -> PHONE
        Desktop -> DESKTOP
        Default -> DEFAULT
      }

      private companion object {
        const val PHONE = "android|mobile"
        const val DESKTOP = "android|desktop"
        const val DEFAULT = "android|other"
      }
    }

    /**
     * PageType is nullable on Source, so a missing key becomes null rather than a default page
     * type.
     */
    enum class PageType {
      @Json(name = KEY_PDP) PDP,
      @Json(name = KEY_PLP) PLP;

      override fun toString(): String = when (this) {
        PDP -> KEY_PDP
        PLP -> KEY_PLP
      }

      private companion object {
        const val KEY_PDP = "PDP"
        const val KEY_PLP = "PLP"
      }
    }

    private companion object {
      const val CHANNEL = "channel"
      const val DEVICE = "application"
      const val LOCALE = "locale"
      const val PAGE_TYPE = "pageType"
    }
  }

  /**
   * The id is read from "experienceId" and the type from "stat", unlike the plain "id" key used by
   * User and Product.
   */
  @JsonClass(generateAdapter = true)
  data class CampaignStatistic(
          @Json(name = ID) val id: String,
          @Json(name = IS_CONTROL) val isControl: Boolean,
          @Json(name = TYPE) val type: Type) {

    enum class Type {
      @Json(name = IMPRESSION) Impression,
      @Json(name = CLICK) Click;

      /**
       * getName joins the id and this string with "_". For example, experienceId "42" with
       * Impression gives "42_Impression".
       */
      override fun toString(): String = when (this) {
        Impression -> IMPRESSION
        Click -> CLICK
      }

      private companion object {
        const val IMPRESSION = "Impression"
        const val CLICK = "Click"
      }
    }

    private companion object {
      const val ID = "experienceId"
      const val TYPE = "stat"
      const val IS_CONTROL = "control"
    }
  }

  /**
   * Product holds only an id, and Catalog nests it under the capitalized key "Product".
   */
  @JsonClass(generateAdapter = true)
  data class Product(@Json(name = ID) val id: String) {
    private companion object {
      const val ID = "id"
    }
  }

  @JsonClass(generateAdapter = true)
  data class Catalog(@Json(name = PRODUCT) val product: Product) {
    private companion object {
      const val PRODUCT = "Product"
    }
  }

  /**
   * Both flags are non-null Booleans, so a Flags object must carry both keys when present. The
   * whole object may still be absent, since flags is nullable on the event.
   */
  @JsonClass(generateAdapter = true)
  data class Flags(
          @Json(name = PAGE_VIEW) val pageView: Boolean,
          @Json(name = NO_CAMPAIGNS) val noCampaigns: Boolean) {
    private companion object {
      const val PAGE_VIEW = "pageView"
      const val NO_CAMPAIGNS = "noCampaigns"
    }
  }

  // First campaign's "<id>_<type>", otherwise the action or item action.
  fun getName() = campaignStatistics?.firstOrNull()?.let { listOf(it.id, it.type).joinToString("_") }
          ?: action
          ?: itemAction

  /**
   * These are the top-level event keys. "campaignStats" holds the list, and "item_action" is
   * separate from "action", which getName tries first.
   */
  private companion object {
    private const val ACTION = "action"
    private const val ITEM_ACTION = "item_action"
    private const val USER = "user"
    private const val SOURCE = "source"
    private const val CAMPAIGN_STATISTICS = "campaignStats"
    private const val FLAGS = "flags"
    private const val CATALOG = "catalog"
  }
}
