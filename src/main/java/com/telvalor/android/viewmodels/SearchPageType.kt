/*
 * Maps the tag of the fragment a search started from to the screen type sent with the
 * search-results analytics event; a null or unknown tag gives null.
 */
package com.telvalor.android.viewmodels

import com.telvalor.android.view.fragment.SectionCatalogsFragment

enum class SearchPageType(val type: String) {
    SHOP_HOME("shop_home"),
    CATEGORY_GATEWAY("category_gateway"),
    CATEGORY_PAGE("category_page"),
    EXPLORE_HOME("explore_home");

    companion object {
        fun searchTypeForTag(tag: String?): SearchPageType? {
            return when (tag) {
                "ShopHomeFragment" -> SHOP_HOME
                "ContentTileListFragment" -> CATEGORY_GATEWAY
                // Both this tag and "CategoryFragment" report as a category page.
                SectionCatalogsFragment.TAG,
                "CategoryFragment" -> CATEGORY_PAGE
                "ExploreHomeFragment" -> EXPLORE_HOME
                else -> null
            }
        }
    }
}
