/*
 * Wraps the item_wishlist_name layout, whose RelativeLayout root must contain one required text
 * view, wishlistName. The inflate methods build the tree and pass the root to bind, which checks
 * for that view and either returns a binding or throws naming the missing id.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ItemWishlistNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView wishlistName;

  private ItemWishlistNameBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView wishlistName) {
    this.rootView = rootView;
    this.wishlistName = wishlistName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; the root is added to parent manually
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wishlist_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.wishlistName;
      FontTextView wishlistName = ViewBindings.findChildViewById(rootView, id);
      if (wishlistName == null) {
        break missingId;
      }

      // Casting assumes the root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ItemWishlistNameBinding((RelativeLayout) rootView, wishlistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
