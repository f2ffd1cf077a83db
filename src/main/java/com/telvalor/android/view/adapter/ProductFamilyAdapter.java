/*
 * Shows a list of family products as fixed-width tiles, each with the product name and the image
 * of the colour slice that matches the product's colour code. setProducts copies the given list
 * into the adapter's own list, and binding, counting and clicks all read that list by position. A
 * tap hands the tapped product to the callback, along with a referrer built from the style numbers
 * of all products shown.
 */
package com.telvalor.android.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.model.UrbnProduct;
import com.telvalor.android.data.model.UrbnSkuInfo;
import com.telvalor.android.data.utility.LocaleManager;
import com.telvalor.android.view.widget.RemoteImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductFamilyAdapter extends RecyclerView.Adapter<ProductFamilyAdapter.ViewHolder> {
    private final int itemWidth;
    private final Interactions interactions;
    private final boolean showPlaceholderImage;
    private final LocaleManager localeManager;
    /**
     * Owned by the adapter: setProducts refills this list instead of keeping the caller's, so
     * later edits to the caller's list are not seen here.
     */
    private List<UrbnProduct.FamilyProduct> products = new ArrayList<>();

    public interface Interactions {
        void onItemClick(UrbnProduct.FamilyProduct product, @Nullable String referrer);
    }

    public ProductFamilyAdapter(@Px int itemWidth, boolean showPlaceholderImage, LocaleManager localeManager, Interactions interactions) {
        this.itemWidth = itemWidth;
        this.interactions = interactions;
        this.localeManager = localeManager;
        this.showPlaceholderImage = showPlaceholderImage;
    }

    /**
     * The argument must not be null, because addAll throws on a null collection; every row is
     * rebound afterwards.
     */
    public void setProducts(List<UrbnProduct.FamilyProduct> products) {
        this.products.clear();
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_tray, parent, false);
        // These params replace the inflated ones, so each tile is itemWidth pixels wide and fills
        // the parent's height whatever the layout file says.
        final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.MATCH_PARENT);

        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final UrbnProduct.FamilyProduct familyProduct = getItem(position);

        // A recycled holder keeps the previous row's name and image, so rows without catalog info
        // are blanked explicitly.
        if (familyProduct.catalogInfo != null) {
            final UrbnSkuInfo skuInfo = familyProduct.catalogInfo.skuInfo;
            holder.productName.setText(familyProduct.catalogInfo.product.displayName);

            // When slices exist, the one matching the colour code is shown, or else the first:
            // codes "001" and "045" with colour "045" pick index 1, and with colour "099" they
            // pick index 0.
            if (!skuInfo.primarySlice.sliceItems.isEmpty()) {
                int sliceIndex = getSliceIndexByColorCode(familyProduct);
                String imageUrl = skuInfo.primarySlice.sliceItems.get(sliceIndex).getImageUrl(familyProduct.styleNumber, localeManager);
                holder.productImage.setImageURL(imageUrl);
            } else {
                holder.productImage.setImageURL(null);
            }

        } else {
            holder.productName.setText("");
            holder.productImage.setImageURL(null);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    private UrbnProduct.FamilyProduct getItem(int position) {
        return products.get(position);
    }


    /**
     * The first match wins and null codes are skipped; the fallback 0 is only a valid index
     * because the caller checks first that the list is non-empty.
     */
    private int getSliceIndexByColorCode(UrbnProduct.FamilyProduct familyProduct) {
        final UrbnSkuInfo skuInfo = familyProduct.catalogInfo.skuInfo;

        for (int i= 0; i < skuInfo.primarySlice.sliceItems.size(); i++) {
            String sliceCode = skuInfo.primarySlice.sliceItems.get(i).code;
            if (sliceCode != null && sliceCode.equals(familyProduct.colorCode)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Skips null products and empty style numbers and joins the rest with commas, e.g. "A1", "",
     * "B2" give "A1,B2"; if none are left the result is "".
     */
    private String getProductIdListForAnalytics() {
        List<String> productIds = new ArrayList<>();
        if (products != null) {
            for (UrbnProduct.FamilyProduct familyProduct : products) {
                if (familyProduct != null &&
                        !TextUtils.isEmpty(familyProduct.styleNumber)) {
                    productIds.add(familyProduct.styleNumber);
                }
            }
        }
        return !productIds.isEmpty() ? TextUtils.join(",", productIds) : "";
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RemoteImageView productImage;
        TextView productName;

        public ViewHolder(View v) {
            super(v);
            productImage = v.findViewById(R.id.productImage);
            productName = v.findViewById(R.id.productName);

            if (showPlaceholderImage) {
                productImage.setBackgroundResource(R.drawable.placeholder_image);
            }

            // The listener is only attached when a callback is present, which is why onClick can
            // call interactions without a null check.
            if (interactions != null) {
                v.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            final int position = getAdapterPosition();
            // NO_POSITION comes back when the item was removed or a data change is still pending
            // layout; reading the list then could hit a wrong or missing index.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The referrer covers every product in the list, not only the tapped one, e.g.
            // "rectray-A1,B2", or "rectray-" when no product has a style number.
            interactions.onItemClick(getItem(position), "rectray" + "-" + getProductIdListForAnalytics());
        }
    }
}
