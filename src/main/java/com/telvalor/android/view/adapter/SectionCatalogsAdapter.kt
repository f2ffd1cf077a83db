/*
 * Supplies ViewPager2 pages of catalog fragments, one page per filtered navigation item, with each
 * fragment built by the CreateCatalogListener for its position.
 */
package com.telvalor.android.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvalor.android.models.jackson.UrbnNavigationItem

class SectionCatalogsAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    private val filteredItems: List<UrbnNavigationItem>,
    private val createCatalogListener: CreateCatalogListener,
) : FragmentStateAdapter(manager, lifecycle) {

    override fun getItemCount(): Int {
        // An empty list still gives one page, so position 0 is requested even when there are no
        // items.
        return if (filteredItems.isNotEmpty()) filteredItems.size else 1
    }

    override fun createFragment(position: Int): Fragment {
        return createCatalogListener.createCatalogForIndex(position)!!
    }
}
