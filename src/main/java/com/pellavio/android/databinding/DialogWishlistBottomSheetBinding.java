/*
 * Wraps the dialog_wishlist_bottom_sheet layout, whose root is a LinearLayout, and gives typed,
 * non-null access to its RecyclerView and its newWishList row. The inflate overloads turn the
 * layout resource into views and hand the root to bind. bind finds each child by id and either
 * builds the holder or throws, naming the first id it could not find. Views are looked up once, at
 * bind time, so the fields point at the same instances for the holder's whole life.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class DialogWishlistBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listsRecyclerView;

  @NonNull
  public final LinearLayout newWishList;

  private DialogWishlistBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listsRecyclerView, @NonNull LinearLayout newWishList) {
    this.rootView = rootView;
    this.listsRecyclerView = listsRecyclerView;
    this.newWishList = newWishList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishlistBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishlistBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than parent, which
    // is the view bind needs, while parent still supplies layout params. Passing true for
    // attachToParent therefore also requires a non-null parent, since the view is added by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.dialog_wishlist_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishlistBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below if its view is missing.
    int id;
    missingId: {
      id = R.id.listsRecyclerView;
      RecyclerView listsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newWishList;
      LinearLayout newWishList = ViewBindings.findChildViewById(rootView, id);
      if (newWishList == null) {
        break missingId;
      }

      return new DialogWishlistBottomSheetBinding((LinearLayout) rootView, listsRecyclerView,
          newWishList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
