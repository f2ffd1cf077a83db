/*
 * Shows the order-history filter choices as a checkable list, marking the row whose display name
 * matches the filter given at construction. The constructor passes 0 as the layout resource, so
 * getView inflates its own checked-row layout. The check mark drawable is a state list built once
 * for each newly inflated row.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.pellavio.android.R;
import com.telvalor.android.view.fragment.OrderHistoryFragment;
import com.telvalor.android.view.widget.FontTextView;

public class OrderHistoryFilterAdapter extends ArrayAdapter<OrderHistoryFragment.OrderHistoryFilter> {
    private final LayoutInflater inflater;
    private final OrderHistoryFragment.OrderHistoryFilter orderHistoryFilterSelected;
    private final Resources resources;

    /**
     * The adapter starts empty; filters are added through ArrayAdapter's own methods.
     */
    public OrderHistoryFilterAdapter(Context context, OrderHistoryFragment.OrderHistoryFilter orderHistoryFilter) {
        super(context, 0);

        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        orderHistoryFilterSelected = orderHistoryFilter;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_checked_black, parent, false);
            holder = new ViewHolder();
            holder.filter = convertView.findViewById(R.id.filterName);
            holder.checkmark = convertView.findViewById(R.id.checkmark);
            holder.checkmark.setCheckMarkDrawable(buildCheckmark());
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final OrderHistoryFragment.OrderHistoryFilter item = getItem(position);
        holder.filter.setText(item.getDisplayName());

        // Matching is by display name rather than identity, so every filter sharing the selected
        // filter's name is shown checked.
        if (orderHistoryFilterSelected.getDisplayName().equals(item.getDisplayName())) {
            holder.checkmark.setChecked(true);
        } else {
            holder.checkmark.setChecked(false);
        }

        return convertView;
    }

    private static class ViewHolder {
        FontTextView filter;
        CheckedTextView checkmark;
    }

    /**
     * The check icon shows for the checked state and a transparent drawable otherwise. The
     * WILD_CARD entry matches any state, so it must come after the checked entry, since a
     * StateListDrawable uses the first state that matches.
     */
    private Drawable buildCheckmark() {
        StateListDrawable checkmark = new StateListDrawable();
        Drawable checkedDrawable = resources.getDrawable(R.drawable.ic_action_check);
        checkmark.addState(new int[]{android.R.attr.state_checked}, // checked
                checkedDrawable);
        checkmark.addState(StateSet.WILD_CARD,// no state
                resources.getDrawable(android.R.color.transparent));
        return checkmark;
    }
}
