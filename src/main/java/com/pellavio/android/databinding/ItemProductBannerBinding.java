/*
 * Inflates or wraps the item_product_banner layout and exposes its globalBannerRecyclerView under
 * a LinearLayout root. Both inflate overloads lead into bind, which throws an exception naming the
 * id if the RecyclerView is absent.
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

public final class ItemProductBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView globalBannerRecyclerView;

  private ItemProductBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView globalBannerRecyclerView) {
    this.rootView = rootView;
    this.globalBannerRecyclerView = globalBannerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated LinearLayout and not the parent.
    // When attachToParent is true, parent must be non-null for the explicit addView.
    View root = inflater.inflate(R.layout.item_product_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.globalBannerRecyclerView;
      RecyclerView globalBannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (globalBannerRecyclerView == null) {
        break missingId;
      }

      // Built only when the RecyclerView was found. A root of a class other than LinearLayout
      // throws ClassCastException at this cast.
      return new ItemProductBannerBinding((LinearLayout) rootView, globalBannerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
