/*
 * Builds a grid of tappable color swatches for one navigation filter and keeps the chosen colors
 * in SortFilterHelper's selected refinements. addColors lays out rows of five cells from the
 * navigation's refinements and adds a text label below them listing the selected colors. A tap
 * toggles that color's refinement in the helper, updates the swatch's selected state, rebuilds the
 * label and posts a FilterSelectEvent on the Bus. The injected fields are filled in the
 * constructor, and addColors and clicks both rely on them.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.otto.Bus;
import com.pellavio.android.R;
import com.telvalor.android.DIHelper;
import com.telvalor.android.data.helper.SortFilterHelper;
import com.telvalor.android.data.model.UrbnAvailableNavigation;
import com.telvalor.android.data.model.UrbnContentfulAppConfig;
import com.telvalor.android.data.model.UrbnNavigationItem;
import com.telvalor.android.data.model.UrbnRefinement;
import com.telvalor.android.data.model.event.FilterSelectEvent;
import com.telvalor.android.utility.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

public class ColorFilterPicker extends LinearLayout {
    // A tag of string to indicate color circle layout.
    private static final String COLOR_CIRCLE = "ColorCircle";
    /**
     * Tag used to find the label so it can be removed before a new one is added.
     */
    private static final String COLOR_TEXT_TAG = "colorText";

    /**
     * The refinement list from the last addColors call. Click handling indexes into it by the
     * position stored in each swatch's tag.
     */
    private List<UrbnRefinement> colorsAvailable;
    /**
     * Maps a refinement value to its configured facet, which supplies swatch image, hex color and
     * display name; may be null.
     */
    private Map<String ,UrbnContentfulAppConfig.Item.Features.ColorFacet> colorFacets;

    private UrbnAvailableNavigation availableNavigation;
    private UrbnNavigationItem navigationItem;

    @Inject Bus bus;
    @Inject SortFilterHelper sortFilterHelper;

    public ColorFilterPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // Fills bus and sortFilterHelper. addColors and the click listener both use them, so this
        // must run before either.
        DIHelper.inject(this);
    }

    public void addColors(UrbnAvailableNavigation availableNavigation,
                          UrbnNavigationItem navigationItem,
                          Map<String, UrbnContentfulAppConfig.Item.Features.ColorFacet> colorFacets ) {

        this.colorFacets = colorFacets;
        this.availableNavigation = availableNavigation;
        this.navigationItem = navigationItem;

        // Number of columns per row. Each cell gets weight 1 and zero width, so the five cells
        // share the row width equally.
        final int COLOR_CIRCLE_ADAPTER_NUM = 5;
        final List<UrbnRefinement> selectedRefinements = sortFilterHelper.getSelectedRefinementsForAvailableNavigation(availableNavigation, navigationItem);

        if (availableNavigation.refinements != null) {
            colorsAvailable = availableNavigation.refinements;
            LinearLayout.LayoutParams rowLayoutParams;
            // Steps by five, one row per step. For example, 12 colors make rows starting at 0, 5
            // and 10, and the last row holds indices 10 and 11 plus three placeholders for 12 to
            // 14.
            for (int rowIndex = 0; rowIndex < colorsAvailable.size(); rowIndex += COLOR_CIRCLE_ADAPTER_NUM) {
                rowLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 25-pixel top margin between rows, given in raw pixels rather than dp.
                rowLayoutParams.setMargins(0, 25, 0, 0);

                final LinearLayout colorRow = new LinearLayout(getContext());
                colorRow.setOrientation(HORIZONTAL);

                for(int i = rowIndex; i < rowIndex + COLOR_CIRCLE_ADAPTER_NUM; ++i){
                    final RelativeLayout colorCircle = new RelativeLayout(getContext());
                    LinearLayout.LayoutParams circleLayoutParams = new LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f);

                    // A tag such as "3ColorCircle"; selectColorIndex rebuilds the same string to
                    // find this cell again.
                    colorCircle.setTag(i + COLOR_CIRCLE);

                    if (i < colorsAvailable.size()) {
                        ColorCircle circleView = new ColorCircle(getContext());
                        circleView.loadColorImageUrl(colorsAvailable.get(i).getSwatchImageUrl());

                        if(colorFacets != null){
                            // When the app config has a facet for this refinement value, its
                            // swatch image and hex color are loaded after the refinement's own
                            // swatch URL.
                            UrbnContentfulAppConfig.Item.Features.ColorFacet colorFacetTask = colorFacets.get(colorsAvailable.get(i).value);
                            if(colorFacetTask != null){
                                circleView.loadColorSwatch(colorFacetTask.swatchUrl, colorFacetTask.hexCode);
                            }
                        }

                        RelativeLayout.LayoutParams circleViewLayoutParams = new RelativeLayout.LayoutParams(
                                (int) getResources().getDimension(R.dimen.product_color_circle_diameter),
                                (int) getResources().getDimension(R.dimen.product_color_circle_diameter));

                        Utilities.setBackgroundDrawableCompat(circleView,
                                ContextCompat.getDrawable(circleView.getContext(),
                                        colorsAvailable.contains(i)
                                                ? R.drawable.color_circle_selected :
                                                R.drawable.color_circle_unselected));
                        circleViewLayoutParams.leftMargin = (int) getResources().getDimension(R.dimen.spacing_product_color_circle);
                        // Every cell uses the same id. selectColorIndex searches for it only
                        // inside the cell it located by tag, so the duplicates do not clash.
                        circleView.setId(R.id.swatchColorCircle);
                        // The index stored here as an Integer is read back and unboxed in the
                        // click listener.
                        circleView.setTag(i);
                        circleView.setOnClickListener(onClickListener);

                        // The initial state mirrors the selections the helper already holds, so
                        // earlier choices show as selected.
                        circleView.setSelected(selectedRefinements.contains(colorsAvailable.get(i)));

                        colorCircle.addView(circleView, circleViewLayoutParams);

                    } else {
                        // Empty placeholder keeps the last row aligned.
                        colorCircle.addView(new FrameLayout(getContext()),
                                new RelativeLayout.LayoutParams(
                                        (int) getResources().getDimension(R.dimen.product_color_circle_diameter),
                                        (int) getResources().getDimension(R.dimen.product_color_circle_diameter)));
                    }

                    colorRow.addView(colorCircle, circleLayoutParams);
                }
                // Rows are appended to the existing children; nothing in addColors removes rows
                // added by an earlier call.
                addView(colorRow, rowLayoutParams);
            }
        }

        // The label is added after the grid, so it sits below the swatches in this vertical
        // layout.
        updateColorLabel();
    }

    final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The selection is updated before the event is posted, so subscribers that read the
            // helper see the new choice.
            selectColorIndex((int) v.getTag());

            // Notify listeners that a filter item has been selected.
            bus.post(new FilterSelectEvent(navigationItem));
        }
    };

    /**
     * Builds the label text from the helper's current selection. It uses a facet's display name
     * when one exists for the value and the raw value otherwise: selections "red" and "navy",
     * where only "navy" has a facet named "Navy Blue", give "red, Navy Blue". Each call adds a new
     * TextView, so callers must remove the old one first.
     */
    private void updateColorLabel() {
        List<String> selectedColors = new ArrayList<>();

        for(UrbnRefinement refinement : sortFilterHelper.getSelectedRefinementsForAvailableNavigation(availableNavigation, navigationItem)) {
            if(colorFacets != null && colorFacets.containsKey(refinement.value)){
                selectedColors.add(colorFacets.get(refinement.value).displayName);
            } else {
                selectedColors.add(refinement.value);
            }
        }

        LinearLayout.LayoutParams circleTextLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        circleTextLayoutParams.leftMargin = (int) getResources().getDimension(R.dimen.spacing_product_color_circle);
        circleTextLayoutParams.topMargin = (int) getResources().getDimension(R.dimen.color_circle_label_offset);

        TextView textView = new TextView(getContext());
        textView.setTag(COLOR_TEXT_TAG);
        textView.setText(StringUtils.join(selectedColors, ", "));
        addView(textView, circleTextLayoutParams);
    }

    private void selectColorIndex(int index) {
        // Does nothing when no cell carries this index's tag.
        if (findViewWithTag(index + COLOR_CIRCLE) != null) {
            final List<UrbnRefinement> selectedRefinements = sortFilterHelper.getSelectedRefinementsForAvailableNavigation(availableNavigation, navigationItem);

            final ColorCircle circle = (ColorCircle) findViewWithTag(index + COLOR_CIRCLE)
                    .findViewById(R.id.swatchColorCircle);

            // Toggles membership: a selected refinement is removed and its swatch cleared, while
            // an unselected one is added and its swatch marked.
            if (selectedRefinements.contains(colorsAvailable.get(index))) {
                selectedRefinements.remove(colorsAvailable.get(index));
                circle.setSelected(false);
            } else {
                selectedRefinements.add(colorsAvailable.get(index));
                circle.setSelected(true);
            }

            // Writes the edited list back so the helper holds the new selection.
            sortFilterHelper.setSelectedRefinementsForAvailableNavigation(selectedRefinements,
                                                                          availableNavigation,
                                                                          navigationItem);

            // Remove existing color text.
            removeView(findViewWithTag(COLOR_TEXT_TAG));
            // Runs after the old label has been removed by tag, so only one label remains.
            updateColorLabel();
        }
    }
}
