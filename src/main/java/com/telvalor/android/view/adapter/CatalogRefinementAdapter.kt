/*
 * Shows a checkable list of refinement options under header rows; the option list and the selected
 * set are supplied separately, and either update redraws every row. A row is checked when the
 * selected set contains its refinement. Both row taps and checkbox presses hand the refinement to
 * Listener.updateRefinementSelection. The caller then works out the new selection and pushes it
 * back through updateSelected.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnRefinement
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.android.view.widget.SwatchColorImageView
import com.telvalor.android.viewmodels.FilterItem
import com.telvalor.android.viewmodels.HeaderFilterItem
import com.telvalor.android.viewmodels.RefinementItem

class CatalogRefinementAdapter(private val listener: Listener) : RecyclerView.Adapter<CatalogRefinementAdapter.BaseViewHolder>() {
    private var allRefinements = emptyList<FilterItem>()
    /**
     * bind tests membership with contains, so a row counts as selected under whatever equality
     * UrbnRefinement defines.
     */
    private var selectedRefinements = emptySet<UrbnRefinement>()

    fun updateAvailable(refinements: List<FilterItem>) {
        allRefinements = refinements
        notifyDataSetChanged()
    }

    /**
     * The adapter never changes the selection itself. The listener's owner must call this after
     * each report, or a tapped checkbox keeps its toggled state until the row is rebound.
     */
    fun updateSelected(refinements: Set<UrbnRefinement>) {
        selectedRefinements = refinements
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return allRefinements.size
    }

    /**
     * The layout id doubles as the view type, which onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int): Int {
        return allRefinements[position].viewResourceId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_checkable_component_view -> RefinementItemViewHolder(view)
            R.layout.item_generic_recycler_view_header -> HeaderViewHolder(view)
            else -> throw IllegalArgumentException("CatalogRefinementAdapter: Invalid view type")
        }
    }

    /**
     * The casts rely on each item's class matching its viewResourceId, which chose the holder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(allRefinements[position] as HeaderFilterItem)
            }
            is RefinementItemViewHolder -> {
                holder.bind(allRefinements[position] as RefinementItem)
            }
            else -> throw IllegalArgumentException("CatalogRefinementAdapter: Invalid view type")
        }
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class RefinementItemViewHolder(private val view: View) : BaseViewHolder(view) {
        private val checkBox: CheckBox = view.findViewById(R.id.check_box)
        private val swatchColorCircle = view.findViewById<SwatchColorImageView>(R.id.swatchColorCircle)
        private val titleLabel = view.findViewById<FontTextView>(R.id.title_label)


        fun bind(item: RefinementItem) {
            val refinement = item.refinement

            titleLabel.text = item.formattedDisplayName

            val selected = selectedRefinements.contains(refinement)
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = selected

            val swatchInfo = item.swatchInfo

            // Non-color rows hide the swatch so a recycled row does not keep the previous item's
            // color.
            if (!item.isColorRefinement) {
                swatchColorCircle.visibility = View.GONE
            } else {
                swatchColorCircle.visibility = View.VISIBLE
                swatchColorCircle.loadColorFacet(swatchInfo)
            }

            // A row tap reports the refinement without toggling the box; the box changes only when
            // updateSelected triggers a rebind.
            view.setOnClickListener { listener.updateRefinementSelection(refinement) }

            checkBox.apply {
                // Clearing before the isChecked call above keeps it from being reported,
                // and the press check filters out changes from recycling.
                setOnCheckedChangeListener(null)
                setOnCheckedChangeListener { _, _ ->
                    if (isPressed || view.isPressed) {
                        listener.updateRefinementSelection(refinement)
                    }
                }
            }
        }
    }

    inner class HeaderViewHolder(view: View): BaseViewHolder(view) {
        private val titleLabel = view.findViewById<FontTextView>(R.id.title_label)
        fun bind(item: HeaderFilterItem) {
            titleLabel.text = item.title
        }
    }

    /**
     * Receives the refinement whose selection the user asked to flip, from either a row tap or a
     * checkbox press.
     */
    interface Listener {
        fun updateRefinementSelection(refinement: UrbnRefinement)
    }

}
