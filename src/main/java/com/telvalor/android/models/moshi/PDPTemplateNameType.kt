/*
 * Maps template name strings to template types; fromValue compares exactly, so null, unknown or
 * differently cased names, such as "Reviews", all resolve to NONE.
 */
package com.telvalor.android.models.moshi

enum class PDPTemplateNameType(val value: String) {
    REVIEWS("reviews"),
    PRIMARY_IS_REC_TRAY("primary_is_rec_tray"),
    SECONDARY_IS_REC_TRAY("secondary_is_rec_tray"),
    OUTFITTING("outfitting"),
    FAMILY_PRODUCTS("family_products"),
    SHOP_THE_LOOK_TRAY("shop_the_look_tray"),
    SHOP_ALL_BRANDS_TRAY("shop_all_brands_tray"),
    PDP_CONTENT("pdp_content"),
    UGC_CONTENT("smart_ugc_content"),
    NONE("");
    
    companion object {
        fun fromValue(nameValue: String?): PDPTemplateNameType {
            return entries.firstOrNull { it.value == nameValue } ?: NONE
        }
    }
}
