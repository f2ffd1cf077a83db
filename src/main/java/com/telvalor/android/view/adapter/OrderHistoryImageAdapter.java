/*
 * Shows one image row per item of an order, passing each item's faceOutImage through
 * Utilities.getHackedImageUrlForOrderHistory before loading it. The list is held as given, not
 * copied, and nothing here notifies observers when it changes.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pellavio.android.databinding.ItemOrderHistoryImageListBinding;
import com.telvalor.android.models.jackson.UrbnOrderHistory;
import com.telvalor.android.utility.Utilities;

import java.util.List;

/**
 * Product thumbnails of one order. Callers build the rows with getView and add them to their own
 * container.
 */
public class OrderHistoryImageAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<UrbnOrderHistory.Order.Item> items;

    public OrderHistoryImageAdapter(Context context, List<UrbnOrderHistory.Order.Item> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so loops bounded by getCount build no rows and never reach
        // getItem.
        return items == null ? 0 : items.size();
    }

    @Override
    public UrbnOrderHistory.Order.Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Binds a handed-back row, which must be of this layout, or inflates a fresh one without
        // attaching it to parent.
        ItemOrderHistoryImageListBinding binding = convertView == null
                ? ItemOrderHistoryImageListBinding.inflate(inflater, parent, false)
                : ItemOrderHistoryImageListBinding.bind(convertView);
        binding.productImage.setImageURL(Utilities.getHackedImageUrlForOrderHistory(getItem(position).faceOutImage));
        return binding.getRoot();
    }
}
