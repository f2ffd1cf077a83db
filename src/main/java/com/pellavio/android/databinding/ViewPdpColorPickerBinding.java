/*
 * Exposes the two labels and the RecyclerView of the view_pdp_color_picker layout as typed fields
 * next to its ConstraintLayout root. inflate creates the view tree and passes it to bind. bind
 * resolves colorLabel, colorLabelLabel and then the RecyclerView, constructing the binding only
 * when all three exist. A missing view ends the lookup with a NullPointerException carrying that
 * view's resource name.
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

public final class ViewPdpColorPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView colorLabel;

  @NonNull
  public final FontTextView colorLabelLabel;

  @NonNull
  public final RecyclerView colorPickerRecyclerView;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ViewPdpColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView colorLabel, @NonNull FontTextView colorLabelLabel,
      @NonNull RecyclerView colorPickerRecyclerView) {
    this.rootView = rootView;
    this.colorLabel = colorLabel;
    this.colorLabelLabel = colorLabelLabel;
    this.colorPickerRecyclerView = colorPickerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPdpColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPdpColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately by addView when
    // requested.
    View root = inflater.inflate(R.layout.view_pdp_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPdpColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out and leaves id at that view's ID, so if both labels are
    // missing, only color_label is reported.
    missingId: {
      id = R.id.color_label;
      FontTextView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.color_label_label;
      FontTextView colorLabelLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabelLabel == null) {
        break missingId;
      }

      id = R.id.color_picker_recycler_view;
      // Found by ID like the others; the binding holds the RecyclerView but sets no adapter or
      // layout manager on it.
      RecyclerView colorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerRecyclerView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ViewPdpColorPickerBinding((ConstraintLayout) rootView, colorLabel, colorLabelLabel,
          colorPickerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
