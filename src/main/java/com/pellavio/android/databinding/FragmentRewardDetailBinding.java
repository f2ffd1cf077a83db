/*
 * Binds the reward detail layout to typed fields: a barcode image, a copy-to-clipboard button, the
 * promo code, expiry and fine-print texts, and a description. inflate builds the tree under a
 * ConstraintLayout root and passes it to bind, and bind can also be called on a tree that already
 * exists. bind resolves the six IDs in order and throws with the resource name of the first
 * missing one. Otherwise it returns a holder of final references.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.RemoteImageView;

public final class FragmentRewardDetailBinding implements ViewBinding {
  /**
   * The type matches the cast in bind, so getRoot returns a ConstraintLayout and callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RemoteImageView barcode;

  @NonNull
  public final MaterialButton copyClipboard;

  @NonNull
  public final FontTextView promoCode;

  @NonNull
  public final FontTextView promoExpires;

  @NonNull
  public final FontTextView promoFinePrint;

  @NonNull
  public final TextView rewardDetailDescription;

  /**
   * Only bind calls this, after confirming that each of the six views exists.
   */
  private FragmentRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RemoteImageView barcode, @NonNull MaterialButton copyClipboard,
      @NonNull FontTextView promoCode, @NonNull FontTextView promoExpires,
      @NonNull FontTextView promoFinePrint, @NonNull TextView rewardDetailDescription) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.copyClipboard = copyClipboard;
    this.promoCode = promoCode;
    this.promoExpires = promoExpires;
    this.promoFinePrint = promoFinePrint;
    this.rewardDetailDescription = rewardDetailDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root's layout params fit the
    // parent, while the inflater still returns the layout's own root. The addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if barcode and copyClipboard are present but promoCode is absent, id is
    // R.id.promoCode at the break. The throw below then reports that name and never a later
    // view's.
    missingId: {
      id = R.id.barcode;
      RemoteImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.copyClipboard;
      MaterialButton copyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (copyClipboard == null) {
        break missingId;
      }

      id = R.id.promoCode;
      FontTextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promoExpires;
      FontTextView promoExpires = ViewBindings.findChildViewById(rootView, id);
      if (promoExpires == null) {
        break missingId;
      }

      id = R.id.promoFinePrint;
      FontTextView promoFinePrint = ViewBindings.findChildViewById(rootView, id);
      if (promoFinePrint == null) {
        break missingId;
      }

      id = R.id.reward_detail_description;
      TextView rewardDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailDescription == null) {
        break missingId;
      }

      // This line is reached only when none of the six lookups returned null. rootView must be a
      // ConstraintLayout or the cast throws.
      return new FragmentRewardDetailBinding((ConstraintLayout) rootView, barcode, copyClipboard,
          promoCode, promoExpires, promoFinePrint, rewardDetailDescription);
    }
    // Converts the last ID tried into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
