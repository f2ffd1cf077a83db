/*
 * Defines the Room table row for a recorded interaction event as one flat table built from nested
 * data classes. Each nested class is embedded, and Room names its columns by joining the prefix of
 * every enclosing field with the class's own column constant. A nested column name therefore only
 * has to be unique within its own class. The companion constants supply both the column names and
 * the prefixes, so they fix the stored schema: changing one renames a column.
 */
package com.telvalor.android.local.interactionStudio

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One locally recorded event: user and source are always present, while campaign statistic, flags,
 * catalog and the two action strings are nullable and may be absent. An id of 0 on insert lets Room
 * generate the key; the nested classes are embedded, their columns prefixed with the key of their
 * field.
 */
@Entity(tableName = LocalInteractionStudioEventDao.tableName)
data class LocalInteractionStudioEvent(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val id: Long,
    @ColumnInfo(name = ACTION)
    val action: String?,
    @Embedded(prefix = USER)
    val user: User,
    @Embedded(prefix = SOURCE)
    val source: Source,
    @Embedded(prefix = CAMPAIGN_STATISTIC)
    val campaignStatistic: CampaignStatistic?,
    @Embedded(prefix = FLAGS)
    val flags: Flags?,
    @Embedded(prefix = CATALOG)
    val catalog: Catalog?,
    @ColumnInfo(name = ITEM_ACTION)
    val itemAction: String?
) {
    /**
     * User is embedded under "user_", so its id column is "user_id", which is separate from the
     * event's own "id" key.
     */
    data class User(
        @ColumnInfo(name = ID)
        val id: String,
        @Embedded(prefix = ATTRIBUTES)
        val attributes: Attributes
    ) {
        /**
         * Attributes sits under two prefixes, so locale becomes "user_attributes_locale", which
         * keeps it apart from the source locale column.
         */
        data class Attributes(
            @ColumnInfo(name = AUTHENTICATION_STATE)
            val authenticationState: AuthenticationState,
            @ColumnInfo(name = LOCALE)
            val locale: String?,
            @ColumnInfo(name = REGION)
            val region: String?,
            @ColumnInfo(name = COUNTRY)
            val country: String?,
            @ColumnInfo(name = IS_LOYALTY)
            val isLoyalty: Boolean,
            @ColumnInfo(name = IS_EMPLOYEE)
            val isEmployee: Boolean,
            @ColumnInfo(name = IS_MEMBER_A)
            val isMemberA: Boolean,
            @ColumnInfo(name = IS_MEMBER_B)
            val isMemberB: Boolean,
            @ColumnInfo(name = IS_MEMBER_C)
            val isMemberC: Boolean,
            @ColumnInfo(name = IS_MEMBER_D)
            val isMemberD: Boolean,
            @ColumnInfo(name = IS_MARKET_MEMBER_A)
            val isMarketMemberA: Boolean,
            @ColumnInfo(name = IS_MARKET_MEMBER_B)
            val isMarketMemberB: Boolean,
            @ColumnInfo(name = IS_MARKET_MEMBER_C)
            val isMarketMemberC: Boolean,
            @ColumnInfo(name = IS_MARKET_MEMBER_D)
            val isMarketMemberD: Boolean
        ) {
            /**
             * The authentication state field is non-null, so every stored user must carry one of
             * these two values.
             */
            enum class AuthenticationState {
                Guest,
                User
            }

            companion object {
                const val AUTHENTICATION_STATE = "authentication_state"
                const val LOCALE = "locale"
                const val REGION = "region"
                const val COUNTRY = "country"
                const val IS_LOYALTY = "is_loyalty"
                const val IS_EMPLOYEE = "is_employee"
                const val IS_MEMBER_A = "is_member_a"
                const val IS_MEMBER_B = "is_member_b"
                const val IS_MEMBER_C = "is_member_c"
                const val IS_MEMBER_D = "is_member_d"
                const val IS_MARKET_MEMBER_A = "is_market_member_a"
                const val IS_MARKET_MEMBER_B = "is_market_member_b"
                const val IS_MARKET_MEMBER_C = "is_market_member_c"
                const val IS_MARKET_MEMBER_D = "is_market_member_d"
            }
        }

        companion object {
            const val ID = "id"
            /**
             * ATTRIBUTES ends in an underscore because Room joins prefixes and names exactly as
             * given, with no separator between them.
             */
            const val ATTRIBUTES = "attributes_"
        }
    }

    /**
     * Source is embedded under "source_", giving columns such as "source_channel" and
     * "source_pageType". Its locale and page type may be null, while channel and device may not.
     */
    data class Source(
        @ColumnInfo(name = CHANNEL)
        val channel: Channel,
        @ColumnInfo(name = DEVICE)
        val device: Device,
        @ColumnInfo(name = LOCALE)
        val locale: String?,
        @ColumnInfo(name = PAGE_TYPE)
        val pageType: PageType?
    ) {
        /**
         * Web is the only channel, so every row's source channel holds this one value.
         */
        enum class Channel {
            Web
        }

        enum class Device {
            Phone,
            Desktop,
            Default
        }

        enum class PageType {
            PDP,
            PLP
        }

        companion object {
            const val CHANNEL = "channel"
            const val DEVICE = "device"
            const val PAGE_TYPE = "pageType"
            const val LOCALE = "locale"
        }
    }

    /**
     * Under "campaign_statistic_" its columns are "campaign_statistic_id",
     * "campaign_statistic_is_control" and "campaign_statistic_type". Because the field is
     * nullable, Room reads it back as null when all three columns are null.
     */
    data class CampaignStatistic(
        @ColumnInfo(name = ID)
        val id: String,
        @ColumnInfo(name = IS_CONTROL)
        val isControl: Boolean,
        @ColumnInfo(name = TYPE)
        val type: Type
    ) {
        enum class Type {
            Click,
            Impression
        }

        companion object {
            const val ID = "id"
            const val IS_CONTROL = "is_control"
            const val TYPE = "type"
        }
    }

    /**
     * Both flags are non-null inside the class, so a stored Flags always has both columns set. A
     * null Flags leaves both columns null.
     */
    data class Flags(
        @ColumnInfo(name = PAGE_VIEW)
        val pageView: Boolean,
        @ColumnInfo(name = NO_CAMPAIGNS)
        val noCampaigns: Boolean
    ) {
        companion object {
            const val PAGE_VIEW = "page_view"
            const val NO_CAMPAIGNS = "no_campaigns"
        }
    }

    /**
     * Catalog adds no columns of its own. Its product id lands in "catalog_productid", because
     * PRODUCT has no trailing underscore.
     */
    data class Catalog(
        @Embedded(prefix = PRODUCT)
        val product: Product
    ) {
        companion object {
            const val PRODUCT = "product"
        }
    }

    /**
     * In this entity Product appears only inside Catalog, so its id column always carries the
     * combined catalog and product prefix.
     */
    data class Product(
        @ColumnInfo(name = ID)
        val id: String
    ) {
        companion object {
            const val ID = "id"
        }
    }

    /**
     * ACTION and ITEM_ACTION are full column names despite their trailing underscore, so those
     * columns are literally "action_" and "item_action_". The other constants here that end in an
     * underscore are prefixes.
     */
    companion object {
        const val ID = "id"
        const val ACTION = "action_"
        const val USER = "user_"
        const val SOURCE = "source_"
        const val CAMPAIGN_STATISTIC = "campaign_statistic_"
        const val FLAGS = "flags_"
        const val CATALOG = "catalog_"
        const val ITEM_ACTION = "item_action_"
    }
}
