/*
 * Supplies one SizeGuideFitView page for each fit of a shared SizeGuideDataSource. Each bound view
 * gets the same data source, its own fit and the see-all callback. A unit picked on any page is
 * written back to the data source, whose setter then calls unitsUpdated.
 */
package com.telvalor.android.sizeguides

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvalor.android.sizeguides.widget.SizeGuideFitView
import com.telvalor.apiservices.routes.sizeguide.models.SizeGuidesResponse

class SizeGuideFitViewPagerAdapter(
    private val sizeGuideDataSource: SizeGuideDataSource,
    private val onSeeAllClick: ((guideId: String) -> Unit)? = null,
) :
    RecyclerView.Adapter<SizeGuideFitViewPagerAdapter.SizeGuideFitViewHolder>() {
    /**
     * The fits are read once here, so the page count and order reflect the response as it was when
     * the adapter was built.
     */
    private val fits = sizeGuideDataSource.allfits

    inner class SizeGuideFitViewHolder(private val sizeGuideView: SizeGuideFitView) : RecyclerView.ViewHolder(sizeGuideView) {
        fun bind(sizeGuideDataSource: SizeGuideDataSource, fit: SizeGuidesResponse.Fit) {
            sizeGuideView.apply {
                onSeeAllClick = this@SizeGuideFitViewPagerAdapter.onSeeAllClick
                setFit(sizeGuideDataSource, fit)
                onUnitChanged = { unit: SizeGuidesResponse.SizeGuideUnit ->
                    sizeGuideDataSource.selectedUnit = unit
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeGuideFitViewHolder {
        return SizeGuideFitViewHolder(SizeGuideFitView(parent.context))
    }

    override fun getItemCount(): Int {
        return fits.count()
    }

    override fun onBindViewHolder(holder: SizeGuideFitViewHolder, position: Int) {
        holder.bind(sizeGuideDataSource, fits[position])
    }
}
