/*
 * Shows a two-level option picker: a horizontal row of fit sections and a second horizontal row
 * with the sizes of the selected section. bind() drops sections with no rows, picks the starting
 * section from the selected sku and fills two inner adapters. The view keeps selection in
 * selectedSectionIndex and selectedSkuId, while each adapter keeps its own copy for highlighting
 * and click checks, so every change must update both. Taps flow from the adapters into
 * onFitSelected or onSizeSelected, which refresh the labels and call the public listeners.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.ItemSecondarySliceOptionBinding
import com.pellavio.android.databinding.ViewPdpSecondaryPickerBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.models.moshi.PDPSecondarySectionDataSource
import com.telvalor.android.models.moshi.PDPSecondarySku
import com.telvalor.android.models.moshi.ProductSkuResponse
import kotlin.text.isNullOrBlank

class PdpSecondarySlicePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPdpSecondaryPickerBinding
    private val fitAdapter: FitAdapter
    private val sizeAdapter: SizeAdapter

    /**
     * Holds only sections with at least one row. Indexes in selectedSectionIndex and FitAdapter
     * refer to this list, not to the list passed to bind().
     */
    private var secondarySections: List<PDPSecondarySectionDataSource> = emptyList()
    /**
     * -1 means no section; after a bind() that leaves sections, it is 0 or higher.
     */
    private var selectedSectionIndex: Int = -1
    /**
     * May name a sku that is absent from the current section; lookups then find nothing and the
     * size label is given null.
     */
    private var selectedSkuId: String? = null

    /**
     * Fires with no argument before any state changes when a different fit section is tapped.
     */
    var onFitSelectedListener: (() -> Unit)? = null
    /**
     * Fires only when the tapped sku differs from the stored selection.
     */
    var onSizeSelectedListener: ((ProductSkuResponse) -> Unit)? = null

    init {
        // Attaching to this view makes the inflated layout its children.
        binding = ViewPdpSecondaryPickerBinding.inflate(LayoutInflater.from(context), this, true)
        fitAdapter = FitAdapter(onSectionClicked = { index -> onFitSelected(index) })
        sizeAdapter = SizeAdapter(onSizeClicked = { sku -> onSizeSelected(sku) })

        binding.fitRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = fitAdapter
        }

        binding.sizeRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = sizeAdapter
        }
    }

    fun bind(
        sections: List<PDPSecondarySectionDataSource>,
        selectedSku: ProductSkuResponse?,
        fitLabel: String,
        sizeLabel: String
    ) {
        // Labels are set before the empty check, so they update even when the picker then hides.
        binding.sizeLabel.setOrHideText(sizeLabel)
        binding.fitLabel.setOrHideText(fitLabel)

        secondarySections = sections.filter { it.rows.isNotEmpty() }

        if (secondarySections.isEmpty()) {
            hide()
            return
        }

        show()
        // The id is stored before the search below, which matches against it. Example: sections
        // [A(s1,s2), B(s3)] with sku s3 give index 1. A null or unknown sku makes indexOfFirst
        // return -1, takeIf drops it, and the non-empty list gives 0.
        selectedSkuId = selectedSku?.skuId
        // Prefer the section containing the selected sku, otherwise the first section
        selectedSectionIndex = secondarySections
            .indexOfFirst { section ->
                section.rows.any { it.sku.skuId == selectedSkuId }
            }
            .takeIf { it >= 0 } ?: secondarySections.firstOrNull()?.let { 0 } ?: -1

        // With one section the fit row and its labels are hidden, and updateFitSelectedText()
        // returns early.
        val show = secondarySections.size > 1
        binding.fitLabel.showOrHide(show)
        binding.fitSelected.showOrHide(show)
        binding.fitRecyclerView.showOrHide(show)

        // submitSections reads selectedSectionIndex itself, so the index must be computed first.
        fitAdapter.submitSections(secondarySections)
        fitAdapter.setSelectedIndex(selectedSectionIndex)
        updateFitSelectedText()
        // Passing false keeps the size adapter's stored id even when the section lacks that sku.
        updateSizeList(false)
    }

    /**
     * Sets the size label from the stored sku in the current section: its displayName when found,
     * null otherwise.
     */
    fun clearSizeSelectedText() {
        val selectedSize = currentSizes().find { it.sku.skuId == selectedSkuId }
        updateSizeSelectedText(selectedSize)
    }

    /**
     * A re-tap of the current section is ignored, and the listener fires before the state changes.
     */
    private fun onFitSelected(index: Int) {
        if (index == selectedSectionIndex) return

        onFitSelectedListener?.invoke()

        val previousIndex = selectedSectionIndex
        selectedSectionIndex = index
        fitAdapter.setSelectedIndex(index)

        // Example: moving from A with s1 selected to B with only s3 sets selectedSkuId to null.
        // updateSizeList(true) then also resets the adapter highlight.
        if (currentSizes().find { it.sku.skuId == selectedSkuId } == null) {
            selectedSkuId = null
        }

        updateFitSelectedText()
        updateSizeList(true)

        if (previousIndex != -1 && previousIndex != index) {
            fitAdapter.notifyItemChanged(previousIndex)
        }
    }

    /**
     * Reached after the size adapter has updated its own highlight. The id check makes the
     * listener fire once per change.
     */
    private fun onSizeSelected(sku: ProductSkuResponse) {
        if (selectedSkuId == sku.skuId) return

        selectedSkuId = sku.skuId
        sizeAdapter.setSelectedSkuId(sku.skuId)
        val selectedSize = currentSizes().find { it.sku.skuId == selectedSkuId }
        updateSizeSelectedText(selectedSize)
        onSizeSelectedListener?.invoke(sku)
    }

    private fun updateFitSelectedText() {
        // With more than one section, bind() has set the index to 0 or higher, so the access below
        // is in range.
        if (secondarySections.size <= 1) return
        binding.fitSelected.setOrHideText(secondarySections[selectedSectionIndex].displayName)
    }

    private fun updateSizeList(clearOnMissingSelection: Boolean) {
        val sizes = currentSizes()
        sizeAdapter.submitSizes(sizes)
        // Syncs the adapter's highlight with the stored id before it is looked up in the new list.
        sizeAdapter.setSelectedSkuId(selectedSkuId)

        val selectedSize = sizes.find { it.sku.skuId == selectedSkuId }
        if (selectedSize == null && clearOnMissingSelection) {
            sizeAdapter.setSelectedSkuId(null)
        }
        updateSizeSelectedText(selectedSize)
    }

    private fun updateSizeSelectedText(selectedSize: PDPSecondarySku?) {
        binding.sizeSelected.setOrHideText(selectedSize?.displayName)
    }

    private fun currentSizes(): List<PDPSecondarySku> {
        // Gives an empty list when no section is selected, so lookups find nothing instead of
        // throwing.
        return secondarySections.getOrNull(selectedSectionIndex)?.rows ?: emptyList()
    }

    /**
     * Row positions equal indexes into secondarySections, because submitSections receives that
     * list.
     */
    private inner class FitAdapter(
        private val onSectionClicked: (Int) -> Unit
    ) : RecyclerView.Adapter<SecondarySliceViewHolder>() {

        private val sections = mutableListOf<PDPSecondarySectionDataSource>()
        private var selectedIndex: Int = -1

        fun submitSections(newSections: List<PDPSecondarySectionDataSource>) {
            sections.clear()
            sections.addAll(newSections)
            // Copies the picker's index, which bind() has already computed.
            selectedIndex = this@PdpSecondarySlicePicker.selectedSectionIndex
            notifyDataSetChanged()
        }

        /**
         * Redraws the old and new rows so only one shows as selected; -1 on either side skips that
         * redraw.
         */
        fun setSelectedIndex(index: Int) {
            val previous = selectedIndex
            selectedIndex = index
            if (previous != -1) notifyItemChanged(previous)
            if (selectedIndex != -1) notifyItemChanged(selectedIndex)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondarySliceViewHolder {
            val binding = ItemSecondarySliceOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SecondarySliceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SecondarySliceViewHolder, position: Int) {
            val section = sections[position]
            val isSelected = position == selectedIndex
            // A section shows as unavailable only when every row is unavailable. Empty sections
            // were filtered out, so all() here never passes on an empty list.
            val isUnavailable = section.rows.all { it.unavailable }
            holder.bind(section.displayName ?: section.section, isUnavailable, isSelected)
            // Captures the bound position; the change check uses this adapter's own selectedIndex.
            holder.itemView.setOnClickListener {
                if (position != selectedIndex) {
                    onSectionClicked(position)
                    setSelectedIndex(position)
                }
            }
        }

        override fun getItemCount(): Int = sections.size
    }

    /**
     * Keys selection by sku id, not position, so the highlight follows a sku across list swaps.
     */
    private inner class SizeAdapter(
        private val onSizeClicked: (ProductSkuResponse) -> Unit
    ) : RecyclerView.Adapter<SecondarySliceViewHolder>() {

        private val sizes = mutableListOf<PDPSecondarySku>()
        private var selectedId: String? = null

        fun submitSizes(newSizes: List<PDPSecondarySku>) {
            sizes.clear()
            sizes.addAll(newSizes)
            notifyDataSetChanged()
        }

        /**
         * Redraws only the rows of the old and new ids. A null or blank new id clears the
         * highlight without redrawing a new row.
         */
        fun setSelectedSkuId(skuId: String?) {
            val previousId = selectedId
            selectedId = skuId

            if (previousId != null) {
                val previousIndex = sizes.indexOfFirst { it.sku.skuId == previousId }
                if (previousIndex != -1) notifyItemChanged(previousIndex)
            }
            if (!skuId.isNullOrBlank()) {
                val idx = sizes.indexOfFirst { it.sku.skuId == skuId }
                if (idx != -1) notifyItemChanged(idx)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondarySliceViewHolder {
            val binding = ItemSecondarySliceOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SecondarySliceViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SecondarySliceViewHolder, position: Int) {
            val size = sizes[position]
            val isSelected = size.sku.skuId == selectedId
            holder.bind(size.displayName, size.unavailable, isSelected)
            // Updates the highlight first, then always calls onSizeClicked; the picker's handler
            // ignores a sku that matches its stored id.
            holder.itemView.setOnClickListener {
                if (selectedId != size.sku.skuId) {
                    setSelectedSkuId(size.sku.skuId)
                }
                onSizeClicked(size.sku)
            }
        }

        override fun getItemCount(): Int = sizes.size
    }

    /**
     * Shared by both rows. Selection sets the text color and the view's selected state, and
     * availability picks the background. The click listeners are set whatever the availability.
     */
    private inner class SecondarySliceViewHolder(
        private val itemBinding: ItemSecondarySliceOptionBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(label: String?, isUnavailable: Boolean = false, isSelected: Boolean) {
            // A null label shows empty text; fit rows fall back to the section field when
            // displayName is null.
            itemBinding.optionLabel.text = label ?: ""

            itemBinding.optionLabel.setTextColor(
                if (isSelected) {
                    // Uses the picker's context, reachable because the holder is an inner class.
                    ContextCompat.getColor(context, R.color.primary)
                } else {
                    ContextCompat.getColor(context, R.color.secondary)
                }
            )

            val bgResId = if (isUnavailable) {
                R.drawable.option_unavailable_background
            } else {
                R.drawable.option_available_background
            }
            itemBinding.root.setBackgroundResource(bgResId)
            itemBinding.root.isSelected = isSelected
        }
    }
}
