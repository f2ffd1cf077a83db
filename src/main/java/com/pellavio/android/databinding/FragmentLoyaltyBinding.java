/*
 * Gives typed access to the views of the fragment_loyalty layout: a RelativeLayout root holding a
 * gated-loyalty section, a collapsing pager layout, a ViewPager and its tab container and strip.
 * Both inflate overloads end in bind, which finds each required child by id and either builds the
 * binding or throws, naming the first id it could not find. Callers keep the returned object and
 * read its public final fields, so no view is looked up again after construction.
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
import androidx.viewpager.widget.ViewPager;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.CollapsingPagerLayout;
import com.telvalor.android.view.widget.TabContainer;
import com.telvalor.android.view.widget.TabStrip;

public final class FragmentLoyaltyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a View; bind builds it
   * from the child found under R.id.loyaltyGatedView.
   */
  @NonNull
  public final PartialGatedLoyaltyBinding loyaltyGatedView;

  @NonNull
  public final CollapsingPagerLayout loyaltyPagerLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabContainer pagerIndicator;

  @NonNull
  public final TabStrip pagerIndicatorStrip;

  private FragmentLoyaltyBinding(@NonNull RelativeLayout rootView,
      @NonNull PartialGatedLoyaltyBinding loyaltyGatedView,
      @NonNull CollapsingPagerLayout loyaltyPagerLayout, @NonNull ViewPager pager,
      @NonNull TabContainer pagerIndicator, @NonNull TabStrip pagerIndicatorStrip) {
    this.rootView = rootView;
    this.loyaltyGatedView = loyaltyGatedView;
    this.loyaltyPagerLayout = loyaltyPagerLayout;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.pagerIndicatorStrip = pagerIndicatorStrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater take layout params from
    // parent without adding the view; attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_loyalty, parent, false);
    // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loyaltyGatedView;
      View loyaltyGatedView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyGatedView == null) {
        break missingId;
      }
      // The nested bind runs before the pager views are looked up, so if it throws, the later ids
      // are never checked.
      PartialGatedLoyaltyBinding binding_loyaltyGatedView = PartialGatedLoyaltyBinding.bind(loyaltyGatedView);

      id = R.id.loyaltyPagerLayout;
      CollapsingPagerLayout loyaltyPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPagerLayout == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException rather than the missing-view exception.
      return new FragmentLoyaltyBinding((RelativeLayout) rootView, binding_loyaltyGatedView,
          loyaltyPagerLayout, pager, pagerIndicator, pagerIndicatorStrip);
    }
    // Reached only through a break, with id still set to the lookup that returned null; if the
    // pager is absent, for example, the message names R.id.pager and the two tab views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
