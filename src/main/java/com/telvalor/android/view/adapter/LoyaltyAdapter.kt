/*
 * Renders a loyalty screen as a RecyclerView whose rows are fixed sections, one per entry in
 * dataSetTypes: a reward list, a points progress ring, a tier status card and a points ledger. The
 * host pushes data through the set methods, and each one stores it in an adapter field and asks
 * RecyclerView to rebind a fixed row position. Each inner view holder's bind then reads those
 * shared fields rather than anything tied to its position. The nested reward and ledger adapters
 * are owned here and reused across binds. User actions and the one-time ring animation are
 * reported back through Interactions, and the host can feed the animation flag back with
 * setRewardProgressAnimated.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.data.helper.LoyaltyHelper
import com.telvalor.android.models.jackson.RewardItem
import com.telvalor.android.utility.ItemDecorationListDivider
import com.telvalor.android.utility.ItemDecorationListDividerREMOVE
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.android.view.widget.LoyaltyTierStatusView
import com.telvalor.android.view.widget.RewardProgressRing

/**
 * hasAnimated comes from the host so the progress ring does not replay its animation when the
 * adapter is rebuilt; it is a var because the spinner holder sets it once the animation callback
 * runs.
 */
class LoyaltyAdapter(
    private val dataSetTypes: List<Int>,
    private val rewardLabel: String,
    rewardInteractions: RewardAdapter.Interactions,
    private val interactions: Interactions,
    private var hasAnimated: Boolean
) : RecyclerView.Adapter<LoyaltyAdapter.BaseViewHolder>() {

    /**
     * One ledger adapter and one reward adapter live as long as this adapter, so rebinding a row
     * hands new data to the same nested adapter instead of creating a new one.
     */
    private val ledgerAdapter = LoyaltyLedgerAdapter()
    private val rewardAdapter = RewardAdapter(rewardInteractions, 0)

    /**
     * Null means the rewards have not arrived yet, which RewardsViewHolder shows as the loading
     * layout; an empty list shows the empty state instead.
     */
    private var rewardItems: List<RewardItem>? = null
    private var lastKnownEarnedReward: RewardItem? = null
    /**
     * RewardsViewHolder resets this to false when the list is empty, and it stays false until the
     * next setRewardsItems call.
     */
    private var showViewAllRewardsButton: Boolean = false
    /**
     * Read by both the spinner and tier status rows, which is why setTierDetails refreshes two
     * positions.
     */
    private var tierDetails: LoyaltyHelper.TierDetails? = null
    private var ledgerItems: List<LedgerItem>? = null

    /**
     * Each view type maps to one layout, and any value other than the four companion constants
     * throws, so dataSetTypes must contain only those.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = when (viewType) {
            TYPE_REWARDS -> RewardsViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.item_loyalty_rewards_list,
                    viewGroup,
                    false
                )
            )
            TYPE_REWARDS_SPINNER -> RewardsSpinnerViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.item_loyalty_rewards_points,
                    viewGroup,
                    false
                )
            )
            TYPE_TIER_STATUS -> TierStatusViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.item_loyalty_tier_status,
                    viewGroup,
                    false
                )
            )
            TYPE_LEDGER -> LedgerViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.item_loyalty_rewards_ledger_list,
                    viewGroup,
                    false
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }

        return viewHolder
    }

    /**
     * The position is not passed on, because each holder's bind draws from adapter-wide fields; a
     * type listed twice in dataSetTypes would show the same content twice.
     */
    override fun onBindViewHolder(viewHolder: LoyaltyAdapter.BaseViewHolder, position: Int) {
        viewHolder.bind()
    }

    override fun getItemCount(): Int {
        return dataSetTypes.size
    }

    override fun getItemViewType(position: Int): Int {
        return dataSetTypes[position]
    }

    /**
     * The notified positions assume dataSetTypes lists rewards at 0, spinner at 1, tier status at
     * 2 and ledger at 3. If that order changes, these calls refresh the wrong rows, and the new
     * data shows only when the right row is rebound for another reason.
     */
    fun setRewardsItems(rewardItems: List<RewardItem>?, lastKnownEarnedReward: RewardItem?, showViewAllRewardsButton: Boolean) {
        this.rewardItems = rewardItems
        this.lastKnownEarnedReward = lastKnownEarnedReward
        this.showViewAllRewardsButton = showViewAllRewardsButton
        notifyItemChanged(0)
    }

    fun setTierDetails(tierDetails: LoyaltyHelper.TierDetails?) {
        this.tierDetails = tierDetails
        notifyItemChanged(1)
        notifyItemChanged(2)
    }

    /**
     * Only the row at position 3 is refreshed.
     */
    fun setLedgerItems(ledgerItems: List<LedgerItem>) {
        this.ledgerItems = ledgerItems
        notifyItemChanged(3)
    }

    /**
     * No row is notified, so the value takes effect the next time the spinner row binds.
     */
    fun setRewardProgressAnimated(hasAnimated: Boolean) {
        this.hasAnimated = hasAnimated
    }

    /**
     * bind takes no position or data argument, so everything a holder shows comes from the
     * enclosing adapter's fields.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind()
    }

    inner class RewardsSpinnerViewHolder(val view: View): BaseViewHolder(view) {
        override fun bind() {

            // With no tier details or no spinner points, bind changes nothing, and the row keeps
            // whatever its layout or an earlier bind left.
            tierDetails?.pointsForSpinner?.let { pointsForSpinner ->
                view.findViewById<RewardProgressRing>(R.id.rewardProgressRing)?.setRewardProgress(pointsForSpinner)

                if (hasAnimated) {
                    // Already animated once, so show the progress without animating again
                    view.findViewById<RewardProgressRing>(R.id.rewardProgressRing)?.setIsStateRestored(true)

                } else {
                    // The callback sets hasAnimated and reports it to the host, so later binds,
                    // and a recreated adapter built with the reported flag, take the branch above
                    // that skips the animation.
                    view.findViewById<RewardProgressRing>(R.id.rewardProgressRing)?.startAnimation {
                        hasAnimated = true
                        interactions.hasAnimatedUpdate(true)
                    }
                }

                // The localized string is a format pattern, and rewardLabel is substituted into
                // it.
                view.resources?.getString(R.string.loyalty_spinner_progress)?.let { localized ->
                    view.findViewById<FontTextView>(R.id.rewardProgressLabel)?.text = String.format(localized, rewardLabel)
                }
            }
        }
    }

    inner class TierStatusViewHolder(val view: View): BaseViewHolder(view) {
        override fun bind() {

            // Listeners are set on every bind, replacing the earlier ones, even when tier details
            // are missing; the first two pass a page slug and a title string resource to the host.
            view.findViewById<RelativeLayout>(R.id.howToEarnButton)?.setOnClickListener { interactions.pushToRewardsContentfulFragment("uo-rewards-how-to-earn", R.string.loyalty_how_to_earn) }
            view.findViewById<RelativeLayout>(R.id.membershipTiersButton)?.setOnClickListener { interactions.pushToRewardsContentfulFragment("uo-rewards-membership-tiers", R.string.loyalty_membership_tiers) }
            view.findViewById<RelativeLayout>(R.id.rewardsButton)?.setOnClickListener { interactions.rewardsFaqClick() }


            // The tier image needs only a tier. The caption, progress view and container
            // visibility are updated only when status, current points, resources and both
            // thresholds are present and each threshold is above zero; otherwise the container
            // keeps its current visibility.
            tierDetails?.let { details ->
                details.tier?.let { tier ->

                        view.findViewById<ImageView>(R.id.tierNameImageView)?.let {
                            // This when is used as a value, so it must cover every tier type;
                            // adding a type fails to compile until a drawable is chosen.
                            val drawableToUse = when(tier) {
                                LoyaltyHelper.TierDetails.Type.GOLD -> R.drawable.loyalty_tier_gold
                                LoyaltyHelper.TierDetails.Type.SILVER -> R.drawable.loyalty_tier_silver
                                LoyaltyHelper.TierDetails.Type.MEMBER -> R.drawable.loyalty_tier_member
                                LoyaltyHelper.TierDetails.Type.EMPLOYEE -> R.drawable.loyalty_tier_member // Employees share the member drawable
                            }

                            it.setImageResource(drawableToUse)
                        }

                        //Grab the status
                        details.status?.let { status ->
                            details.currentTierPoints?.let { currentTierPoints ->
                                view.context?.resources?.let { res ->
                                    //Get all the data to display
                                    //Grab gold
                                    details.goldTier?.tierStartsValue?.takeIf { it > 0 }?.let { goldValue ->
                                        //Grab silver values
                                        details.silverTier?.tierStartsValue?.takeIf { it > 0 }?.let { silverValue ->

                                            val caption = view.findViewById<FontTextView>(R.id.tierCaption)

                                            // Branches are tried in order, and the first match
                                            // wins. The number filled in is points still needed:
                                            // MEMBER with silver starting at 500 and 320 current
                                            // points shows 180, while SILVER earning counts toward
                                            // gold instead. GOLD maintaining with gold at 1000 and
                                            // 1200 points gives -200, which fails the first gold
                                            // branch and matches the next through its below-zero
                                            // test, showing the gold earning text. Any combination
                                            // no branch matches sets the caption to null.
                                            caption?.text = when {
                                                tier == LoyaltyHelper.TierDetails.Type.EMPLOYEE -> res.getString(R.string.loyalty_tier_employee)
                                                tier == LoyaltyHelper.TierDetails.Type.MEMBER -> String.format(res.getString(R.string.loyalty_tier_member_earning), silverValue - currentTierPoints, details.tierExpirationFIX)
                                                tier == LoyaltyHelper.TierDetails.Type.SILVER && status == LoyaltyHelper.TierDetails.Status.MAINTAINING -> String.format(res.getString(R.string.loyalty_tier_silver_maintaining), silverValue - currentTierPoints, details.tierExpirationFIX)
                                                tier == LoyaltyHelper.TierDetails.Type.SILVER && status == LoyaltyHelper.TierDetails.Status.EARNING -> String.format(res.getString(R.string.loyalty_tier_silver_earning), goldValue - currentTierPoints, details.tierExpirationFIX)
                                                (tier == LoyaltyHelper.TierDetails.Type.GOLD && status == LoyaltyHelper.TierDetails.Status.MAINTAINING) && goldValue - currentTierPoints >= 0 -> String.format(res.getString(R.string.loyalty_tier_gold_maintaining), goldValue - currentTierPoints, details.tierExpirationFIX)
                                                (tier == LoyaltyHelper.TierDetails.Type.GOLD && status == LoyaltyHelper.TierDetails.Status.EARNING) || goldValue - currentTierPoints < 0 -> res.getString(R.string.loyalty_tier_gold_earning)
                                                else -> null
                                            }

                                            // The container is made visible only on this path,
                                            // after the caption is set, so incomplete details
                                            // never reveal a half-filled card.
                                            view.findViewById<LoyaltyTierStatusView>(R.id.tierStatusView)?.setProgress(details)
                                            view.findViewById<ConstraintLayout>(R.id.tierStatusContainer)?.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }

                }
            }
        }
    }

    inner class RewardsViewHolder(val view: View): BaseViewHolder(view) {
        /**
         * The layout manager and divider are set once when the holder is created, because adding
         * the decoration in bind would stack another divider on every rebind.
         */
        init {

            view.context?.let { context ->
                view.findViewById<RecyclerView>(R.id.rewardsRecycler)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                view.findViewById<RecyclerView>(R.id.rewardsRecycler)?.addItemDecoration(ItemDecorationListDivider(context, R.drawable.divider_dashboard, 0, view.resources.getDimensionPixelSize(R.dimen.spacing_medium)))
            }
        }

        override fun bind() {

            // The shared rewardAdapter is attached before the null check, so the inner list has an
            // adapter even while loading.
            view.findViewById<RecyclerView>(R.id.rewardsRecycler)?.adapter = rewardAdapter

            // Three states: null shows the loading layout, an empty list shows the empty state,
            // and a non-empty list fills rewardAdapter and shows the list.
            rewardItems?.let { rewards ->
                if (rewards.isNotEmpty()) {
                    rewardAdapter.setRewardList(rewards)
                    view.findViewById<RecyclerView>(R.id.rewardsRecycler)?.adapter = rewardAdapter
                    view.findViewById<RecyclerView>(R.id.rewardsRecycler)?.visibility = View.VISIBLE
                    view.findViewById<FontTextView>(R.id.rewardsEmptyState)?.visibility = View.GONE
                } else {
                    view.findViewById<RecyclerView>(R.id.rewardsRecycler)?.visibility = View.GONE
                    view.findViewById<FontTextView>(R.id.rewardsEmptyState)?.visibility = View.VISIBLE
                    // This writes the adapter field, not a local, so the view-all button stays
                    // hidden on later binds until setRewardsItems supplies a new value.
                    showViewAllRewardsButton = false

                    // The last-earned line appears only when that reward has a non-empty
                    // expiresDateString, and its text is built from startDateString; with a null
                    // lastKnownEarnedReward the line is left as it was.
                    lastKnownEarnedReward?.let { lastReward ->
                        if (lastReward.expiresDateString?.isNotEmpty() == true) {
                            view.findViewById<FontTextView>(R.id.lastEarnedReward)?.text = String.format(view.resources.getString(R.string.my_uo_rewards_rewards_last_earned), lastReward.startDateString)
                            view.findViewById<FontTextView>(R.id.lastEarnedReward)?.visibility = View.VISIBLE
                        } else {
                            view.findViewById<FontTextView>(R.id.lastEarnedReward)?.visibility = View.GONE
                        }
                    }
                }

                // Reached for both empty and non-empty lists, but an empty list has already forced
                // the flag to false.
                if (showViewAllRewardsButton) {
                    view.findViewById<TextView>(R.id.viewAllRewards)?.visibility = View.VISIBLE

                    view.findViewById<TextView>(R.id.viewAllRewards)?.setOnClickListener {
                        interactions.rewardsViewAllClick()
                    }
                } else {
                    view.findViewById<TextView>(R.id.viewAllRewards)?.visibility = View.GONE
                }

                view.findViewById<LinearLayout>(R.id.content)?.visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.loading)?.visibility = View.GONE
            } ?: run {
                view.findViewById<LinearLayout>(R.id.content)?.visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.loading)?.visibility = View.VISIBLE
            }

        }
    }

    inner class LedgerViewHolder(val view: View): BaseViewHolder(view) {
        /**
         * The same one-time setup as the rewards holder, using the ledger's own divider
         * decoration.
         */
        init {

            view.context?.let { context ->
                view.findViewById<RecyclerView>(R.id.ledgerRecycler)?.layoutManager = LinearLayoutManager(context)
                view.findViewById<RecyclerView>(R.id.ledgerRecycler)?.addItemDecoration(ItemDecorationListDividerREMOVE(context, R.drawable.divider_dashboard, view.resources.getDimensionPixelSize(R.dimen.spacing_medium), false, false))
            }
        }

        override fun bind() {
            // The row is made visible only when there are ledger items; with null or an empty list
            // nothing changes, so the row keeps whatever visibility it had before.
            ledgerItems?.let { items ->
                if (items.isNotEmpty()) {

                    ledgerAdapter.setLedgerItems(items)
                    view.findViewById<RecyclerView>(R.id.ledgerRecycler)?.adapter = ledgerAdapter

                    view.findViewById<RelativeLayout>(R.id.ledgerViewAll)?.setOnClickListener {
                        interactions.ledgerViewAllClick()
                    }

                    view.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Implemented by the host. The holders call these from click listeners, and call
     * hasAnimatedUpdate from the ring's animation callback.
     */
    interface Interactions {
        fun pushToRewardsContentfulFragment(slug: String, titleResourceId: Int)
        fun rewardsFaqClick()
        fun rewardsViewAllClick()
        fun ledgerViewAllClick()
        fun hasAnimatedUpdate(hasAnimated: Boolean)
    }

    /**
     * These values are what dataSetTypes holds and getItemViewType returns, and onCreateViewHolder
     * uses them to choose the layout.
     */
    companion object {
        const val TYPE_REWARDS = 0
        const val TYPE_REWARDS_SPINNER = 1
        const val TYPE_TIER_STATUS = 2
        const val TYPE_LEDGER = 3
    }
}
