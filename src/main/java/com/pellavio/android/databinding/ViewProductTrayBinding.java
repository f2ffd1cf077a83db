/*
 * Binds the view_product_tray layout: a LinearLayout root containing a ConstraintLayout header, a
 * RecyclerView and two FontTextView children. inflate inflates the layout and passes its root to
 * bind, or callers can bind a root inflated elsewhere. bind finds each of the four children by ID
 * in order and throws a NullPointerException naming the first missing one, so a constructed
 * binding has every field set.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class ViewProductTrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView productTrayAction;

  @NonNull
  public final ConstraintLayout productTrayHeader;

  @NonNull
  public final RecyclerView productTrayRecyclerView;

  @NonNull
  public final FontTextView productTrayTitle;

  private ViewProductTrayBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView productTrayAction, @NonNull ConstraintLayout productTrayHeader,
      @NonNull RecyclerView productTrayRecyclerView, @NonNull FontTextView productTrayTitle) {
    this.rootView = rootView;
    this.productTrayAction = productTrayAction;
    this.productTrayHeader = productTrayHeader;
    this.productTrayRecyclerView = productTrayRecyclerView;
    this.productTrayTitle = productTrayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductTrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductTrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root, which bind needs as
    // its argument.
    View root = inflater.inflate(R.layout.view_product_tray, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductTrayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The order is action, header, list, then title. With productTrayHeader missing, the exception
    // names the header even if the RecyclerView is missing too.
    missingId: {
      id = R.id.productTrayAction;
      FontTextView productTrayAction = ViewBindings.findChildViewById(rootView, id);
      if (productTrayAction == null) {
        break missingId;
      }

      id = R.id.productTrayHeader;
      // The header is a nested child with its own ID, unlike the root, so its absence is a failure
      // like any other child's.
      ConstraintLayout productTrayHeader = ViewBindings.findChildViewById(rootView, id);
      if (productTrayHeader == null) {
        break missingId;
      }

      id = R.id.productTrayRecyclerView;
      RecyclerView productTrayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productTrayRecyclerView == null) {
        break missingId;
      }

      id = R.id.productTrayTitle;
      FontTextView productTrayTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTrayTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewProductTrayBinding((LinearLayout) rootView, productTrayAction,
          productTrayHeader, productTrayRecyclerView, productTrayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
