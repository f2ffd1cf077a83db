/*
 * Binds the item_color_picker layout, a FrameLayout root around one ColorCircle swatch. inflate
 * builds the view and passes it to bind, which looks up the swatch by ID and returns the holder,
 * or throws with that ID's resource name when the swatch is absent.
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

public final class ItemColorPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColorCircle colorSwatch;

  private ItemColorPickerBinding(@NonNull FrameLayout rootView, @NonNull ColorCircle colorSwatch) {
    this.rootView = rootView;
    this.colorSwatch = colorSwatch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is this layout's FrameLayout; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // The swatch is searched below rootView; if it is null, control breaks past the return to the
    // throw, and the message names color_swatch.
    missingId: {
      id = R.id.color_swatch;
      ColorCircle colorSwatch = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatch == null) {
        break missingId;
      }

      // Requires the bound root to be a FrameLayout.
      return new ItemColorPickerBinding((FrameLayout) rootView, colorSwatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
