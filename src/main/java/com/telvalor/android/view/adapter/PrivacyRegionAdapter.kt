/*
 * Lists privacy regions from a list given at construction, one row per entry showing its display
 * name. Tapping the name reports that entry's config to the listener. The adapter has no method
 * for changing the list afterwards.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.ItemPrivacyRegionBinding
import com.telvalor.android.models.jackson.UrbnContentfulPrivacyConfig

class PrivacyRegionAdapter(
    private val privacyConfigList: List<UrbnContentfulPrivacyConfig>,
    private val listener: Listener
) : RecyclerView.Adapter<PrivacyRegionAdapter.ViewHolder>() {

    interface Listener {
        fun onClick(item: UrbnContentfulPrivacyConfig)
    }

    /**
     * Uses view binding, so the holder reaches the name view through the generated binding class.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPrivacyRegionBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(privacyConfigList[position])
    }

    override fun getItemCount() = privacyConfigList.size

    inner class ViewHolder(private val binding: ItemPrivacyRegionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(privacyConfig: UrbnContentfulPrivacyConfig) {
            binding.regionName.text = privacyConfig.displayName
            // The listener is set on the name view, not the whole row, so only taps on the text
            // are reported.
            binding.regionName.setOnClickListener { listener.onClick(privacyConfig) }
        }
    }
}
