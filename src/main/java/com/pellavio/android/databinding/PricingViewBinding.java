/*
 * Binds the two price text views of R.layout.pricing_view under a ConstraintLayout root; inflate
 * builds the layout and delegates to bind, which looks up both children in order and throws,
 * naming the id, at the first one it cannot find.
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
import com.telvalor.android.view.widget.FontTextView;

public final class PricingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView priceViewLarge;

  @NonNull
  public final FontTextView priceViewSmall;

  private PricingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView priceViewLarge, @NonNull FontTextView priceViewSmall) {
    this.rootView = rootView;
    this.priceViewLarge = priceViewLarge;
    this.priceViewSmall = priceViewSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pricing_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingViewBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // If only priceViewSmall is absent, the first lookup succeeds, id moves on to priceViewSmall,
    // and the break reports that name.
    missingId: {
      id = R.id.priceViewLarge;
      FontTextView priceViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (priceViewLarge == null) {
        break missingId;
      }

      id = R.id.priceViewSmall;
      FontTextView priceViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (priceViewSmall == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PricingViewBinding((ConstraintLayout) rootView, priceViewLarge, priceViewSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
