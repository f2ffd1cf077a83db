/*
 * Shows a list of RewardItem models in cells inflated from item_reward_list, with each item's
 * name, its date string and the same padding on every container. The tapped RewardItem is handed
 * to Interactions. setRewardList replaces the list and rebinds everything, and both binding and
 * clicks look items up by adapter position in that list.
 */
package com.telvalor.android.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.android.R;
import com.telvalor.android.models.jackson.RewardItem;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.util.ArrayList;
import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {
    private List<RewardItem> items = new ArrayList<>();
    private final Interactions interactions;
    /**
     * Pixel padding applied to all four sides of each cell's container on every bind, so 16 gives
     * 16 on the left, top, right and bottom.
     */
    private final int cellPadding;

    public interface Interactions {
        void rewardItemClick(RewardItem rewardItem);
    };

    public RewardAdapter(Interactions interactions, int cellPadding) {
        this.interactions = interactions;
        this.cellPadding = cellPadding;
    }

    /**
     * Keeps the passed list by reference and triggers a full rebind of all visible cells.
     */
    public void setRewardList(List<RewardItem> rewardList) {
        this.items = rewardList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reward_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Entries are used with no null check, so the list must hold no null items.
        final RewardItem item = getItem(position);

        viewHolder.container.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
        viewHolder.title.setText(item.getName());
        viewHolder.expires.setText(item.getDateString());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private RewardItem getItem(int position) {
        return items.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View container;
        TextView title;
        TextView expires;
        /**
         * Looked up here but never set in onBindViewHolder, so the icon shows whatever the layout
         * defines.
         */
        ImageView icon;

        public ViewHolder(View v) {
            super(v);
            container = v.findViewById(R.id.container);
            title = v.findViewById(R.id.rewardTitle);
            expires = v.findViewById(R.id.rewardExpires);
            icon = v.findViewById(R.id.rewardIcon);
            // A listener is added only when a callback is supplied, so onClick never sees a null
            // interactions.
            if(interactions != null) {
                v.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION (-1) while the data is changing; the >= 0
            // test drops such clicks instead of indexing the list with -1.
            if (position >= 0) {
                RewardItem item = getItem(position);
                interactions.rewardItemClick(item);
            }
        }
    }
}
