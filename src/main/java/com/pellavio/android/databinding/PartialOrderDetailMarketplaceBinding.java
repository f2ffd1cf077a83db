/*
 * Gives typed access to the views of the partial_order_detail_marketplace layout: two TextView and
 * two FontTextView children plus the mpContactContainer layout. Either inflate overload builds the
 * tree and passes its root to bind. bind looks up the five children in field order and returns a
 * binding only when all are present; otherwise it throws naming the first id that was missing. The
 * binding's fields are final and set once, so it stays tied to the tree it was bound to.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;

public final class PartialOrderDetailMarketplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageSeller;

  @NonNull
  public final LinearLayout mpContactContainer;

  @NonNull
  public final FontTextView mpPolicy;

  @NonNull
  public final FontTextView mpSellerName;

  @NonNull
  public final TextView returnRequest;

  private PartialOrderDetailMarketplaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageSeller, @NonNull LinearLayout mpContactContainer,
      @NonNull FontTextView mpPolicy, @NonNull FontTextView mpSellerName,
      @NonNull TextView returnRequest) {
    this.rootView = rootView;
    this.messageSeller = messageSeller;
    this.mpContactContainer = mpContactContainer;
    this.mpPolicy = mpPolicy;
    this.mpSellerName = mpSellerName;
    this.returnRequest = returnRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialOrderDetailMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialOrderDetailMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root. Attaching happens
    // afterwards and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_order_detail_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialOrderDetailMarketplaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. So a tree missing both mpPolicy
    // and returnRequest reports mpPolicy.
    missingId: {
      id = R.id.messageSeller;
      TextView messageSeller = ViewBindings.findChildViewById(rootView, id);
      if (messageSeller == null) {
        break missingId;
      }

      id = R.id.mpContactContainer;
      LinearLayout mpContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpContactContainer == null) {
        break missingId;
      }

      id = R.id.mpPolicy;
      FontTextView mpPolicy = ViewBindings.findChildViewById(rootView, id);
      if (mpPolicy == null) {
        break missingId;
      }

      id = R.id.mpSellerName;
      FontTextView mpSellerName = ViewBindings.findChildViewById(rootView, id);
      if (mpSellerName == null) {
        break missingId;
      }

      id = R.id.returnRequest;
      TextView returnRequest = ViewBindings.findChildViewById(rootView, id);
      if (returnRequest == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PartialOrderDetailMarketplaceBinding((LinearLayout) rootView, messageSeller,
          mpContactContainer, mpPolicy, mpSellerName, returnRequest);
    }
    // id holds the lookup that failed, and getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
