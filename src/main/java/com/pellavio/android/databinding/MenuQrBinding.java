/*
 * Binds the menu_qr layout, whose AspectRatioFrameLayout root must contain an image view with id
 * bagIcon. bind finds that one child and reuses the root itself as barcodeLayout. The binding's
 * two layout references are therefore the same object.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.AspectRatioFrameLayout;

public final class MenuQrBinding implements ViewBinding {
  @NonNull
  private final AspectRatioFrameLayout rootView;

  @NonNull
  public final ImageView bagIcon;

  @NonNull
  public final AspectRatioFrameLayout barcodeLayout;

  private MenuQrBinding(@NonNull AspectRatioFrameLayout rootView, @NonNull ImageView bagIcon,
      @NonNull AspectRatioFrameLayout barcodeLayout) {
    this.rootView = rootView;
    this.bagIcon = bagIcon;
    this.barcodeLayout = barcodeLayout;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that bind receives the layout root; attaching, if requested, happens by
    // hand next.
    View root = inflater.inflate(R.layout.menu_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuQrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bagIcon;
      ImageView bagIcon = ViewBindings.findChildViewById(rootView, id);
      if (bagIcon == null) {
        break missingId;
      }

      // The root carries the barcodeLayout id itself, and the child search skips the root, so the
      // cast root is used instead of a lookup. This field and getRoot refer to the same view.
      AspectRatioFrameLayout barcodeLayout = (AspectRatioFrameLayout) rootView;

      // Both casts assume the root is an AspectRatioFrameLayout; another root type throws
      // ClassCastException.
      return new MenuQrBinding((AspectRatioFrameLayout) rootView, bagIcon, barcodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
