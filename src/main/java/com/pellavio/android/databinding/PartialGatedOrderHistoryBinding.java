/*
 * Builds a typed holder for the gated order history layout: a LinearLayout root with an animated
 * image view and an included block of guest buttons. bind finds the image, then finds the included
 * view and hands it to PartialGuestGatedBinding.bind, so the nested holder is built from that
 * second lookup. The root is stored twice, as rootView and as guestView.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pellavio.android.R;

public final class PartialGatedOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView gatedAnimation;

  @NonNull
  public final PartialGuestGatedBinding guestButtons;

  @NonNull
  public final LinearLayout guestView;

  private PartialGatedOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView gatedAnimation, @NonNull PartialGuestGatedBinding guestButtons,
      @NonNull LinearLayout guestView) {
    this.rootView = rootView;
    this.gatedAnimation = gatedAnimation;
    this.guestButtons = guestButtons;
    this.guestView = guestView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialGatedOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGatedOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_gated_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialGatedOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gatedAnimation;
      SimpleDraweeView gatedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (gatedAnimation == null) {
        break missingId;
      }

      id = R.id.guestButtons;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View guestButtons = ViewBindings.findChildViewById(rootView, id);
      if (guestButtons == null) {
        break missingId;
      }
      // A missing sign-in or create-account button throws from the nested bind with that button's
      // id, not from this method's handler.
      PartialGuestGatedBinding binding_guestButtons = PartialGuestGatedBinding.bind(guestButtons);

      // The root itself is the guestView, so guestView and getRoot() return the same object.
      LinearLayout guestView = (LinearLayout) rootView;

      return new PartialGatedOrderHistoryBinding((LinearLayout) rootView, gatedAnimation,
          binding_guestButtons, guestView);
    }
    // Reached only when gatedAnimation or the guestButtons view is missing, and id names whichever
    // check failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
