/*
 * Supplies the text rows of the order cancellation reason spinner. instantiate turns the
 * configured reasons into display strings through the localization, optionally putting a hint
 * first. The constructor picks two colours, and both getView and getDropDownView colour the hint
 * row with one and every real reason with the other.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.UrbnContentfulLocalization;
import com.telvalor.android.models.jackson.UrbnSiteConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Responsible for populating the cancel order reason spinner</p>
 */

public class OrderCancelSpinnerAdapter extends ArrayAdapter<String> {

    private UrbnContentfulLocalization.Item.GeneralLocalization generalLocalization;
    /**
     * offsetSize is how many leading slots come before the reasons, and only a non-zero value
     * makes row 0 the hint.
     */
    private int unselectedColor, selectedColor, offsetSize;
    private String hint;

    public OrderCancelSpinnerAdapter(Context context,
                                     int resource,
                                     List<String> objects,
                                     int offsetSize,
                                     String hint, UrbnContentfulLocalization.Item.GeneralLocalization generalLocalization) {
        // The reason strings go to ArrayAdapter, which renders them with the given layout
        // resource.
        super(context, resource, objects);
        unselectedColor = ContextCompat.getColor(context, R.color.tertiary);
        selectedColor = ContextCompat.getColor(context, R.color.primary);
        this.offsetSize = offsetSize;
        this.hint = hint;
        this.generalLocalization = generalLocalization;
    }

    /**
     * Builds the strings and returns a ready adapter. With offsetSize 1 and three reasons, the
     * loop runs i from 0 to 3: i = 0 adds the hint and i = 1 to 3 read reasons 0 to 2. With
     * offsetSize 0, every index reads a reason directly.
     */
    public static OrderCancelSpinnerAdapter instantiate(final Context context,
                                                        final int resource,
                                                        final List<UrbnSiteConfiguration.SiteGroupConfig.SelfCancellationReason> cancelReason,
                                                        final int offsetSize,
                                                        final String hint, final
                                                        UrbnContentfulLocalization.Item.GeneralLocalization generalLocalization) {
        // Capacity covers every reason plus the hint slots; the final list can be shorter because
        // some reasons are skipped.
        final List<String> reasons = new ArrayList<>(cancelReason.size() + offsetSize);
        for (int i = 0; i < cancelReason.size() + offsetSize; i++) {
            if (i == 0 && offsetSize != 0) {
                reasons.add(hint);
            } else {
                final UrbnSiteConfiguration.SiteGroupConfig.SelfCancellationReason reason = cancelReason.get(i - offsetSize);
                // Reasons without a code are dropped, and so are reasons whose lookup returns
                // null, so later entries move up one position.
                if (reason.code != null) {
                    // Looks the code up in the localization, passing the reason's description
                    // along with it.
                    final String reasonString = generalLocalization.getTextForKey(reason.code, reason.description);

                    if (reasonString != null) {
                        reasons.add(reasonString);
                    }
                }
            }
        }
        return new OrderCancelSpinnerAdapter(context, resource, reasons, offsetSize, hint, generalLocalization);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        // Recycled views keep their old colour, so it is set on every call. Row 0 gets the
        // tertiary colour only when a hint occupies it, and all other rows get the primary colour.
        view.setTextColor(position == 0 && offsetSize != 0 ? unselectedColor : selectedColor);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // The selected item shown in the closed spinner follows the same colour rule as the
        // drop-down rows.
        view.setTextColor(position == 0 && offsetSize != 0 ? unselectedColor : selectedColor);
        return view;
    }
}
