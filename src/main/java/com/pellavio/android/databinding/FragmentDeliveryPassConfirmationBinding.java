/*
 * Binds the delivery pass confirmation layout, rooted in a ScrollView, to sixteen typed children:
 * a header image, ten text views for receipt headers, message, order, payment and total, a payment
 * view, two dividers and two guidelines. Both inflate methods pass through bind. bind resolves
 * each id in alphabetical order and, at the first one that is missing, stops and throws a
 * NullPointerException carrying that id's resource name. The private constructor runs only after
 * all sixteen lookups succeed, so a built instance has every field set.
 */
package com.pellavio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavio.android.R;
import com.telvalor.android.view.widget.FontTextView;
import com.telvalor.android.view.widget.PaymentView;

public final class FragmentDeliveryPassConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView headerImage;

  /**
   * Guidelines are layout anchors. Holding them as fields lets code read or move them, for example
   * through setGuidelinePercent.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final FontTextView orderDetails;

  @NonNull
  public final FontTextView paymentAddress;

  /**
   * Dividers are typed as plain View, so only View behaviour such as visibility is reachable
   * through them.
   */
  @NonNull
  public final View paymentDivider;

  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final FontTextView receiptAccountButton;

  @NonNull
  public final FontTextView receiptDetailsHeader;

  @NonNull
  public final FontTextView receiptHeader;

  @NonNull
  public final FontTextView receiptMessage;

  @NonNull
  public final FontTextView receiptOrderDetailsHeader;

  @NonNull
  public final FontTextView receiptPaymentTitle;

  @NonNull
  public final FontTextView receiptTotal;

  @NonNull
  public final View receiptTotalDivider;

  @NonNull
  public final FontTextView receiptTotalTitle;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The constructor takes the views in the same alphabetical order the lookups use. It is private,
   * so instances come only from bind.
   */
  private FragmentDeliveryPassConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView headerImage, @NonNull Guideline leftGuideline,
      @NonNull FontTextView orderDetails, @NonNull FontTextView paymentAddress,
      @NonNull View paymentDivider, @NonNull PaymentView paymentView,
      @NonNull FontTextView receiptAccountButton, @NonNull FontTextView receiptDetailsHeader,
      @NonNull FontTextView receiptHeader, @NonNull FontTextView receiptMessage,
      @NonNull FontTextView receiptOrderDetailsHeader, @NonNull FontTextView receiptPaymentTitle,
      @NonNull FontTextView receiptTotal, @NonNull View receiptTotalDivider,
      @NonNull FontTextView receiptTotalTitle, @NonNull Guideline rightGuideline) {
    // Every field is final and set once here, so the views a binding holds never change over its
    // life.
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.leftGuideline = leftGuideline;
    this.orderDetails = orderDetails;
    this.paymentAddress = paymentAddress;
    this.paymentDivider = paymentDivider;
    this.paymentView = paymentView;
    this.receiptAccountButton = receiptAccountButton;
    this.receiptDetailsHeader = receiptDetailsHeader;
    this.receiptHeader = receiptHeader;
    this.receiptMessage = receiptMessage;
    this.receiptOrderDetailsHeader = receiptOrderDetailsHeader;
    this.receiptPaymentTitle = receiptPaymentTitle;
    this.receiptTotal = receiptTotal;
    this.receiptTotalDivider = receiptTotalDivider;
    this.receiptTotalTitle = receiptTotalTitle;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPassConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryPassConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false borrows the parent's layout params and still returns
    // the ScrollView root that bind casts. Attaching is done by addView when asked for, and it
    // fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_pass_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPassConfirmationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.headerImage;
      // The first failed lookup ends the block. With headerImage present but leftGuideline and
      // rightGuideline both absent, the error names leftGuideline.
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.orderDetails;
      FontTextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.paymentAddress;
      FontTextView paymentAddress = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddress == null) {
        break missingId;
      }

      id = R.id.paymentDivider;
      // Typed as View, this lookup accepts whatever widget carries paymentDivider. The typed
      // lookups elsewhere throw ClassCastException on a mismatched widget.
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.paymentView;
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.receiptAccountButton;
      FontTextView receiptAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (receiptAccountButton == null) {
        break missingId;
      }

      id = R.id.receiptDetailsHeader;
      FontTextView receiptDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (receiptDetailsHeader == null) {
        break missingId;
      }

      id = R.id.receiptHeader;
      FontTextView receiptHeader = ViewBindings.findChildViewById(rootView, id);
      if (receiptHeader == null) {
        break missingId;
      }

      id = R.id.receiptMessage;
      FontTextView receiptMessage = ViewBindings.findChildViewById(rootView, id);
      if (receiptMessage == null) {
        break missingId;
      }

      id = R.id.receiptOrderDetailsHeader;
      FontTextView receiptOrderDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (receiptOrderDetailsHeader == null) {
        break missingId;
      }

      id = R.id.receiptPaymentTitle;
      FontTextView receiptPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptPaymentTitle == null) {
        break missingId;
      }

      id = R.id.receiptTotal;
      FontTextView receiptTotal = ViewBindings.findChildViewById(rootView, id);
      if (receiptTotal == null) {
        break missingId;
      }

      id = R.id.receiptTotalDivider;
      View receiptTotalDivider = ViewBindings.findChildViewById(rootView, id);
      if (receiptTotalDivider == null) {
        break missingId;
      }

      id = R.id.receiptTotalTitle;
      FontTextView receiptTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTotalTitle == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      // rightGuideline is the last check, so it is reported only when all fifteen earlier views
      // are present.
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all sixteen views are found. A root of another type
      // then fails with ClassCastException, not the missing-view message.
      return new FragmentDeliveryPassConfirmationBinding((ScrollView) rootView, headerImage,
          leftGuideline, orderDetails, paymentAddress, paymentDivider, paymentView,
          receiptAccountButton, receiptDetailsHeader, receiptHeader, receiptMessage,
          receiptOrderDetailsHeader, receiptPaymentTitle, receiptTotal, receiptTotalDivider,
          receiptTotalTitle, rightGuideline);
    }
    // id still holds the value assigned just before the null lookup. getResourceName renders it as
    // package:id/entry, for example ending in id/receiptTotal when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind before the constructor runs, so no partly filled binding is ever
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
