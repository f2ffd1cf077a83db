/*
 * Binds a list of ProductTrayItem values to fixed-width cells inflated from item_product_tray,
 * showing each item's name and remote image. Taps are reported through Interactions with the
 * product id and the tray type given at construction. setProductTrayItems replaces the whole list
 * and forces a full rebind. getItemCount, onBindViewHolder and the click handler all read that
 * same list by adapter position. Two constructor arguments fix the per-holder setup for the
 * adapter's lifetime: whether a placeholder background sits behind the image, and whether cells
 * are clickable at all.
 */
package com.telvalor.android.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.ProductTrayView;
import com.telvalor.android.view.widget.RemoteImageView;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.util.ArrayList;
import java.util.List;

public class ProductTrayAdapter extends RecyclerView.Adapter<ProductTrayAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives; setProductTrayItems keeps
     * the caller's list by reference rather than copying it.
     */
    private List<ProductTrayItem> productTrayItems = new ArrayList<>();
    /**
     * Width in pixels given to every cell's layout params; the height always matches the parent.
     */
    private final int itemWidth;
    private final Interactions interactions;
    private final boolean showPlaceholderImage;
    private final ProductTrayView.ProductTrayType productTrayType;

    /**
     * Callback for taps; when null, no cell gets a click listener, so taps do nothing.
     */
    public interface Interactions {
        void OnProductTrayItemClicked(String productId, ProductTrayView.ProductTrayType productTrayType);
    };

    public ProductTrayAdapter(int itemWidth, boolean showPlaceholderImage, ProductTrayView.ProductTrayType productTrayType, Interactions interactions) {
        this.itemWidth = itemWidth;
        this.interactions = interactions;
        this.showPlaceholderImage = showPlaceholderImage;
        this.productTrayType = productTrayType;
    }

    /**
     * Swaps in the new list and asks for a full rebind, so positions taken from the earlier list
     * no longer apply.
     */
    public void setProductTrayItems(List<ProductTrayItem> productTrayItems) {
        this.productTrayItems = productTrayItems;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the view itself; the params are
        // then replaced so a width of 240 gives 240-pixel cells whatever the XML says.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product_tray, viewGroup, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final ProductTrayItem item = getItem(position);
        // A null entry is allowed: the recycled holder is blanked so it does not keep showing the
        // previous item's name or image.
        if(item != null) {
            viewHolder.productName.setText(item.displayName);
            viewHolder.productImage.setImageURL(item.imageUrl);
        } else {
            viewHolder.productName.setText("");
            viewHolder.productImage.setImageURL(null);
        }
    }

    @Override
    public int getItemCount() {
        return productTrayItems.size();
    }

    /**
     * The position must lie in 0..size-1, since List.get throws otherwise; that is why onClick
     * checks for NO_POSITION first.
     */
    private ProductTrayItem getItem(int position) {
        return productTrayItems.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RemoteImageView productImage;
        TextView productName;

        public ViewHolder(View v) {
            super(v);
            productImage = (RemoteImageView) v.findViewById(R.id.productImage);
            productName = (TextView) v.findViewById(R.id.productName);

            // Set once per holder rather than per bind, because the flag cannot change after
            // construction.
            if(showPlaceholderImage) {
                productImage.setBackgroundResource(R.drawable.placeholder_image);
            }

            // The listener is attached only when a callback exists, so onClick can call
            // interactions without its own null check.
            if(interactions != null) {
                v.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // Passes the click to the Embrace SDK's pre-click hook before any handling.
            ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
            // getAdapterPosition can be -1 while the list is changing, so such clicks are ignored. A
            // null entry at a valid position is ignored too.
            int position = getAdapterPosition();
            if(position == RecyclerView.NO_POSITION) {
                return;
            }
            ProductTrayItem item = getItem(position);
            if(item != null) {
                // Every click carries the adapter-wide tray type, so one callback can serve
                // several trays and still tell them apart.
                interactions.OnProductTrayItemClicked(item.productId, productTrayType);
            }
        }
    }

    /**
     * Plain data for one tray entry; colorCode is stored but not read anywhere in this adapter.
     */
    public static class ProductTrayItem {
        public String productId;
        public String colorCode;
        public String displayName;
        public String imageUrl;

        public ProductTrayItem(String productId, String colorCode, String displayName, String imageUrl) {
            this.productId = productId;
            this.colorCode = colorCode;
            this.displayName = displayName;
            this.imageUrl = imageUrl;
        }
    }
}
