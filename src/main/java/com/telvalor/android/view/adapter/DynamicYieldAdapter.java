/*
 * Feeds a RecyclerView tray of recommendation slots, showing each slot's product name and image in
 * a fixed-width row. addAll appends slots and clear removes them all, each followed by a full
 * refresh. A tap passes the slot under the tapped row back through Interactions.
 */
package com.telvalor.android.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellavio.android.R;
import com.telvalor.android.data.model.DynamicYieldSlot;
import com.telvalor.android.view.widget.RemoteImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Populates Product with Image and Name.
 */
public class DynamicYieldAdapter extends RecyclerView.Adapter<DynamicYieldAdapter.ViewHolder> {

    /**
     * The adapter owns this list: addAll copies the given elements in rather than keeping the
     * caller's list.
     */
    private List<DynamicYieldSlot> products = new ArrayList<>();
    private final Interactions interactions;
    private final int itemWidth;
    private final boolean showPlaceholderImage;



    public DynamicYieldAdapter(@Px int itemWidth, boolean showPlaceholderImage, Interactions interactions) {
        this.interactions = interactions;
        this.itemWidth = itemWidth;
        this.showPlaceholderImage =showPlaceholderImage;
    }

    /**
     * Appends rather than replaces; call clear first to swap the whole contents.
     */
    public void addAll(List<DynamicYieldSlot> products){
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    public void clear(){
        this.products.clear();
        notifyDataSetChanged();
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_tray, parent, false);
        // Replaces the layout's own width with the @Px width given to the constructor, while the
        // height matches the parent.
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DynamicYieldSlot product = getItem(position);

        // productData is read without a null check, so every slot passed to addAll must carry it.
        holder.productName.setText(product.productData.name);
        holder.productImage.setImageURL(product.productData.image_url);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    private DynamicYieldSlot getItem(int position){
        return products.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RemoteImageView productImage;
        TextView productName;

        public ViewHolder(View itemView) {
            super(itemView);
            productImage = (RemoteImageView) itemView.findViewById(R.id.productImage);
            productName = (TextView) itemView.findViewById(R.id.productName);
            // The placeholder background is set once, when the holder is created, and stays behind
            // the remote image across rebinds.
            if (showPlaceholderImage) productImage.setBackgroundResource(R.drawable.placeholder_image);
            // With no callback no listener is attached, so onClick never runs with a null
            // interactions.
            if (interactions != null) itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition may be -1 during an update; such a click is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            DynamicYieldSlot item = getItem(position);
            interactions.onItemClick(item);
        }
    }

    public interface Interactions {
        void onItemClick(DynamicYieldSlot product);
    }
}
