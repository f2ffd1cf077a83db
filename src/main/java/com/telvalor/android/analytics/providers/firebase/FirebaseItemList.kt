/*
 * Holds one product's analytics fields and turns them into a single bracketed text string of
 * quoted keys and values.
 */
package com.telvalor.android.analytics.providers.firebase

data class FirebaseItemList (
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
     * Each null field is written as the text null: nullable strings appear quoted, as "null",
     * while null reviews, price and quantity appear bare, as null.
     */
    fun toFirebaseArrayString() = " [[\"item_list\": \"$itemList\", \"pdp_type\": \"$pdpType\", \"product_style_number\": \"$productStyleNumber\", \"item_brand\": \"$itemBrand\", \"item_type\": \"$itemType\", \"item_num_reviews\": ${itemNumReviews}, \"item_id\": \"$itemId\", \"item_name\": \"$itemName\", \"price\": $price, \"item_category\": \"${itemCategory}\", \"item_variant\": \"$itemVariant\", \"quantity\": $quantity]]"
}
