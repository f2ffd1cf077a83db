/*
 * Binds a tray product layout rooted in a FrameLayout and exposes a details container, a remote
 * product image and a name text view. Both inflate methods finish in bind, which checks the three
 * IDs in order. It builds the object only when all three exist and otherwise throws with the
 * resource name of the missing ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.RemoteImageView;

public final class ItemProductTrayBinding implements ViewBinding {
  /**
   * The root is a FrameLayout; the cast in bind fails if the layout's root changes to another
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout productDetailsContainer;

  @NonNull
  public final RemoteImageView productImage;

  @NonNull
  public final FontTextView productName;

  private ItemProductTrayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout productDetailsContainer, @NonNull RemoteImageView productImage,
      @NonNull FontTextView productName) {
    this.rootView = rootView;
    this.productDetailsContainer = productDetailsContainer;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTrayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater never adds the root itself.
    View root = inflater.inflate(R.layout.item_product_tray, parent, false);
    // When this is true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTrayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view just searched for. If
    // productName is missing, the two earlier lookups have already succeeded and the message names
    // productName.
    missingId: {
      id = R.id.productDetailsContainer;
      LinearLayout productDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsContainer == null) {
        break missingId;
      }

      id = R.id.productImage;
      RemoteImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      FontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemProductTrayBinding((FrameLayout) rootView, productDetailsContainer,
          productImage, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
