/*
 * Gives typed access to the free-pickup filter layout's title, its pickup-type container and its
 * two store labels. The layout is inflated through inflate, which defers to bind, or an existing
 * view is passed to bind directly. bind looks up the four children in declaration order and
 * returns a binding only when every one is found. The first missing id becomes a
 * NullPointerException that carries its resource name.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemFreePickupFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView freePickTitle;

  @NonNull
  public final LinearLayout pickUpTypesContainer;

  @NonNull
  public final FontTextView selectStoreEmptyState;

  @NonNull
  public final FontTextView selectedStore;

  private ItemFreePickupFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView freePickTitle, @NonNull LinearLayout pickUpTypesContainer,
      @NonNull FontTextView selectStoreEmptyState, @NonNull FontTextView selectedStore) {
    this.rootView = rootView;
    this.freePickTitle = freePickTitle;
    this.pickUpTypesContainer = pickUpTypesContainer;
    this.selectStoreEmptyState = selectStoreEmptyState;
    this.selectedStore = selectedStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreePickupFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreePickupFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params that suit the
    // parent, while the add step below follows the caller's flag; that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_free_pickup_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreePickupFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, leaving id set to the view that was
    // absent. For instance, a layout without selected_store passes the first three checks and
    // reports the selected_store resource name.
    missingId: {
      id = R.id.free_pick_title;
      FontTextView freePickTitle = ViewBindings.findChildViewById(rootView, id);
      if (freePickTitle == null) {
        break missingId;
      }

      id = R.id.pick_up_types_container;
      LinearLayout pickUpTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTypesContainer == null) {
        break missingId;
      }

      id = R.id.select_store_empty_state;
      FontTextView selectStoreEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (selectStoreEmptyState == null) {
        break missingId;
      }

      id = R.id.selected_store;
      FontTextView selectedStore = ViewBindings.findChildViewById(rootView, id);
      if (selectedStore == null) {
        break missingId;
      }

      return new ItemFreePickupFilterViewBinding((LinearLayout) rootView, freePickTitle,
          pickUpTypesContainer, selectStoreEmptyState, selectedStore);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // layout element rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
