/*
 * Gives typed access to the children of the view_pdp_secondary_picker layout, whose root is a
 * ConstraintLayout. For fit and again for size, the layout holds a FontTextView label, a
 * RecyclerView and a second FontTextView. An instance comes from inflate, which inflates the
 * layout and hands its root to bind, or from calling bind on an existing root. bind checks all six
 * children before constructing, so no field of an instance is null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewPdpSecondaryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView fitLabel;

  @NonNull
  public final RecyclerView fitRecyclerView;

  @NonNull
  public final FontTextView fitSelected;

  @NonNull
  public final FontTextView sizeLabel;

  @NonNull
  public final RecyclerView sizeRecyclerView;

  @NonNull
  public final FontTextView sizeSelected;

  private ViewPdpSecondaryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView fitLabel, @NonNull RecyclerView fitRecyclerView,
      @NonNull FontTextView fitSelected, @NonNull FontTextView sizeLabel,
      @NonNull RecyclerView sizeRecyclerView, @NonNull FontTextView sizeSelected) {
    this.rootView = rootView;
    this.fitLabel = fitLabel;
    this.fitRecyclerView = fitRecyclerView;
    this.fitSelected = fitSelected;
    this.sizeLabel = sizeLabel;
    this.sizeRecyclerView = sizeRecyclerView;
    this.sizeSelected = sizeSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPdpSecondaryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPdpSecondaryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the value returned here is the layout root rather than the
    // parent. The parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_pdp_secondary_picker, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPdpSecondaryPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The fit views are checked before the size views. When several are missing, only the first in
    // this order is reported: with fit_selected and size_label both absent, the message names
    // fit_selected.
    missingId: {
      id = R.id.fit_label;
      FontTextView fitLabel = ViewBindings.findChildViewById(rootView, id);
      if (fitLabel == null) {
        break missingId;
      }

      id = R.id.fit_recycler_view;
      RecyclerView fitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fitRecyclerView == null) {
        break missingId;
      }

      id = R.id.fit_selected;
      FontTextView fitSelected = ViewBindings.findChildViewById(rootView, id);
      if (fitSelected == null) {
        break missingId;
      }

      id = R.id.size_label;
      FontTextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.size_recycler_view;
      RecyclerView sizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sizeRecyclerView == null) {
        break missingId;
      }

      id = R.id.size_selected;
      FontTextView sizeSelected = ViewBindings.findChildViewById(rootView, id);
      if (sizeSelected == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewPdpSecondaryPickerBinding((ConstraintLayout) rootView, fitLabel,
          fitRecyclerView, fitSelected, sizeLabel, sizeRecyclerView, sizeSelected);
    }
    // getResourceName gives the package-qualified name of the failing ID, which makes the message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
