/*
 * Lists navigation items by displayName, with items added through ArrayAdapter's own add methods.
 * getView binds a handed-back row or inflates a new one of the same layout passed to super.
 */
package com.telvalor.android.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.pellavio.android.R;
import com.pellavio.android.databinding.ItemSubsectionsListBinding;
import com.telvalor.android.models.jackson.UrbnNavigationItem;

/**
 * The subcategories of a section as a list of their names.
 */
public class SubSectionsAdapter extends ArrayAdapter<UrbnNavigationItem> {

    public SubSectionsAdapter(Context context) {
        super(context, R.layout.item_subsections_list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ItemSubsectionsListBinding binding = convertView == null
                ? ItemSubsectionsListBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : ItemSubsectionsListBinding.bind(convertView);
        // An item must be present at every position, since a null entry fails here when its
        // displayName is read.
        binding.categoryTitle.setText(getItem(position).displayName);
        return binding.getRoot();
    }
}
