/*
 * Shows reward tiles in a RecyclerView, or one message row when the loaded reward list is empty.
 * Callers set the public properties, and the inner holders read them from the adapter at bind
 * time. getItemCount and getItemViewType both derive their answers from rewards, so the row count
 * and row type stay consistent. onBindViewHolder only delegates to the holder's own bind.
 */
package com.telvalor.android.loyalty.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pellavio.android.R
import com.pellavio.android.databinding.EmptyPromoViewBinding
import com.pellavio.android.databinding.RewardItemContainerBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.loyalty.getGenericExpirationMessage
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.RewardInfo

class RewardInfoAdapter : RecyclerView.Adapter<RewardInfoAdapter.BFFRewardViewHolder>() {

    companion object {
        const val TYPE_ITEM = 3
        const val TYPE_EMPTY = 4
    }

    /**
     * Null gives no rows and an empty list gives one placeholder row; assigning it does not by
     * itself refresh the list.
     */
    var rewards: List<RewardInfo>? = null
    var onRewardItemClick: ((RewardInfo) -> Unit)? = null
    var emptyListMessage: String? = null
    var shopHelper: ShopHelper? = null
    var localeManager: LocaleManager? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BFFRewardViewHolder {
        return if (viewType == TYPE_ITEM) {
            val binding = RewardItemContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RewardsItemViewHolder(binding)
        } else {
            val binding = EmptyPromoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RewardsEmptyViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BFFRewardViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * For example, null gives 0 rows and three rewards give 3.
     */
    override fun getItemCount(): Int {
        val currentList = rewards
        // An empty (but loaded) list shows a single placeholder row
        return if (currentList != null && currentList.isEmpty()) 1 else currentList?.size ?: 0
    }

    /**
     * A null list reports TYPE_ITEM, but the count is then 0, so no row is ever bound in that
     * state.
     */
    override fun getItemViewType(position: Int): Int {
        val currentList = rewards
        return if (currentList?.isEmpty() == true) {
            TYPE_EMPTY
        } else {
            TYPE_ITEM
        }
    }

    open class BFFRewardViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(position: Int) {
        }
    }

    inner class RewardsItemViewHolder(val binding: RewardItemContainerBinding) : BFFRewardViewHolder(binding) {

        override fun bind(position: Int) {
            // Positions index rewards directly, because item rows exist only for a non-empty list.
            val item = rewards?.get(position)

            // The listener is set on every bind so that a recycled row reports the reward it now
            // shows.
            binding.root.setOnClickListener {
                item?.let {
                    onRewardItemClick?.invoke(item)
                }
            }

            binding.rewardItemLayout.rewardTitle.setOrHideText(item?.name)
            // This is null when either the item or shopHelper is missing.
            binding.rewardItemLayout.rewardExpires.setOrHideText(item?.let {
                shopHelper?.let { helper -> it.getGenericExpirationMessage(helper) }
            })

            // EUR and GBP get their own icons; any other code, or a missing locale setting, gets
            // the US icon.
            val iconDrawable =
                when (localeManager?.localeConfiguration?.transactionalCurrency?.currencyCode) {
                    "EUR" -> R.drawable.ic_rewards_icon_euro
                    "GBP" -> R.drawable.ic_rewards_icon_gbp
                    else -> R.drawable.ic_rewards_icon_us
                }
            binding.rewardItemLayout.rewardIcon.setImageResource(iconDrawable)
        }
    }

    inner class RewardsEmptyViewHolder(val binding: EmptyPromoViewBinding) :
        BFFRewardViewHolder(binding) {

        override fun bind(position: Int) {
            binding.noPromoText.setOrHideText(emptyListMessage)
        }
    }
}
