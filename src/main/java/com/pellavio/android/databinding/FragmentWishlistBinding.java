/*
 * Binds the wishlist layout, a RelativeLayout root with a loading wrapper, an empty-state text
 * view and a RecyclerView, to public final fields. inflate creates the tree and passes its root to
 * bind, which checks the three children in order. A returned binding always holds all three as
 * non-null; otherwise bind throws, naming the first missing id.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentWishlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout child with the same type as the root but a separate view.
   */
  @NonNull
  public final RelativeLayout loadingWrapper;

  @NonNull
  public final FontTextView wishListEmpty;

  @NonNull
  public final RecyclerView wishlistRecyclerView;

  private FragmentWishlistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingWrapper, @NonNull FontTextView wishListEmpty,
      @NonNull RecyclerView wishlistRecyclerView) {
    this.rootView = rootView;
    this.loadingWrapper = loadingWrapper;
    this.wishListEmpty = wishListEmpty;
    this.wishlistRecyclerView = wishlistRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root gets layout params only once a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout root itself; attaching is done below only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order sets the error: if loadingWrapper is present and wishListEmpty is absent, the
      // message names wishListEmpty and wishlistRecyclerView is never looked up.
      id = R.id.loadingWrapper;
      RelativeLayout loadingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loadingWrapper == null) {
        break missingId;
      }

      id = R.id.wishListEmpty;
      FontTextView wishListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (wishListEmpty == null) {
        break missingId;
      }

      id = R.id.wishlistRecyclerView;
      RecyclerView wishlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wishlistRecyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed; another root type
      // throws ClassCastException.
      return new FragmentWishlistBinding((RelativeLayout) rootView, loadingWrapper, wishListEmpty,
          wishlistRecyclerView);
    }
    // Reached only by a break, so id is the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
