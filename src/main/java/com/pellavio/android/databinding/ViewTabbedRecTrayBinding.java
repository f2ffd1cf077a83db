/*
 * Binds the tabbed rec tray layout: a LinearLayout root holding a TabLayout and a ViewPager2, kept
 * in final fields so callers can use them together. inflate builds the tree and delegates to bind,
 * while bind alone accepts a root inflated elsewhere. bind fails on a missing view or a root that
 * is not a LinearLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.android.R;

public final class ViewTabbedRecTrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout productTrayTabLayout;

  @NonNull
  public final ViewPager2 productTrayViewPager;

  private ViewTabbedRecTrayBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout productTrayTabLayout, @NonNull ViewPager2 productTrayViewPager) {
    this.rootView = rootView;
    this.productTrayTabLayout = productTrayTabLayout;
    this.productTrayViewPager = productTrayViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabbedRecTrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabbedRecTrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; if attachment is asked for, it is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tabbed_rec_tray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabbedRecTrayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The tab layout is checked before the pager, and the first missing one is the ID that id
    // still holds at the break.
    missingId: {
      id = R.id.productTrayTabLayout;
      TabLayout productTrayTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (productTrayTabLayout == null) {
        break missingId;
      }

      id = R.id.productTrayViewPager;
      ViewPager2 productTrayViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productTrayViewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a missing view is reported ahead of a
      // wrong root type.
      return new ViewTabbedRecTrayBinding((LinearLayout) rootView, productTrayTabLayout,
          productTrayViewPager);
    }
    // When neither view exists, the message names productTrayTabLayout, because that lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
