/*
 * Spinner adapter for size names that can put a "no size chosen" label at position 0. That label
 * is drawn in the tertiary color and real sizes in the primary color. instantiate builds the
 * shifted list, and the offset passed on to the constructor decides whether position 0 is treated
 * as the label.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pellavio.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link ArrayAdapter} which prepends a label + shifted in index
 * to the list of items it contains if offsetSize !=0.
 * No label is shown if offset is set to 0
 *
 */
public class EmptySizeSpinnerAdapter extends ArrayAdapter<String> {

    int unselectedColor;
    int selectedColor;
    int offsetSize;

    public EmptySizeSpinnerAdapter(Context context, int resource, List<String> objects, int offsetSize) {
        super(context, resource, objects);

        unselectedColor = ContextCompat.getColor(context, R.color.tertiary);
        selectedColor = ContextCompat.getColor(context, R.color.primary);
        this.offsetSize = offsetSize;
    }

    /**
     * Example with items S and M and offset 1: the list gets 3 entries, the unselected label at
     * index 0, then items.get(0) = S and items.get(1) = M. With offset 0 the result is a plain
     * copy and no label is added.
     */
    public static EmptySizeSpinnerAdapter instantiate(Context context, int resource, List<String> items, int offset) {
        List<String> sizes = new ArrayList<>(items.size() + offset);

            for (int i = 0; i < items.size() + offset; i++) {
                sizes.add(i == 0 && offset!=0 ? context.getString(R.string.unselected_size) : items.get(i - offset));
            }


        return new EmptySizeSpinnerAdapter(context, resource, sizes,offset);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) super.getView(position, convertView, parent);
        // getView and getDropDownView color by the same rule, so the closed spinner and its open
        // list agree.
        tv.setTextColor(position == 0 && offsetSize!=0 ? unselectedColor : selectedColor);

        return tv;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        tv.setTextColor(position == 0  && offsetSize!=0? unselectedColor : selectedColor);

        return tv;
    }
}
