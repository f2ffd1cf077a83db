/*
 * Shows at most one reviewer badge, either incentivized or staff, chosen from a review's badge
 * map. loadBadgeLocalizations fills both badge texts up front from the shared localization.
 * showBadges then picks which view is visible and reports whether any badge is shown.
 */
package com.telvalor.android.reviews.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellavio.android.databinding.ReviewBadgesWidgetBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.models.jackson.UrbnContentfulLocalization
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse

class ReviewBadgesWidget
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        private val binding: ReviewBadgesWidgetBinding =
            ReviewBadgesWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        private val staffBadge: FontTextView = binding.reviewStaffBadge
        private val incentivizedBadge: FontTextView = binding.reviewIncentivized

        // A null localization sets both badge texts to null; the same key is passed as both
        // arguments of getTextForKey.
        fun loadBadgeLocalizations(sharedLocalization: UrbnContentfulLocalization.Item.GeneralLocalization?) {
            incentivizedBadge.text =
                sharedLocalization?.getTextForKey(
                    "product_reviews-IncentivizedtrueContributor",
                    "product_reviews-IncentivizedtrueContributor",
                )
            staffBadge.text =
                sharedLocalization?.getTextForKey(
                    "product_reviews-EmployeetrueContributor",
                    "product_reviews-EmployeetrueContributor",
                )
        }

        // Returns true when a badge is shown. For example, a map holding both an incentivized
        // entry and an Employeetrue entry shows only the incentivized badge. maintainSpacing is
        // passed only to the staff badge's hide call, and only when neither badge applies.
        fun showBadges(badges: Map<String, ReviewResponse.Result.ReviewBadge>, maintainSpacing: Boolean = false): Boolean {
            // Incentivized badge takes precedence over the staff badge
            if (badges.entries.any { it.value.id == INCENTIVIZED_BADGE }) {
                incentivizedBadge.show()
                staffBadge.hide()
                return true
            } else if (badges.entries.any { it.value.id == STAFF_BADGE || it.value.id == STAFF_BADGE_OLD }) {
                staffBadge.show()
                incentivizedBadge.hide()
                return true
            }
            staffBadge.hide(maintainSpacing)
            incentivizedBadge.hide()
            return false
        }

        companion object {
            private const val INCENTIVIZED_BADGE = "Incentivizedtrue"
            private const val STAFF_BADGE = "Employeetrue"
            private const val STAFF_BADGE_OLD = "Staff"
        }

    }
