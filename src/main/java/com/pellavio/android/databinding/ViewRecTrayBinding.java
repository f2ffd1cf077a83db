/*
 * Binds the view_rec_tray layout: a LinearLayout root with a single RecyclerView. It uses the same
 * R.id.productTrayRecyclerView constant as ViewProductTrayBinding, but looks it up under this
 * layout's root. inflate inflates the layout and passes its root to bind, and bind throws a
 * NullPointerException if the list is absent.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;

public final class ViewRecTrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productTrayRecyclerView;

  private ViewRecTrayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productTrayRecyclerView) {
    this.rootView = rootView;
    this.productTrayRecyclerView = productTrayRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecTrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecTrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_rec_tray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecTrayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // There is a single lookup, so a failure always names productTrayRecyclerView.
    missingId: {
      id = R.id.productTrayRecyclerView;
      RecyclerView productTrayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productTrayRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewRecTrayBinding((LinearLayout) rootView, productTrayRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
