/*
 * Holds the optional `afterpay` and `klarna` payment details for a product, read from JSON by
 * Moshi and passed between Android components as a Parcelable. Each Details turns its raw
 * restriction strings into Restriction values through Restriction.getByKey and sorts them by rank,
 * highest first. It then adds a derived OUT_OF_RANGE when both payment and numberOfPayments are
 * zero. Callers read the public views of that list, which either include or drop OUT_OF_RANGE.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ProductPaymentNotification(
    val afterpay: Details?,
    val klarna: Details?,
) : Parcelable {
    val details: List<Details?>
        get() = listOf(afterpay, klarna)

    /**
     * True only when both details are non-null, and isEmpty only when both are null, so one
     * present detail makes both flags false.
     */
    val isFull: Boolean
        get() = details.all { it != null }
    val isEmpty: Boolean
        get() = details.all { it == null }

    @Keep
    enum class Restriction {
        DEFAULT,
        OUT_OF_RANGE,
        GIFT_CARD,
        CBD,
        MULTIPLE_SHIPMENT,
        UNSUPPORTED_SHIPMENT,
        SPLIT_TENDER_NOT_SUPPORTED,
        FLAT_RATE_ITEM,
        BACKORDERED_ITEM,
        MARKETPLACE_ITEM,
        LIST_ITEM,
        HAS_PROMO_LABEL,
        UNSUPPORTED,
        ;

        /**
         * The string that getByKey matches incoming restriction strings against; DEFAULT's null
         * key can never equal a String, so DEFAULT is reached only as the fallback.
         */
        val key: String?
            get() {
                return when (this) {
                    OUT_OF_RANGE -> "OUT_OF_RANGE"
                    GIFT_CARD -> "GIFT_CARD_ITEM"
                    CBD -> "CBD_ITEM"
                    MULTIPLE_SHIPMENT -> "MULTIPLE_SHIPMENTS"
                    UNSUPPORTED_SHIPMENT -> "SHIPPING_DESTINATION_NOT_SUPPORTED"
                    SPLIT_TENDER_NOT_SUPPORTED -> "SPLIT_TENDER_NOT_SUPPORTED"
                    FLAT_RATE_ITEM -> "FLAT_RATE_ITEM"
                    BACKORDERED_ITEM -> "BACKORDERED_ITEM"
                    MARKETPLACE_ITEM -> "MARKETPLACE_ITEM"
                    LIST_ITEM -> "LIST_ITEM"
                    HAS_PROMO_LABEL -> "HAS_PROMO_LABEL"
                    UNSUPPORTED -> "UNSUPPORTED"
                    DEFAULT -> null
                }
            }

        /**
         * OUT_OF_RANGE, UNSUPPORTED and DEFAULT have no branch of their own and share the generic
         * message key.
         */
        val textKey: String
            get() {
                return when (this) {
                    GIFT_CARD -> "ucc_apm_gift_card_message"
                    CBD -> "ucc_apm_cbd_message"
                    MULTIPLE_SHIPMENT -> "ucc_apm_message_multi_shipments"
                    UNSUPPORTED_SHIPMENT -> "ucc_apm_message_country"
                    SPLIT_TENDER_NOT_SUPPORTED -> "ucc_apm_gift_card_purchase_message"
                    FLAT_RATE_ITEM -> "ucc_apm_flat_rate_message"
                    BACKORDERED_ITEM -> "ucc_apm_backordered_message"
                    MARKETPLACE_ITEM -> "ucc_apm_marketplace_message"
                    LIST_ITEM -> "ucc_apm_list_message"
                    HAS_PROMO_LABEL -> "ucc_apm_promo_label_message"
                    else -> "ucc_apm_generic_restriction_message"
                }
            }

        /**
         * Higher values sort first in explicitRestrictions; for example, ["GIFT_CARD_ITEM",
         * "CBD_ITEM"] becomes [CBD (7), GIFT_CARD (6)], and HAS_PROMO_LABEL (100) leads any list
         * it is in.
         */
        val rank: Int
            get() {
                return when (this) {
                    OUT_OF_RANGE -> 10
                    GIFT_CARD -> 6
                    CBD -> 7
                    MULTIPLE_SHIPMENT -> 3
                    UNSUPPORTED_SHIPMENT -> 2
                    SPLIT_TENDER_NOT_SUPPORTED -> 1
                    FLAT_RATE_ITEM -> 4
                    BACKORDERED_ITEM -> 5
                    MARKETPLACE_ITEM -> 8
                    LIST_ITEM -> 9
                    HAS_PROMO_LABEL -> 100
                    UNSUPPORTED -> 11
                    DEFAULT -> 0
                }
            }

        val isKlarnaSpecific: Boolean
            get() = setOf(MULTIPLE_SHIPMENT, UNSUPPORTED_SHIPMENT).contains(this)

        companion object {
            // Unrecognised strings, such as "FOO", map to DEFAULT rather than failing, and
            // repeated strings each produce their own entry.
            fun getByKey(key: String): Restriction = entries.firstOrNull { it.key == key } ?: DEFAULT
        }
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Details(
        val payment: Double?,
        val numberOfPayments: Int?,
        val restrictions: List<String>?,
    ) : Parcelable {
        /**
         * Requires exactly zero, so a null count gives false here, and isInstallment treats null
         * as 0, which also gives false.
         */
        val isThreshold: Boolean
            get() = numberOfPayments != null && numberOfPayments == 0

        val isInstallment: Boolean
            get() = (numberOfPayments ?: 0) > 0

        private val isPaymentZero: Boolean
            get() = payment == 0.0

        val isOutOfRange: Boolean
            get() = implicitRestrictions.contains(Restriction.OUT_OF_RANGE)

        val hasRelevantRestrictions: Boolean
            get() = relevantRestrictions.isNotEmpty()

        /**
         * Drops OUT_OF_RANGE whether it came from the JSON or was derived from a zero payment.
         */
        val relevantRestrictions: List<Restriction>
            get() = implicitRestrictions.filter { it != Restriction.OUT_OF_RANGE }

        val hasImplicitRestrictions: Boolean
            get() = implicitRestrictions.isNotEmpty()

        /**
         * The derived entry is appended after the rank-sorted list, so it is not placed by rank,
         * and it can repeat an explicit OUT_OF_RANGE.
         */
        private val implicitRestrictions: List<Restriction>
            get() = explicitRestrictions.plus(listOfNotNull(implicitOutOfRangeRestriction))

        /**
         * With payment 0.0 and numberOfPayments 0 this yields OUT_OF_RANGE; a null payment or a
         * count of 3 yields null.
         */
        private val implicitOutOfRangeRestriction: Restriction?
            get() = if (isPaymentZero && isThreshold) Restriction.OUT_OF_RANGE else null

        /**
         * A null restrictions list yields an empty list.
         */
        private val explicitRestrictions: List<Restriction>
            get() = restrictions?.map { Restriction.getByKey(it) }?.sortedByDescending { it.rank } ?: listOf()
    }
}
