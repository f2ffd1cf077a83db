/*
 * Binds the store search layout, a FrameLayout root with loading, permissions, searching and
 * zero-state views, two RecyclerViews and a settings button, to public final fields. inflate
 * creates the tree and hands its root to bind. bind fetches the seven children in a fixed order
 * and stops at the first one that is missing. Every binding it returns therefore exposes all seven
 * children as non-null references, and the class keeps no other state.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class FragmentStoreSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final LinearLayout permissionsView;

  @NonNull
  public final RecyclerView recentsRecyclerView;

  @NonNull
  public final ConstraintLayout searchingView;

  @NonNull
  public final FontTextView settingsButton;

  @NonNull
  public final RecyclerView successRecyclerView;

  @NonNull
  public final LinearLayout zeroStateView;

  private FragmentStoreSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadingView, @NonNull LinearLayout permissionsView,
      @NonNull RecyclerView recentsRecyclerView, @NonNull ConstraintLayout searchingView,
      @NonNull FontTextView settingsButton, @NonNull RecyclerView successRecyclerView,
      @NonNull LinearLayout zeroStateView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.permissionsView = permissionsView;
    this.recentsRecyclerView = recentsRecyclerView;
    this.searchingView = searchingView;
    this.settingsButton = settingsButton;
    this.successRecyclerView = successRecyclerView;
    this.zeroStateView = zeroStateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent, so bind receives the
    // FrameLayout it expects.
    View root = inflater.inflate(R.layout.fragment_store_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order decides which id is reported: if loading_view is found but permissions_view is not,
      // id still holds permissions_view when the break leaves the block, so the message names it
      // even if later views are also missing.
      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.permissions_view;
      LinearLayout permissionsView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsView == null) {
        break missingId;
      }

      id = R.id.recents_recycler_view;
      RecyclerView recentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searching_view;
      ConstraintLayout searchingView = ViewBindings.findChildViewById(rootView, id);
      if (searchingView == null) {
        break missingId;
      }

      id = R.id.settings_button;
      FontTextView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.success_recycler_view;
      RecyclerView successRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (successRecyclerView == null) {
        break missingId;
      }

      id = R.id.zero_state_view;
      LinearLayout zeroStateView = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups succeed; a root of another type
      // then throws ClassCastException instead of the missing-view error.
      return new FragmentStoreSearchBinding((FrameLayout) rootView, loadingView, permissionsView,
          recentsRecyclerView, searchingView, settingsButton, successRecyclerView, zeroStateView);
    }
    // Reached only through a break, so id is always the first lookup that failed; getResourceName
    // turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
