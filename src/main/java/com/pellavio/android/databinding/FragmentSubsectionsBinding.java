/*
 * Binds the subsections layout to its root and two optional children. Unlike the sibling bindings,
 * bind never throws for a missing child and does not cast the root, so it accepts any root view
 * type.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class FragmentSubsectionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the bound tree has no child with this id; callers must check before use.
   */
  @Nullable
  public final GridLayout subsectionsGrid;

  /**
   * Same rule as the grid: null whenever the list child is absent.
   */
  @Nullable
  public final ListView subsectionsList;

  private FragmentSubsectionsBinding(@NonNull View rootView, @Nullable GridLayout subsectionsGrid,
      @Nullable ListView subsectionsList) {
    this.rootView = rootView;
    this.subsectionsGrid = subsectionsGrid;
    this.subsectionsList = subsectionsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubsectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubsectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the returned view; attaching is done below only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_subsections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubsectionsBinding bind(@NonNull View rootView) {
    // Both views are optional; either may be absent depending on the layout variant.
    GridLayout subsectionsGrid = ViewBindings.findChildViewById(rootView, R.id.subsectionsGrid);
    ListView subsectionsList = ViewBindings.findChildViewById(rootView, R.id.subsectionsList);
    // Both lookups can return null, so a binding holding two nulls is a valid result here.
    return new FragmentSubsectionsBinding(rootView, subsectionsGrid, subsectionsList);
  }
}
