/*
 * Builds the key/value payloads sent to Tealium for analytics events and page views, each keyed by
 * fixed snake_case strings. Each concrete type fixes or derives a title plus a few fields. The
 * parameters getter of Event or View turns those fields into a map, wrapping each non-null value
 * in a TealiumEventArgument and keeping nulls as null entries. Subtypes that need more keys
 * override parameters, take super.parameters and add a second map, so each layer's keys are
 * appended and on a clash the later map wins. Product payloads share getNavigationSlug to turn a
 * navigation item or an override into a category path.
 */
package com.telvalor.android.analytics.tealium

import com.telvalor.android.models.jackson.UrbnNavigationItem
import com.telvalor.android.models.jackson.UrbnReferenceComponent
import com.telvalor.android.models.moshi.PDPDataSource

/**
 * A collection of Tealium call parameters for different types of events.
 */
sealed interface TealiumEventArguments {

    /**
     * Rebuilt on every access by the getters below. A key whose source value is null stays in the
     * map with a null value rather than being dropped.
     */
    val parameters: Map<String, TealiumEventArgument?>
    /**
     * Fixed per subtype and kept beside the payload; none of the parameters getters here put it
     * into the map.
     */
    val title: String

    /**
     * Picks the category string for product payloads. A non-null categoryOverride takes precedence
     * over the navigation item. Otherwise the item's ancestor path plus its own slug is joined
     * with commas. For example, ancestors ["shopping-root", "women", "dresses"] and slug "maxi"
     * give "women,dresses,maxi".
     */
    fun getNavigationSlug(
        navigationItem: UrbnNavigationItem?,
        categoryOverride: String?
    ): String {
        val urls = mutableListOf<String?>()
        // "explore" goes through the list and the join, but a single element joins to itself, so
        // the result is still "explore".
        if (categoryOverride == "explore") {
            urls.add(categoryOverride)
        } else if (categoryOverride != null) {
            // Any other override is returned verbatim and the navigation item is ignored, even
            // when it is non-null.
            return categoryOverride
        } else {
            // Only reached when the override is null; a null navigationItem then yields an empty
            // list.
            urls.addAll(getNavigationSlugs(navigationItem))
        }
        // With a null override and a null navigation item this is the empty string, not null, so
        // PRODUCT_CATEGORY and PAGE_BREADCRUMB always carry a value.
        return urls.joinToString(separator = ",")
    }

    /**
     * Returns the ancestor slugs in their given order, minus the two root markers, followed by the
     * item's own slug. Null entries and a null slug are skipped, so the list may be empty.
     */
    private fun getNavigationSlugs(navigationItem: UrbnNavigationItem?): List<String> {
        val slugs = mutableListOf<String>()
        if (navigationItem != null) {
            // Null ancestor entries are dropped here so the later join never prints "null".
            navigationItem.ancestorSlugs?.filterNotNull()?.run { slugs.addAll(this) }
        }
        // remove deletes only the first matching entry, and it runs before the item's own slug is
        // appended. An item whose own slug is one of these markers therefore keeps it at the end.
        slugs.remove("shopping-root")
        slugs.remove("marketing-root")
        if (navigationItem != null) {
            navigationItem.slug?.run {
                slugs.add(this)
            }
        }
        return slugs
    }

    /**
     * Events with action, category and label, sent under the event_* keys by the shared parameters
     * getter at the end of this interface.
     */
    interface Event : TealiumEventArguments {
        val action: String?
        val category: String?
        val label: String?

        companion object {
            private const val ACTION = "event_action"
            private const val CATEGORY = "event_category"
            private const val LABEL = "event_label"
        }

        /**
         * Events about a content module, whose label and title come from the wrapped
         * UrbnReferenceComponent.
         */
        interface ContentModule : Event {
            val referenceComponent: UrbnReferenceComponent

            /**
             * Click on a content module. The category is supplied by the caller; the action is
             * fixed.
             */
            data class Click(
                override val category: String?,
                override val referenceComponent: UrbnReferenceComponent
            ) : ContentModule, Event {
                override val title = referenceComponent.title.orEmpty()
                override val action = "sf content module click"
                /**
                 * Computed on each access. The values are joined by " | " and a null field prints
                 * as the text "null". For example, experienceName "hero", a null group, campaign
                 * "spring", title "Sale", link "/sale" and componentName "banner" give "hero |
                 * null | spring | Sale | /sale | banner undefined".
                 */
                override val label: String
                    get() {
                        val title = referenceComponent.title
                        val campaignName = referenceComponent.campaignName
                        val name = referenceComponent.componentName
                        val link = referenceComponent.destinationLink
                        val componentType = referenceComponent.experienceName
                        val group = referenceComponent.urbnUserGroup?.value
                        return listOf(
                            componentType,
                            group,
                            campaignName,
                            title,
                            link,
                            listOf(name, "undefined").joinToString(" ")
                        ).joinToString(" | ")
                    }
            }

            /**
             * Impression of a content module. Its label uses only the first four fields of the
             * click label (type, group, campaign, title), also joined by " | " with nulls printed
             * as "null".
             */
            data class Impression(
                override val category: String?,
                override val referenceComponent: UrbnReferenceComponent
            ) : ContentModule, Event {
                override val title = referenceComponent.title.orEmpty()
                override val action = "sf content module impression"
                override val label: String
                    get() {
                        val title = referenceComponent.title
                        val campaignName = referenceComponent.campaignName
                        val componentType = referenceComponent.experienceName
                        val group = referenceComponent.urbnUserGroup?.value
                        return listOf(
                            componentType,
                            group,
                            campaignName,
                            title
                        ).joinToString(" | ")
                    }
            }
        }

        /**
         * Account event whose action, category and label are all supplied by the caller; only the
         * title is fixed.
         */
        data class Account(
            override val action: String,
            override val category: String,
            override val label: String
        ) : Event {
            override val title = "account"
        }

        /**
         * Events for the membership linking flow. The shared category is set here and is used to
         * build each subtype's action.
         */
        sealed class MembershipLink : Event {

            override val category = "account"

            data object Load : MembershipLink() {
                /**
                 * The superclass initializer runs before this one, so category already holds
                 * "account" and action becomes "account linking | load".
                 */
                override val action = "$category linking | load"
                override val label = null
                /**
                 * Reads this object's own action, which was initialized on the previous line, so
                 * title equals action. A null label leaves event_label as a null entry.
                 */
                override val title = "${Load.action}"
            }

            sealed class Submit : MembershipLink() {

                /**
                 * Success and Failure send the same action and title; only the label tells them
                 * apart.
                 */
                data object Success : Submit() {
                    override val action = "$category linking | submit"
                    override val label = "linking complete"
                    override val title = "${Success.action}"
                }

                data object Failure : Submit() {
                    override val action = "$category linking | submit"
                    override val label = "linking failure"
                    override val title = "${Failure.action}"
                }
            }
        }

        /**
         * Product-page events with a fixed title and category. Subtypes override category when
         * needed.
         */
        sealed class Pdp : Event {

            override val title = "pdp"
            override val category: String? = "pdp"

            /**
             * Both this and PayLater use fixed values and the default Event parameters. Being
             * plain classes, two instances are not equal to each other.
             */
            class Filter : Pdp() {
                override val action = "filter_by_availability"
                override val label = "immediatelyAvailable"
            }

            class PayLater : Pdp() {
                override val action = "Alt Payment"
                override val label = "Modal View"
            }

            /**
             * Add-to-bag event. It sends no event_* values and instead appends product details
             * taken from the PDP data source and the selected secondary SKU.
             */
            data class AddToBag(
                val pdp: PDPDataSource,
                val navigationItem: UrbnNavigationItem?,
                val categoryOverride: String?,
                val imageUrl: String?
            ) : Pdp() {

                /**
                 * These overrides null out the inherited "pdp" category too. Event's three keys
                 * are still sent, each mapped to null.
                 */
                override val action: String? = null
                override val category: String? = null
                override val label: String? = null
                override val title = "cart_add"

                override val parameters: Map<String, TealiumEventArgument?>
                    get() {
                        val navigationSlug =
                            getNavigationSlug(
                                navigationItem,
                                categoryOverride
                            )
                        // Adds product keys after Event's three null-valued keys. PAGE_ID is
                        // "PRODUCT:" plus the style number, e.g. "PRODUCT:12345", or null without
                        // one. Prices, SKU and markdown state come from selectedSecondarySku, so
                        // they are all null when no SKU is selected. PRODUCT_MARKDOWN_PRICE and
                        // PRODUCT_SALE_PRICE both read salePrice.
                        return super.parameters + mapOf(
                            PAGE_ID to pdp.product.styleNumber?.let { "PRODUCT:${it}" }?.let { TealiumEventArgument.String(it) },
                            PRODUCT_ID to TealiumEventArgument.String(pdp.productId),
                            PRODUCT_BRAND to pdp.brandName?.let { TealiumEventArgument.String(it) },
                            PRODUCT_CATEGORY to TealiumEventArgument.String(navigationSlug),
                            PRODUCT_IMAGE_URL to imageUrl?.let { TealiumEventArgument.String(it) },
                            PRODUCT_MARKDOWN_PRICE to pdp.selectedSecondarySku?.salePrice?.let { TealiumEventArgument.Double(it) },
                            PRODUCT_MARKDOWN_STATE to pdp.selectedSecondarySku?.markdownState?.let { TealiumEventArgument.String(it) },
                            PRODUCT_NAME to pdp.product.displayName?.let { TealiumEventArgument.String(it) },
                            PRODUCT_PRICE to pdp.selectedSecondarySku?.listPrice?.let { TealiumEventArgument.Double(it) },
                            PRODUCT_SALE_PRICE to pdp.selectedSecondarySku?.salePrice?.let { TealiumEventArgument.Double(it) },
                            PRODUCT_SELLER_NAME to pdp.sellerInfo?.shopName?.let { TealiumEventArgument.String(it) },
                            PRODUCT_SKU to pdp.selectedSecondarySku?.skuId?.let { TealiumEventArgument.String(it) },
                            PRODUCT_STYLE to pdp.product.styleNumber?.let { TealiumEventArgument.String(it) },
                            PRODUCT_QUANTITY to TealiumEventArgument.Integer(pdp.selectedQuantity),
                            PRODUCT_SLUG to pdp.productSlug?.let { TealiumEventArgument.String(it) }
                        )
                    }

                /**
                 * Key names sent to Tealium. Some values match keys in View.Pdp, but the two
                 * companions declare them separately.
                 */
                companion object {
                    private const val PAGE_ID = "page_id"
                    private const val PRODUCT_BRAND = "product_brand"
                    private const val PRODUCT_CATEGORY = "product_category"
                    private const val PRODUCT_ID = "product_id"
                    private const val PRODUCT_IMAGE_URL = "product_image_url"
                    private const val PRODUCT_MARKDOWN_PRICE = "product_markdown_price"
                    private const val PRODUCT_MARKDOWN_STATE = "product_markdown_state"
                    private const val PRODUCT_NAME = "product_name"
                    private const val PRODUCT_PRICE = "product_sku_price"
                    private const val PRODUCT_QUANTITY = "product_quantity"
                    private const val PRODUCT_SALE_PRICE = "product_selling_price"
                    private const val PRODUCT_SELLER_NAME = "product_seller_name"
                    private const val PRODUCT_SKU = "product_sku"
                    private const val PRODUCT_SLUG = "product_slug"
                    private const val PRODUCT_STYLE = "product_style_number"
                    private const val PRODUCT_URL = "product_pdp_url"
                }
            }
        }

        /**
         * Default payload for every Event: exactly the three event_* keys, each present even when
         * its value is null. Subtypes extend it through super.parameters.
         */
        override val parameters: Map<String, TealiumEventArgument?>
            get() {
                return mapOf(
                    ACTION to action?.let { TealiumEventArgument.String(it) },
                    CATEGORY to category?.let { TealiumEventArgument.String(it) },
                    LABEL to label?.let { TealiumEventArgument.String(it) })
            }
    }

    /**
     * Page-view payloads built from four page descriptors under fixed keys. Subtypes either fill
     * these in or extend the map.
     */
    interface View : TealiumEventArguments {

        val categoryId: String?
        val pageId: String?
        val pageName: String?
        val pageType: String?

        companion object {
            private const val CATEGORY_ID = "category_id"
            private const val PAGE_ID = "page_id"
            private const val PAGE_NAME = "page_name"
            private const val PAGE_TYPE = "page_type"
        }

        /**
         * Always has these four keys. A null descriptor becomes a null value, so a subtype that
         * adds a map after this one can replace any of them.
         */
        override val parameters: Map<String, TealiumEventArgument?>
            get() {
                return mapOf(
                    CATEGORY_ID to categoryId?.let { TealiumEventArgument.String(it) },
                    PAGE_ID to pageId?.let { TealiumEventArgument.String(it) },
                    PAGE_NAME to pageName?.let { TealiumEventArgument.String(it) },
                    PAGE_TYPE to pageType?.let { TealiumEventArgument.String(it) }
                )
            }

        /**
         * Account page view. Only page_id varies, taken from the selected Page; page_name is
         * always null.
         */
        data class Account(val page: Page) : View {
            override val title = "account"
            override val categoryId = "ACCOUNT"
            override val pageId = page.id
            override val pageName = null
            override val pageType = "account"

            /**
             * The account screens that can be reported. Each supplies the identifier sent as
             * page_id.
             */
            sealed interface Page {

                val id: String

                sealed interface Order : Page {

                    data object Details : Order {
                        override val id = "PUBLIC-ORDER-DETAILS"
                    }

                    data object History : Order {
                        override val id = "orderHistory"
                    }
                }

                data object Dashboard : Page {
                    override val id = "DASHBOARD"
                }

                data object PasswordReset : Page {
                    override val id = "PASSWORD-RESET-PAGE"
                }

                sealed interface Payment : Page {

                    data object Delete : Payment {
                        override val id = "PAYMENT: DELETE"
                    }

                    /**
                     * One type covers both adding and editing a payment method, depending on
                     * hasPayment.
                     */
                    data class Create(val hasPayment: Boolean) : Payment {
                        private val suffix get() = if (hasPayment) "EDIT" else "CREATE"
                        /**
                         * Evaluated on every access: "PAYMENT: EDIT" when hasPayment is true,
                         * otherwise "PAYMENT: CREATE".
                         */
                        override val id get() = "PAYMENT: $suffix"
                    }
                }

                data object Profile : Page {
                    override val id = "PROFILE"
                }

                sealed interface Wishlist : Page {

                    data object Owner : Wishlist {
                        override val id = "WISH-LIST-OWNER"
                    }

                    data object Create : Wishlist {
                        override val id = "WISHLIST: CREATE"
                    }

                    data object Edit : Wishlist {
                        override val id = "WISHLIST: EDIT"
                    }

                    data object Delete : Wishlist {
                        override val id = "WISHLIST: DELETE"
                    }
                }
            }
        }

        /**
         * Content page views with no page name and the "content" page type.
         */
        sealed class Content : View {
            override val pageName = null
            override val pageType = "content"

            data class FindAStore(val slug: String) : Content() {
                override val title = "content"
                override val categoryId = "HELP"
                /**
                 * The slug is appended with no separator, so slug "-nyc" gives "STORE-LOCATOR-nyc"
                 * and an empty slug gives "STORE-LOCATOR".
                 */
                override val pageId = "STORE-LOCATOR$slug"
            }
        }

        /**
         * Home page view with all four descriptors fixed and the View default parameters.
         */
        class Home : View {
            override val title = "home"
            override val categoryId = "homepage"
            override val pageId = "homepage"
            override val pageName = "homepage"
            override val pageType = "home"
        }

        /**
         * Paged result views. These add the page number, a page count and the total result count
         * to the View keys.
         */
        sealed class Paging : View {

            override val title = "page_view"

            abstract val pageIndex: Int
            abstract val pageSize: Int
            abstract val totalCount: Int
            /**
             * Key under which totalCount is sent. Each subtype supplies its own key, so the same
             * number is reported under a different name for catalog and search.
             */
            abstract val totalCountKey: String

            companion object {
                private const val PAGE_NUMBER = "page_number"
                private const val PAGE_TOTAL_COUNT = "page_total_count"
            }

            data class Catalog(
                val navigationItem: UrbnNavigationItem?,
                val isSeller: Boolean,
                override val pageIndex: Int,
                override val pageSize: Int,
                override val totalCount: Int
            ) : Paging() {

                /**
                 * Category id and page id are both the navigation slug, and both are null without
                 * a navigation item.
                 */
                override val categoryId = navigationItem?.slug
                override val pageId = navigationItem?.slug
                override val pageName = navigationItem?.displayName
                override val pageType = if (isSeller) "seller" else "category"
                override val totalCountKey = TOTAL_COUNT

                /**
                 * Layering is View keys, then Paging keys, then these two. The seller key is
                 * present in every payload but holds the display name only when isSeller is true.
                 * Otherwise it is null, as it also is when the display name is null.
                 */
                override val parameters: Map<String, TealiumEventArgument?>
                    get() {
                        val type = navigationItem?.typeCode
                        val name = navigationItem?.displayName
                        return super.parameters + mapOf(
                            CATEGORY_TYPE to type?.let { TealiumEventArgument.String(it) },
                            SELLER to if (isSeller) name?.let { TealiumEventArgument.String(it) } else null
                        )
                    }

                companion object {
                    private const val CATEGORY_TYPE = "category_type"
                    private const val TOTAL_COUNT = "category_product_results"
                    private const val SELLER = "product_seller_name"
                }
            }

            data class Search(
                val keyword: String,
                override val pageIndex: Int,
                override val pageSize: Int,
                override val totalCount: Int
            ) : Paging() {

                override val categoryId = "SEARCH"
                /**
                 * The raw keyword follows "search:", e.g. keyword "boots" gives "search:boots".
                 */
                override val pageId = "search:$keyword"
                override val pageName = null
                override val pageType = "search"
                override val totalCountKey = TOTAL_COUNT

                /**
                 * Appends the keyword after the View and Paging keys.
                 */
                override val parameters: Map<String, TealiumEventArgument?>
                    get() = super.parameters + mapOf(
                        KEYWORD to TealiumEventArgument.String(keyword)
                    )

                companion object {
                    private const val KEYWORD = "search_keyword"
                    private const val TOTAL_COUNT = "search_results"
                }
            }

            /**
             * Page number is sent as pageIndex unchanged. The page count is totalCount divided by
             * pageSize and truncated, e.g. 95 results at 20 per page give "4". A pageSize of 0
             * gives Int.MAX_VALUE for a positive count and 0 for a zero count, because Kotlin's
             * Double-to-Int conversion clamps infinity and maps NaN to 0.
             */
            override val parameters: Map<String, TealiumEventArgument?>
                get() = super.parameters + mapOf(
                    PAGE_NUMBER to TealiumEventArgument.String(pageIndex.toString()),
                    PAGE_TOTAL_COUNT to TealiumEventArgument.String(
                        ((totalCount.toDouble() / pageSize).toInt()).toString()
                    ),
                    totalCountKey to TealiumEventArgument.String(totalCount.toString())
                )
        }

        /**
         * Product page view. View's page_id carries the product id, and a large set of product
         * fields is appended.
         */
        data class Pdp(
            val pdp: PDPDataSource,
            val navigationItem: UrbnNavigationItem?,
            val imageUrl: String?,
            val categoryOverride: String?
        ) : View {

            override val title = "page_view"
            /**
             * category_id is the item's own slug. The breadcrumb below uses the full path, or the
             * override when one is given.
             */
            override val categoryId = navigationItem?.slug
            override val pageId = pdp.productId
            override val pageName = null
            override val pageType = "product"

            /**
             * navigationSlug fills both PAGE_BREADCRUMB and PRODUCT_CATEGORY. Prices and markdown
             * state come from skuInfo, not from a selected SKU. Rating and review count default to
             * 0.0 and 0 when there are no reviews, and the preorder flag is always a Boolean.
             * These keys therefore always have values while the other nullable ones may not.
             */
            override val parameters: Map<String, TealiumEventArgument?>
                get() {
                    val navigationSlug =
                        getNavigationSlug(
                            navigationItem,
                            categoryOverride
                        )
                    return super.parameters + mapOf(
                        CATEGORY_NAME to navigationItem?.displayName?.let { TealiumEventArgument.String(it) },
                        PAGE_BREADCRUMB to TealiumEventArgument.String(navigationSlug),
                        PRODUCT_ID to TealiumEventArgument.String(pdp.productId),
                        PRODUCT_BRAND to pdp.brandName?.let { TealiumEventArgument.String(it) },
                        PRODUCT_CATEGORY to TealiumEventArgument.String(navigationSlug),
                        PRODUCT_IMAGE_URL to imageUrl?.let { TealiumEventArgument.String(it) },
                        PRODUCT_IS_ONLINE_EXCLUSIVE to pdp.product.webExclusive?.let { TealiumEventArgument.Boolean(it) },
                        PRODUCT_IS_PETITE to pdp.product.isPetite?.let { TealiumEventArgument.Boolean(it) },
                        PRODUCT_IS_PREORDER to TealiumEventArgument.Boolean(pdp.hasPreOrderFlag),
                        PRODUCT_IS_VINTAGE to pdp.product.isVintage?.let { TealiumEventArgument.Boolean(it) },
                        PRODUCT_MARKDOWN_STATE to pdp.skuInfo.markdownState?.let { TealiumEventArgument.String(it) },
                        PRODUCT_NAME to pdp.product.displayName?.let { TealiumEventArgument.String(it) },
                        PRODUCT_PRICE to pdp.skuInfo.listPriceHigh?.let { TealiumEventArgument.Double(it) },
                        PRODUCT_RATING to TealiumEventArgument.Double(pdp.productResp.reviews?.averageRating ?: 0.0),
                        PRODUCT_RATING_COUNT to TealiumEventArgument.Integer(pdp.productResp.reviews?.count ?: 0),
                        PRODUCT_SLUG to pdp.productSlug?.let { TealiumEventArgument.String(it) },
                        PRODUCT_STYLE to pdp.product.styleNumber?.let { TealiumEventArgument.String(it) },
                        SKU_PRICE to pdp.skuInfo.listPriceLow?.let { TealiumEventArgument.Double(it) },
                        SKU_MARKDOWN_PRICE to pdp.skuInfo.salePriceLow?.let { TealiumEventArgument.Double(it) }
                    )
                }

            /**
             * Key names for the product page view. PRODUCT_PRICE maps to "product_selling_price"
             * here, unlike the constant of the same name in AddToBag.
             */
            companion object {
                private const val CATEGORY_NAME = "category_name"
                private const val PAGE_BREADCRUMB = "page_breadcrumb"
                private const val PRODUCT_BRAND = "product_brand"
                private const val PRODUCT_CATEGORY = "product_category"
                private const val PRODUCT_ID = "product_id"
                private const val PRODUCT_IMAGE_URL = "product_image_url"
                private const val PRODUCT_IS_ONLINE_EXCLUSIVE = "product_online_exclusive"
                private const val PRODUCT_IS_PETITE = "product_available_petite"
                private const val PRODUCT_IS_PREORDER = "product_is_preorder"
                private const val PRODUCT_IS_VINTAGE = "product_is_vintage"
                private const val PRODUCT_MARKDOWN_STATE = "product_markdown_state"
                private const val PRODUCT_NAME = "product_name"
                private const val PRODUCT_PRICE = "product_selling_price"
                private const val PRODUCT_RATING = "product_review_rating"
                private const val PRODUCT_RATING_COUNT = "product_reviews_count"
                private const val PRODUCT_SLUG = "product_slug"
                private const val PRODUCT_STYLE = "product_style_number"
                private const val PRODUCT_URL = "product_pdp_url"
                private const val SKU_MARKDOWN_PRICE = "sku_markdown_price"
                private const val SKU_PRICE = "sku_price"
            }
        }
    }
}
