/*
 * Describes Firebase Analytics events as a name plus a Bundle of parameters, in two families.
 * FirebaseEvent types take both the name and the Bundle from the caller; their companion constants
 * list the event and action names they are used with. ContentModule types take a category and a
 * reference component and build the Bundle from them. Each ContentModule type has a fixed name,
 * and the two types share most of their parameter keys.
 */
package com.telvalor.android.analytics.providers.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telvalor.android.models.jackson.UrbnReferenceComponent

interface FirebaseEventArguments {
    val name: String
    val bundle: Bundle

    interface FirebaseEvent : FirebaseEventArguments {

        /**
         * Reports whatever name and Bundle it was built with. The name need not be one of the
         * companion constants. The bundle getter returns the caller's own Bundle, so any later
         * change the caller makes to it shows up when bundle is read.
         */
        data class ItemViewEvent(val eventName: String, val itemViewEventParams: Bundle) : FirebaseEvent {
            companion object {
                const val VIEW_ITEM_LIST = "view_item_list"
                const val VIEW_ITEM = "view_item"
                const val VIEW_SCREEN_VIEW = "screen_view"
                const val VIEW_REVIEW_ITEM="item_review_view"
                const val VIEW_OUTFITTING_ITEM_LIST = "outfit_items"
                const val VIEW_OUTFITTING = "outfitting_viewed"
            }

            override val name: String
                get() = eventName
            override val bundle: Bundle
                get() = itemViewEventParams
        }

        /**
         * Has the same pass-through shape as ItemViewEvent but is a separate type for user
         * actions. Its companion lists the action names.
         */
        data class ActionEvent(val actionName: String, val actionEventParams: Bundle) : FirebaseEvent {
            companion object {
                /**
                 * Has its own value, so it can be told apart from the SKU change action
                 * once logged.
                 */
                const val ACTION_PUSH_NOTIFICATION_PROMPT = "push_notification_prompt"
                const val ACTION_SKU_CHANGE = "item_sku_change"
                const val ACTION_MORE_DETAIL_CLICK = "item_more_details"
                const val ACTION_ADD_TO_CART = "add_to_cart"
                const val ACTION_ADD_TO_WISHLIST = "add_to_wishlist"
                const val ACTION_SHARE_START = "item_share_start"
                const val ACTION_SHARE_COMPLETE = "item_share_complete"
                const val ACTION_CHANGE_COLOR = "item_color_adjusted"
                const val ACTION_SORT_START = "sort_start"
                const val ACTION_SORT_COMPLETE = "sort_complete"

                const val ACTION_FILTER_COMPLETE = "filter_complete"
                const val ACTION_OUTFITTING_JUMP_LINK_CLICK = "outfitting_jumplink_click"
                const val ACTION_OUTFITTING_ARROW_CLICK = "outfitting_arrow_click"
                const val ACTION_OUTFITTING_DETAILS_CLICK = "outfitting_details_click"
                const val ACTION_NAVIGATION_CLICK = "navigation_click"
                const val ACTION_CONTENT_CLICK = "content_click"
                const val ACTION_BACK_IN_STOCK_LINK_CLICK = "back_in_stock_link_click"
                const val ACTION_BACK_IN_STOCK_SUBMIT = "back_in_stock_submit"
                const val ACTION_REVIEW_SEE_ALL = "more_reviews_click"
                const val ACTION_WRITE_REVIEW_START = "review_write_start"
                const val ACTION_WRITE_REVIEW_COMPLETE = "review_write_complete"
            }

            override val name: String
                get() = actionName
            override val bundle: Bundle
                get() = actionEventParams
        }
    }

    /**
     * Holds the keys shared by both content module events. Because these keys are private to the
     * interface companion, Click uses them directly, while Impression declares its own copies with
     * the same values.
     */
    interface ContentModule : FirebaseEventArguments {
        companion object {
            private const val TITLE = "entry_title"
            private const val CATEGORY = "event_category"
            private const val DESTINATION_URL = "destinationUrl"
            private const val CAMPAIGN_NAME = "sf_campaign_name"
            private const val EXPERIENCE_NAME = "sf_experience"
            private const val USER_GROUP = "sf_user_group"
        }

        /**
         * Passed into the bundle as it is, while each subtype reads the fields of
         * referenceComponent only when the bundle is built.
         */
        val category: String?
        val referenceComponent: UrbnReferenceComponent

        data class Impression(override val category: String?, override val referenceComponent: UrbnReferenceComponent):
            ContentModule {
            companion object {
                private const val TITLE = "entry_title"
                private const val CATEGORY = "event_category"
                private const val CAMPAIGN_NAME = "sf_campaign_name"
                private const val EXPERIENCE_NAME = "sf_experience"
                private const val USER_GROUP = "sf_user_group"
            }

            override val name = "sf_content_module_impression"
            /**
             * Rebuilt on every read, so it reflects referenceComponent as it stands at that
             * moment. bundleOf stores a null title, category or user group as a null string under
             * its key rather than leaving the key out.
             */
            override val bundle
                get() = bundleOf(
                    TITLE to referenceComponent.title,
                    CAMPAIGN_NAME to referenceComponent.campaignName,
                    CATEGORY to category,
                    EXPERIENCE_NAME to referenceComponent.experienceName,
                    USER_GROUP to referenceComponent.urbnUserGroup?.value
                )
        }

        /**
         * Builds the same bundle as Impression plus the destination link. Its keys come from the
         * ContentModule companion.
         */
        data class Click(override val category: String?, override val referenceComponent: UrbnReferenceComponent):
            ContentModule {
            override val name = "sf_content_module_click"
            override val bundle
                get() = bundleOf(
                    TITLE to referenceComponent.title,
                    CAMPAIGN_NAME to referenceComponent.campaignName,
                    CATEGORY to category,
                    DESTINATION_URL to referenceComponent.destinationLink,
                    EXPERIENCE_NAME to referenceComponent.experienceName,
                    USER_GROUP to referenceComponent.urbnUserGroup?.value
                )
        }
    }
}
