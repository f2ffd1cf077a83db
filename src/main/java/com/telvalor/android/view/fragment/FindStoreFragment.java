/*
 * Builds its whole view in code: a vertical RecyclerView backed by StoreAdapter, whose items are
 * the list newSearchInstance stored in the arguments. A tap on a store swaps
 * FindStoreDetailFragment for that store's number into the content container. The swap is recorded
 * on the back stack, so Back returns to the list.
 */
package com.telvalor.android.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.android.R;
import com.telvalor.android.data.model.Store;
import com.telvalor.android.view.adapter.StoreAdapter;
import com.telvalor.android.view.adapter.StoreFinderItem;

import java.util.ArrayList;

/**
 * The stores found by a store search, as a list; a tapped store opens its details.
 */
public class FindStoreFragment extends Fragment {

    private static final String EXTRA_STORE_ITEMS = "extra:store_items";

    /**
     * Supplies the list the view reads. A fragment made without it has no arguments, and
     * requireArguments throws when its view is built.
     */
    public static FindStoreFragment newSearchInstance(ArrayList<StoreFinderItem> storeItems) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_STORE_ITEMS, storeItems);
        FindStoreFragment fragment = new FindStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));

        StoreAdapter adapter = new StoreAdapter(new StoreAdapter.Interactions() {
            @Override public void onClick(@Nullable Store store) {
                // A tap that delivers no store does nothing.
                if (store == null) {
                    return;
                }
                // The details screen looks the store up again by its number.
                final String tag = "find_store_details_" + store.getStoreNumber();
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, FindStoreDetailFragment.newInstance(store.getStoreNumber()), tag);
                // The back stack entry is named by the same tag, so each store's details screen
                // gets its own entry.
                transaction.addToBackStack(tag);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                transaction.commitAllowingStateLoss();
            }
        });
        // Read again on every view creation. The unchecked cast means the stored list must hold
        // StoreFinderItem values.
        adapter.setItems((ArrayList<StoreFinderItem>) requireArguments().getSerializable(EXTRA_STORE_ITEMS));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
