/*
 * Gives typed access to the fragment_rewards layout, whose root is an UnbindSwipeRefreshLayout
 * holding an unavailable-state LinearLayout, a RecyclerView and a refresh button. Both inflate
 * overloads end in bind, which finds the three children by id and reuses the root itself as the
 * pull-to-refresh field. bind either returns the finished binding or throws, naming the first id
 * not found.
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
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UnbindSwipeRefreshLayout;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final UnbindSwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout loyaltyUnavailable;

  /**
   * Holds the same object as rootView, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final UnbindSwipeRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView refreshButton;

  private FragmentRewardsBinding(@NonNull UnbindSwipeRefreshLayout rootView,
      @NonNull LinearLayout loyaltyUnavailable,
      @NonNull UnbindSwipeRefreshLayout pullToRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull FontTextView refreshButton) {
    this.rootView = rootView;
    this.loyaltyUnavailable = loyaltyUnavailable;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public UnbindSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loyaltyUnavailable;
      LinearLayout loyaltyUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyUnavailable == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the refresh layout, so id keeps
      // R.id.loyaltyUnavailable's value; the cast throws ClassCastException if the root has
      // another type.
      UnbindSwipeRefreshLayout pullToRefreshLayout = (UnbindSwipeRefreshLayout) rootView;

      // Lookups go in the order loyaltyUnavailable, recyclerView, refreshButton; if recyclerView
      // and refreshButton are both absent, only R.id.recyclerView is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      FontTextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new FragmentRewardsBinding((UnbindSwipeRefreshLayout) rootView, loyaltyUnavailable,
          pullToRefreshLayout, recyclerView, refreshButton);
    }
    // Reached only by a break; id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
