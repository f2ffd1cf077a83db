/*
 * Holds one product's analytics fields and renders them as a single bracketed text of key-value
 * pairs for logging.
 */
package com.telvalor.android.analytics.firebase

data class FirebaseItemList(
    val itemList: String,
    val pdpType: String,
    val productStyleNumber: String?,
    val itemBrand: String?,
    val itemType: String,
    val itemNumReviews: Int?,
    val itemId: String?,
    val itemName: String?,
    val price: Double?,
    val itemCategory: String,
    val itemVariant: String?,
    val quantity: Int?
) {
    /**
     * Strings are wrapped in quotes and numbers are not, so a null String prints as "null" inside
     * quotes while a null Int or Double prints as a bare null.
     */
    fun toFirebaseArrayString() = " [[\"item_list\": \"$itemList\", \"pdp_type\": \"$pdpType\", \"product_style_number\": \"${productStyleNumber}\", \"item_brand\": \"${itemBrand}\", \"item_type\": \"${itemType}\", \"item_num_reviews\": $itemNumReviews, \"item_id\": \"$itemId\", \"item_name\": \"$itemName\", \"price\": $price, \"item_category\": \"$itemCategory\", \"item_variant\": \"$itemVariant\", \"quantity\": $quantity]]"
}
