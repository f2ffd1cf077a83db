/*
 * Shows one fit of a size guide: markdown info text, a title that includes the unit label,
 * centimeter and inch toggle buttons, an optional see-all button and a stack of table widgets for
 * the selected unit. setFit fills every part from a SizeGuideDataSource and the given fit. The
 * unit buttons only write selectedUnit into the data source and do not redraw this view
 * themselves. The see-all button hands its destination to the host through onSeeAllClick. Texts
 * come from shopHelper localizations, so injection must be complete before setFit runs.
 */
package com.telvalor.android.sizeguides.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellavio.android.databinding.SizeGuideFitViewBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.sizeguides.SizeGuideDataSource
import com.telvalor.android.view.widget.ContentfulTableWidget
import com.telvalor.apiservices.common.bffmodels.ContentfulTable
import com.telvalor.apiservices.routes.sizeguide.models.SizeGuidesResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SizeGuideFitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_SizeGuideFitView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this FrameLayout.
     */
    val binding = SizeGuideFitViewBinding.inflate(LayoutInflater.from(context), this, true)

    var onSeeAllClick: ((destination: String) -> Unit)? = null
    var onUnitChanged: ((SizeGuidesResponse.SizeGuideUnit) -> Unit)? = null
    /**
     * Filled by Hilt through the generated base class during construction.
     */
    @Inject lateinit var shopHelper : ShopHelper

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    fun setFit(
        sizeGuideDataSource: SizeGuideDataSource,
        currentFit: SizeGuidesResponse.Fit
    ) {
        binding.run {
            fitInfoText.setMarkdownText(currentFit.infoMarkdown)
            // When selectedUnit is neither inches nor centimeters, the title gets an empty unit
            // label.
            val unitText = when (sizeGuideDataSource.selectedUnit) {
                SizeGuidesResponse.SizeGuideUnit.INCHES -> shopHelper.contentfulLocalization("size-guides_unit-inches", LocalizationType.SHARED)
                SizeGuidesResponse.SizeGuideUnit.CENTIMETERS -> shopHelper.contentfulLocalization("size-guides_unit-centimeters", LocalizationType.SHARED)
                else -> ""
            }
            fitTitle.text =
                shopHelper.contentfulLocalization("size-guide_secondary-header", LocalizationType.SHARED, currentFit.displayName ?: "", unitText)

            centimetersBtn.apply {
                isChecked = sizeGuideDataSource.selectedUnit == SizeGuidesResponse.SizeGuideUnit.CENTIMETERS
                text = shopHelper.contentfulLocalization("size-guides_unit-centimeters", LocalizationType.SHARED)
                // A unit is selectable only if this fit has tables in it. The same check is
                // applied to inches below.
                isEnabled = currentFit.centimetersTables.orEmpty().isNotEmpty()

                setOnClickListener {
                    sizeGuideDataSource.selectedUnit = SizeGuidesResponse.SizeGuideUnit.CENTIMETERS
                }
            }
            inchesBtn.apply {
                isChecked = sizeGuideDataSource.selectedUnit == SizeGuidesResponse.SizeGuideUnit.INCHES
                text = shopHelper.contentfulLocalization("size-guides_unit-inches", LocalizationType.SHARED)
                isEnabled = currentFit.inchesTables.orEmpty().isNotEmpty()

                setOnClickListener {
                    sizeGuideDataSource.selectedUnit = SizeGuidesResponse.SizeGuideUnit.INCHES
                }
            }

            viewAllSizesBtn.apply {
                showOrHide(currentFit.showSizeGuideButton == true)
                text = currentFit.sizeGuideButtonText

                setOnClickListener {
                    // Does nothing when the fit has no destination or no listener is set.
                    currentFit.sizeGuideButtonDestination?.let { onSeeAllClick?.invoke(it) }
                }
            }

            // Tables come from the data source's selectedFit, not the currentFit parameter,
            // followed by the selected conversion's tables. For example, 2 fit tables and 1
            // conversion table give 3 widgets in that order. For any other unit the container is
            // left as it is.
            when (sizeGuideDataSource.selectedUnit) {
                SizeGuidesResponse.SizeGuideUnit.INCHES -> {
                    val tables = ArrayList<ContentfulTable>()
                    tables.addAll(sizeGuideDataSource.selectedFit?.inchesTables.orEmpty())
                    tables.addAll(sizeGuideDataSource.selectedConversion?.inchesTables.orEmpty())
                    addTables(tables)
                }
                SizeGuidesResponse.SizeGuideUnit.CENTIMETERS -> {
                    val tables = ArrayList<ContentfulTable>()
                    tables.addAll(sizeGuideDataSource.selectedFit?.centimetersTables.orEmpty())
                    tables.addAll(sizeGuideDataSource.selectedConversion?.centimetersTables.orEmpty())
                    addTables(tables)
                }
                else -> {}
            }
        }
    }

    /**
     * Clears the container first, so repeated setFit calls replace the tables instead of stacking
     * them. A null list just clears it.
     */
    private fun addTables(tables: List<ContentfulTable>?) {
        binding.fitTableContainer.removeAllViews()

        tables?.forEach { table ->
            val contentfulTableWidget = ContentfulTableWidget(context).apply {
                // Each table takes the full width and wraps its height, so the tables stack
                // vertically in the container.
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
            binding.fitTableContainer.addView(contentfulTableWidget)
            contentfulTableWidget.table = table
        }
    }
}
