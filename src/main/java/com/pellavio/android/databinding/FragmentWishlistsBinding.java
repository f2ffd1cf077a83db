/*
 * Binds the wishlists screen layout to typed references: a RelativeLayout root and eight child
 * views. The children are a ViewPager with its tab container and strip, edit and share buttons, a
 * loading wrapper, a sort/filter bar and a collapsing pager layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves every child by id, then either builds the
 * binding through the private constructor or throws with the first id it could not find.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.CollapsingPagerLayoutWithBottomBar;
import com.telvalor.android.view.widget.TabContainer;
import com.telvalor.android.view.widget.TabStrip;

public final class FragmentWishlistsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CollapsingPagerLayoutWithBottomBar collapsingPagerLayout;

  @NonNull
  public final AppCompatButton editList;

  @NonNull
  public final RelativeLayout loadingWrapper;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabContainer pagerIndicator;

  @NonNull
  public final TabStrip pagerIndicatorStrip;

  @NonNull
  public final AppCompatButton shareList;

  @NonNull
  public final LinearLayout sortFilterBar;

  /**
   * Private, so bind is the only way to build an instance; every field is therefore set and
   * non-null once a binding exists.
   */
  private FragmentWishlistsBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsingPagerLayoutWithBottomBar collapsingPagerLayout,
      @NonNull AppCompatButton editList, @NonNull RelativeLayout loadingWrapper,
      @NonNull ViewPager pager, @NonNull TabContainer pagerIndicator,
      @NonNull TabStrip pagerIndicatorStrip, @NonNull AppCompatButton shareList,
      @NonNull LinearLayout sortFilterBar) {
    this.rootView = rootView;
    this.collapsingPagerLayout = collapsingPagerLayout;
    this.editList = editList;
    this.loadingWrapper = loadingWrapper;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.pagerIndicatorStrip = pagerIndicatorStrip;
    this.shareList = shareList;
    this.sortFilterBar = sortFilterBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it;
    // attachToRoot stays false, so the call returns the layout root rather than the parent, and
    // bind receives that root.
    View root = inflater.inflate(R.layout.fragment_wishlists, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the missing resource; reaching the return means all eight views were found.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported: if both
      // editList and shareList are absent, id holds R.id.editList at the break and shareList is
      // never searched for.
      id = R.id.collapsingPagerLayout;
      CollapsingPagerLayoutWithBottomBar collapsingPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingPagerLayout == null) {
        break missingId;
      }

      id = R.id.editList;
      AppCompatButton editList = ViewBindings.findChildViewById(rootView, id);
      if (editList == null) {
        break missingId;
      }

      id = R.id.loadingWrapper;
      RelativeLayout loadingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loadingWrapper == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      TabContainer pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorStrip;
      TabStrip pagerIndicatorStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorStrip == null) {
        break missingId;
      }

      id = R.id.shareList;
      AppCompatButton shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = R.id.sortFilterBar;
      LinearLayout sortFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterBar == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root view is a RelativeLayout; any other root
      // type throws ClassCastException here instead of the missing-view error.
      return new FragmentWishlistsBinding((RelativeLayout) rootView, collapsingPagerLayout,
          editList, loadingWrapper, pager, pagerIndicator, pagerIndicatorStrip, shareList,
          sortFilterBar);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with NullPointerException, before any caller can read a
    // field that would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
