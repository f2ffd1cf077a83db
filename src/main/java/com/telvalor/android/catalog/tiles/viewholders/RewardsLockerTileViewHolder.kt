/*
 * Binds a rewards locker tile as a vertical list of rewards with an optional title. The list gets
 * its layout manager once at construction, and addMargins installs a transparent divider that only
 * adds space between rows. On each bind, the holder passes shopHelper, localeManager, the click
 * callback and the empty-list text to its single adapter. It then forces the list and the title to
 * parentWidth and finally hands over the rewards.
 */
package com.telvalor.android.catalog.tiles.viewholders

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pellavio.android.R
import com.pellavio.android.databinding.TileLayoutRewardsLockerBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.loyalty.adapters.RewardInfoAdapter
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

class RewardsLockerTileViewHolder(
    val parentWidth: Int,
    private val binding: TileLayoutRewardsLockerBinding
) : BaseTileViewHolder(binding) {
    /**
     * Must be set before bindTileData, which copies it into the adapter.
     */
    lateinit var shopHelper: ShopHelper
    var localeManager : LocaleManager? = null
    var onRewardItemClick: ((reward: SubBrandContentTileResponse.Tile.RewardInfo) -> Unit)? = null
    /**
     * Created once per holder and reused, so every bind overwrites its settings.
     */
    val adapter = RewardInfoAdapter()

    init {
        binding.rewardsList.layoutManager = LinearLayoutManager(
            binding.rewardsList.context,
            RecyclerView.VERTICAL,
            false
        )
    }

    /**
     * The divider color is transparent, so it only adds xSmall spacing between rows; with
     * isLastItemDecorated false, no gap follows the last row.
     */
    override fun addMargins() {
        val rewardsListDivider =
            MaterialDividerItemDecoration(binding.root.context, RecyclerView.VERTICAL).apply {
                dividerThickness =
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_xSmall)
                isLastItemDecorated = false
                dividerColor = ContextCompat.getColor(
                    binding.root.context,
                    android.R.color.transparent
                )
            }

        // Only the first decoration is removed, so repeated calls keep a single divider as long as
        // nothing else adds decorations.
        if (binding.rewardsList.itemDecorationCount > 0) {
            binding.rewardsList.removeItemDecorationAt(0)
        }
        binding.rewardsList.addItemDecoration(rewardsListDivider)
    }

    override fun bindTileData(position: Int) {
        adapter.apply {
            shopHelper = this@RewardsLockerTileViewHolder.shopHelper
            localeManager = this@RewardsLockerTileViewHolder.localeManager
            onRewardItemClick = this@RewardsLockerTileViewHolder.onRewardItemClick
            // Null when the tile or its rewardsLocker is missing.
            emptyListMessage = tile?.rewardsLocker?.rewardsUnavailableText
        }
        binding.rewardsList.apply {
            // The existing params are changed in place and then set again, so the view takes the
            // new width of parentWidth pixels.
            val params = layoutParams.apply {
                width = parentWidth
            }
            layoutParams = params
        }
        binding.rewardTileTitle.apply {
            val rewardTitleParams = layoutParams.apply {
                width = parentWidth
            }
            layoutParams = rewardTitleParams
            setOrHideText(tile?.rewardsLocker?.title)
        }
        binding.rewardsList.adapter = adapter

        // Set last, after every other adapter field for this bind is in place; null when the tile
        // or rewardsLocker is absent.
        adapter.rewards = tile?.rewardsLocker?.rewards
    }
}
