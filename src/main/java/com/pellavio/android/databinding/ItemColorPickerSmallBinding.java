/*
 * Binds the item_color_picker_small layout, a FrameLayout root holding one ColorCircle, to a typed
 * field. inflate hands the new view to bind. bind finds the child by id and throws a
 * NullPointerException naming color_swatch if it is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.ColorCircle;

public final class ItemColorPickerSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColorCircle colorSwatch;

  private ItemColorPickerSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ColorCircle colorSwatch) {
    this.rootView = rootView;
    this.colorSwatch = colorSwatch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent manually when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_color_picker_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerSmallBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // This is the only lookup, so color_swatch is the only id a missing-view failure can name.
    missingId: {
      id = R.id.color_swatch;
      ColorCircle colorSwatch = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root has another type.
      return new ItemColorPickerSmallBinding((FrameLayout) rootView, colorSwatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
