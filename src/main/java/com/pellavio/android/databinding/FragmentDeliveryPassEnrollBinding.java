/*
 * Binds the delivery pass enrollment layout, whose root is a RelativeLayout, and exposes its
 * twelve identified children as typed, final fields. Both inflate overloads inflate
 * fragment_delivery_pass_enroll and pass the result to bind. bind resolves each child in field
 * order and constructs the binding only if all twelve are present; otherwise it throws, naming the
 * first missing ID.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.UOProgressBar;

public final class FragmentDeliveryPassEnrollBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast; bind casts the incoming view
   * to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final FontTextView addressLabel;

  @NonNull
  public final FontTextView addressValue;

  @NonNull
  public final FontTextView changeAddressButton;

  @NonNull
  public final FontTextView continueButton;

  @NonNull
  public final FontTextView footerLabel;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final FontTextView lineItemLabel;

  @NonNull
  public final FontTextView lineItemPrice;

  /**
   * Declared as UOProgressBar, so the view with this ID in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final UOProgressBar progressBar;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private and reachable only from bind, after every lookup has succeeded.
   */
  private FragmentDeliveryPassEnrollBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull FontTextView addressLabel,
      @NonNull FontTextView addressValue, @NonNull FontTextView changeAddressButton,
      @NonNull FontTextView continueButton, @NonNull FontTextView footerLabel,
      @NonNull ImageView headerImage, @NonNull Guideline leftGuideline,
      @NonNull FontTextView lineItemLabel, @NonNull FontTextView lineItemPrice,
      @NonNull UOProgressBar progressBar, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.changeAddressButton = changeAddressButton;
    this.continueButton = continueButton;
    this.footerLabel = footerLabel;
    this.headerImage = headerImage;
    this.leftGuideline = leftGuideline;
    this.lineItemLabel = lineItemLabel;
    this.lineItemPrice = lineItemPrice;
    this.progressBar = progressBar;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPassEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced otherwise.
   */
  @NonNull
  public static FragmentDeliveryPassEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // requires; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_delivery_pass_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twelve IDs. The root itself must be a RelativeLayout,
   * or the final cast fails.
   */
  @NonNull
  public static FragmentDeliveryPassEnrollBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the shared throw below, and id is set before every lookup, so it
    // always names the view that failed. For example, with headerImage absent, the first six
    // lookups pass, id ends at R.id.headerImage, and leftGuideline onwards are never searched.
    missingId: {
      id = R.id.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      FontTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressValue;
      FontTextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.changeAddressButton;
      FontTextView changeAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      FontTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.footerLabel;
      FontTextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.lineItemLabel;
      FontTextView lineItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (lineItemLabel == null) {
        break missingId;
      }

      id = R.id.lineItemPrice;
      FontTextView lineItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineItemPrice == null) {
        break missingId;
      }

      id = R.id.progressBar;
      UOProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Only reached with all twelve references non-null.
      return new FragmentDeliveryPassEnrollBinding((RelativeLayout) rootView, addressContainer,
          addressLabel, addressValue, changeAddressButton, continueButton, footerLabel, headerImage,
          leftGuideline, lineItemLabel, lineItemPrice, progressBar, rightGuideline);
    }
    // Converts the failing int ID into its resource name so the message identifies the view. An ID
    // unknown to the resources throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
