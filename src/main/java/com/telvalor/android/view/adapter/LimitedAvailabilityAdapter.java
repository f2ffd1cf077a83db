/*
 * Keeps a growing list of cart items and turns each one into an image row. A handed-back row is
 * bound again instead of inflating another. The shop helper is kept only to build each item's
 * image address.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pellavio.android.databinding.ItemOrderHistoryImageListBinding;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.models.jackson.UrbnCartItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Product thumbnails for the limited availability module, one per saved item that is running
 * out. Callers build the rows with getView and add them to their own container.
 */
public class LimitedAvailabilityAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final ShopHelper shopHelper;
    /**
     * Starts empty and is the adapter's own list, separate from any list a caller passes in.
     */
    private final List<UrbnCartItem> products = new ArrayList<>();

    public LimitedAvailabilityAdapter(Context context, ShopHelper shopHelper) {
        this.inflater = LayoutInflater.from(context);
        this.shopHelper = shopHelper;
    }

    /**
     * Appends rather than replaces, so passing the same items twice shows them twice. Observers
     * are told afterwards so attached views rebuild.
     */
    public void addProducts(List<UrbnCartItem> products) {
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public UrbnCartItem getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView must be a row of this layout, since bind looks its child views up
        // by id.
        ItemOrderHistoryImageListBinding binding = convertView == null
                ? ItemOrderHistoryImageListBinding.inflate(inflater, parent, false)
                : ItemOrderHistoryImageListBinding.bind(convertView);
        binding.productImage.setImageURL(getItem(position).getProductImageUri(shopHelper));
        return binding.getRoot();
    }
}
