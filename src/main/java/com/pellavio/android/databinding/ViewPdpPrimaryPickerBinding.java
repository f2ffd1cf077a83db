/*
 * Gives typed access to the children of the view_pdp_primary_picker layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up the two FontTextView children and the
 * ColorSwatchWidget in a fixed order and throws on the first one that is absent, so every public
 * field of a constructed instance is non-null.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.ColorSwatchWidget;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewPdpPrimaryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView colorLabel;

  @NonNull
  public final FontTextView colorLabelLabel;

  @NonNull
  public final ColorSwatchWidget colorSwatchWidget;

  private ViewPdpPrimaryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView colorLabel, @NonNull FontTextView colorLabelLabel,
      @NonNull ColorSwatchWidget colorSwatchWidget) {
    this.rootView = rootView;
    this.colorLabel = colorLabel;
    this.colorLabelLabel = colorLabelLabel;
    this.colorSwatchWidget = colorSwatchWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPdpPrimaryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPdpPrimaryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with true it would return the parent instead
    // of the layout root that bind needs. Passing parent still lets the root's layout params be
    // built for that container.
    View root = inflater.inflate(R.layout.view_pdp_primary_picker, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPdpPrimaryPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding its ID. For example, if color_label is
    // found but color_label_label is not, the exception names color_label_label and
    // color_swatch_widget is never searched.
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

      id = R.id.color_swatch_widget;
      ColorSwatchWidget colorSwatchWidget = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchWidget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ViewPdpPrimaryPickerBinding((ConstraintLayout) rootView, colorLabel,
          colorLabelLabel, colorSwatchWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
