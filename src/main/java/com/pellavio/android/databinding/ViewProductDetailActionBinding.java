/*
 * Binds the view_product_detail_action layout: a LinearLayout root with two ImageView children and
 * one FontTextView. Callers either inflate, which builds the layout and routes its root through
 * bind, or call bind on a root they already hold. bind resolves the three children in order and
 * throws a NullPointerException naming the first missing ID, so a returned binding has every field
 * set.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewProductDetailActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pdpActionImage;

  @NonNull
  public final FontTextView pdpActionLabel;

  @NonNull
  public final ImageView pdpInfoIcon;

  private ViewProductDetailActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pdpActionImage, @NonNull FontTextView pdpActionLabel,
      @NonNull ImageView pdpInfoIcon) {
    this.rootView = rootView;
    this.pdpActionImage = pdpActionImage;
    this.pdpActionLabel = pdpActionLabel;
    this.pdpInfoIcon = pdpInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, which keeps the layout root as the return
    // value. attachToParent is applied separately just below.
    View root = inflater.inflate(R.layout.view_product_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailActionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookups run image, then label, then info icon. If only pdpInfoIcon is absent, both
    // earlier lookups succeed and the exception names pdpInfoIcon.
    missingId: {
      id = R.id.pdpActionImage;
      ImageView pdpActionImage = ViewBindings.findChildViewById(rootView, id);
      if (pdpActionImage == null) {
        break missingId;
      }

      id = R.id.pdpActionLabel;
      FontTextView pdpActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (pdpActionLabel == null) {
        break missingId;
      }

      id = R.id.pdpInfoIcon;
      ImageView pdpInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdpInfoIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewProductDetailActionBinding((LinearLayout) rootView, pdpActionImage,
          pdpActionLabel, pdpInfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
